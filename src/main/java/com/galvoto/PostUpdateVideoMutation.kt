/*
 * Defines a GraphQL mutation that saves a video. It sends the video's id as `videoID` and its new
 * values as `videoInput`, and reads the saved video back through `VideoReviewFragment`. The Apollo
 * runtime calls `serializeVariables` to write the constructor values as JSON variables. It sends
 * the operation text from `document()` or its `id()`, parses the response through `adapter()` into
 * `Data`, and uses `rootField()` as the selection tree from the mutation root. All three operation
 * strings live in the companion object, so each instance returns the same values.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateVideoMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateVideoMutation_VariablesAdapter
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.selections.PostUpdateVideoMutationSelections
import com.galvoto.type.VideoInput

data class PostUpdateVideoMutation(
  val videoID: String,
  val videoInput: VideoInput,
) : Mutation<PostUpdateVideoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The JSON names written here must match `$videoID` and `$videoInput` in `OPERATION_DOCUMENT`,
   * because GraphQL binds variables by name and both are declared non-null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the `Data` adapter so that the response's `data` value is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PostUpdateVideoMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's `Mutation` type; its children come from
   * `PostUpdateVideoMutationSelections.__root`, which has to match the fields in
   * `OPERATION_DOCUMENT`.
   */
  override fun rootField(): CompiledField =
        CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    ).
            selections(PostUpdateVideoMutationSelections.__root).build()

  /**
   * `saveVideo` is nullable, so a response whose `saveVideo` field is null still parses into a
   * `Data` instead of failing.
   */
  data class Data(
    val saveVideo: SaveVideo?,
  ) : Mutation.Data

  /**
   * `__typename` is kept next to the fragment data because the document asks for it beside the
   * `...VideoReviewFragment` spread.
   */
  data class SaveVideo(
    val __typename: String,
    val videoReviewFragment: VideoReviewFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "6ff01158761369c17be5ca073e6c72c17e25d65e79a4801520ee2716ccbbd588"

        /**
         * The text carries every fragment reachable from `VideoReviewFragment`, such as
         * `ArtworkFragment` and `ProfileFragment`, because GraphQL requires each spread fragment
         * to be defined in the same document.
         */
        val OPERATION_DOCUMENT: String
          get() = "mutation PostUpdateVideo(\$videoID: String!, \$videoInput: VideoInput!) { saveVideo(video: \$videoInput, id: \$videoID) { __typename ...VideoReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment YoutubeVideoArtworkFragment on YouTubeVideoArtwork { defaultQuality highQuality mediumQuality maxQuality standardQuality }  fragment VideoReviewFragment on Video { id v2Id title description artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } youTubeVideoArtwork { __typename ...YoutubeVideoArtworkFragment } visibility featured created releaseDate visibility status youTubeId youtubeUrl }"
      

    const val OPERATION_NAME: String = "PostUpdateVideo"
  }
}
