/*
 * Describes a GraphQL mutation named PostCreateVideo that sends one VideoInput as $videoInput to
 * the server's addVideo field and reads back a video through VideoReviewFragment. Unlike a
 * variable-free operation, this one writes its input through a variables adapter before the
 * request is sent. It parses the reply with the adapter from adapter() into Data, whose AddVideo
 * holds the __typename and the fragment fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCreateVideoMutation_ResponseAdapter
import com.galvoto.adapter.PostCreateVideoMutation_VariablesAdapter
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.selections.PostCreateVideoMutationSelections
import com.galvoto.type.VideoInput

/**
 * As a data class, two mutations are equal exactly when their videoInput values are equal.
 * videoInput is non-null, matching the VideoInput! type the document declares.
 */
data class PostCreateVideoMutation(
  val videoInput: VideoInput
) : Mutation<PostCreateVideoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes this instance's videoInput into the
    // variables JSON.
    PostCreateVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostCreateVideoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
        .selections(PostCreateVideoMutationSelections.__root)
        .build()
  }

  /**
   * __typename carries the concrete type the server returned next to the fields mapped into
   * VideoReviewFragment.
   */
  data class AddVideo(
    val __typename: String,
    val videoReviewFragment: VideoReviewFragment
  )

  /**
   * addVideo is nullable, so a null result still yields a Data whose field callers must check.
   */
  data class Data(
    val addVideo: AddVideo?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "263c3f2c5b5d430c07851e1263fe262f2f85736fcea8b13f9600e4cfc15e7472"

    /**
     * ${'$'} puts a literal dollar sign into the text so Kotlin does not read $videoInput as a
     * string template; the server receives $videoInput as the GraphQL variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostCreateVideo(${'$'}videoInput: VideoInput!) { addVideo(video: ${'$'}videoInput) { __typename ...VideoReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment YoutubeVideoArtworkFragment on YouTubeVideoArtwork { defaultQuality highQuality mediumQuality maxQuality standardQuality }  fragment VideoReviewFragment on Video { id v2Id title description artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } youTubeVideoArtwork { __typename ...YoutubeVideoArtworkFragment } visibility featured created releaseDate visibility status youTubeId youtubeUrl }"

    const val OPERATION_NAME: String = "PostCreateVideo"
  }
}
