/*
 * Describes a GraphQL query that lists the videos attached to one track ID, in the shape Apollo
 * Kotlin's Query interface expects. A client reads id, name and document to build the request,
 * calls serializeVariables to write trackID as $trackID, and decodes the reply with adapter into
 * Data and ListVideosByItem. The video fields come from the same VideoReviewFragment text used by
 * the single-video query, so both queries share one fragment class. The result list and each of
 * its entries can be null, so callers handle both cases.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetVideosForTrackIDQuery_ResponseAdapter
import com.galvoto.adapter.GetVideosForTrackIDQuery_VariablesAdapter
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.selections.GetVideosForTrackIDQuerySelections

data class GetVideosForTrackIDQuery(
  val trackID: String,
) : Query<GetVideosForTrackIDQuery.Data> {
  /**
   * The ID is a constant shared by every instance; only trackID varies per request.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes trackID as JSON, and the document then passes it to
   * listVideosByItem as its itemId argument.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetVideosForTrackIDQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetVideosForTrackIDQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and its selections come
   * from GetVideosForTrackIDQuerySelections. That selection tree has to match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetVideosForTrackIDQuerySelections.__root).build()

  /**
   * A null list and a list that holds null entries are separate cases, and callers should filter
   * the nulls out. The Deprecated annotation makes Kotlin warn wherever this property is read.
   */
  data class Data(
    @Deprecated(message = "Use `Page<Video> listVideosByItemId` query instead")
    val listVideosByItem: List<ListVideosByItem?>?,
  ) : Query.Data

  /**
   * __typename holds each item's concrete type name. videoReviewFragment is non-null and holds the
   * fields selected by VideoReviewFragment.
   */
  data class ListVideosByItem(
    val __typename: String,
    val videoReviewFragment: VideoReviewFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "72dbb094d77ca4761aad7b1a4cff0c0d6cfe4c23c3b6cb13a028c225f9d7274a"

    /**
     * The fragment text is the same as in GetVideoQuery, including every nested fragment. The \$
     * escapes keep Kotlin from treating $trackID as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetVideosForTrackID(\$trackID: String!) { listVideosByItem(itemId: \$trackID) { __typename ...VideoReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment YoutubeVideoArtworkFragment on YouTubeVideoArtwork { defaultQuality highQuality mediumQuality maxQuality standardQuality }  fragment VideoReviewFragment on Video { id v2Id title description artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } youTubeVideoArtwork { __typename ...YoutubeVideoArtworkFragment } visibility featured created releaseDate visibility status youTubeId youtubeUrl }"

    /**
     * This value matches the operation name "GetVideosForTrackID" written in the document text.
     */
    const val OPERATION_NAME: String = "GetVideosForTrackID"
  }
}
