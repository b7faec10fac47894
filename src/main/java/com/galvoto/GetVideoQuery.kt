/*
 * Describes a GraphQL query that fetches one video by its ID through the signed-in member's
 * inventory, in the shape Apollo Kotlin's Query interface expects. A client reads id, name and
 * document to build the request, calls serializeVariables to write videoID as the $videoID
 * variable, and decodes the reply with adapter into the nested Data, Member, Inventory and Video
 * classes. Every level above Video is nullable, so any missing link ends the chain, and callers
 * reach the video as member?.inventory?.video.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetVideoQuery_ResponseAdapter
import com.galvoto.adapter.GetVideoQuery_VariablesAdapter
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.selections.GetVideoQuerySelections

data class GetVideoQuery(
  val videoID: String,
) : Query<GetVideoQuery.Data> {
  /**
   * The ID is a constant shared by every instance; only the serialized variables differ between
   * two queries for different videos.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes videoID as JSON. The document declares $videoID as String!, which
   * the non-null Kotlin property always satisfies.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetVideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetVideoQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and its selections come
   * from GetVideoQuerySelections. That selection tree has to describe the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetVideoQuerySelections.__root).build()

  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  data class Inventory(
    val video: Video?,
  )

  /**
   * __typename holds the concrete type name the document asks for. videoReviewFragment is non-null
   * and carries the fields selected by the VideoReviewFragment spread on this same object.
   */
  data class Video(
    val __typename: String,
    val videoReviewFragment: VideoReviewFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "3942c72ece25e84172f5a6e5c33f6d6bab7cf98aff89e16f7f6f5dfcb53686b1"

    /**
     * The text includes every fragment reached from VideoReviewFragment, directly or through
     * ProfileFragment, so the server can resolve each spread. Each \$ escape stops Kotlin from
     * reading $videoID as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetVideo(\$videoID: String!) { member { inventory { video(id: \$videoID) { __typename ...VideoReviewFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment YoutubeVideoArtworkFragment on YouTubeVideoArtwork { defaultQuality highQuality mediumQuality maxQuality standardQuality }  fragment VideoReviewFragment on Video { id v2Id title description artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } youTubeVideoArtwork { __typename ...YoutubeVideoArtworkFragment } visibility featured created releaseDate visibility status youTubeId youtubeUrl }"

    /**
     * This value matches the operation name "GetVideo" written in the document text.
     */
    const val OPERATION_NAME: String = "GetVideo"
  }
}
