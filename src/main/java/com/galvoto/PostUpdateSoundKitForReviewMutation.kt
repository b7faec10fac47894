/*
 * Describes a GraphQL mutation that saves a sound kit under a given id and reads back the saved
 * kit through SoundKitReviewFragment. The variables adapter writes both constructor values as
 * variables. The response adapter parses the reply into Data and SaveSoundKit, whose fragment
 * field holds the reviewed fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateSoundKitForReviewMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateSoundKitForReviewMutation_VariablesAdapter
import com.galvoto.fragment.SoundKitReviewFragment
import com.galvoto.selections.PostUpdateSoundKitForReviewMutationSelections
import com.galvoto.type.SoundKitInput

data class PostUpdateSoundKitForReviewMutation(
  val soundKitID: String,
  val soundKit: SoundKitInput,
) : Mutation<PostUpdateSoundKitForReviewMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateSoundKitForReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateSoundKitForReviewMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(PostUpdateSoundKitForReviewMutationSelections.__root)
      .build()

  data class Data(
    val saveSoundKit: SaveSoundKit?,
  ) : Mutation.Data

  /**
   * Held in Data as nullable, so a reply without a saved kit gives null here rather than an error.
   * __typename is kept next to the fragment because the document requests it alongside the spread.
   */
  data class SaveSoundKit(
    val __typename: String,
    val soundKitReviewFragment: SoundKitReviewFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "8d387292fcbaf11b92e12e6819489279d0f0abd31988a42553985fc0e2793220"

    const val OPERATION_NAME: String = "PostUpdateSoundKitForReview"

    /**
     * The document carries all three fragment definitions because SoundKitReviewFragment spreads
     * ArtworkFragment and ActivitiesFragment. ArtworkFragment asks for fitInUrl under five
     * aliases: four square sizes from 240 to 1200, plus keepAspectRatio with only a width of 1200.
     */
    val OPERATION_DOCUMENT: String =
        "mutation PostUpdateSoundKitForReview(${'$'}soundKitID: String!, ${'$'}soundKit: SoundKitInput!) { saveSoundKit(id: ${'$'}soundKitID, soundKit: ${'$'}soundKit) { __typename ...SoundKitReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment SoundKitReviewFragment on SoundKit { artwork { __typename ...ArtworkFragment } id title category featured activities { __typename ...ActivitiesFragment } releaseDate metadata { itemCount } status shareUrl visibility proKitContext { enabled } }"
  }
}
