/*
 * Defines an Apollo GraphQL query that loads one sound kit under member.inventory and returns the
 * smaller SoundKitReviewFragment view of it. The constructor's soundKitID is written as
 * $soundKitID by the variables adapter. The response adapter parses the reply into the nullable
 * Data, Member and Inventory chain, while the companion supplies the id, text and name the runtime
 * reads.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSoundKitReviewQuery_ResponseAdapter
import com.galvoto.adapter.GetSoundKitReviewQuery_VariablesAdapter
import com.galvoto.fragment.SoundKitReviewFragment
import com.galvoto.selections.GetSoundKitReviewQuerySelections

data class GetSoundKitReviewQuery(
  val soundKitID: String,
) : Query<GetSoundKitReviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSoundKitReviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSoundKitReviewQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(selections = GetSoundKitReviewQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "6c6d85d3590bf344c8570cf8912b73466240723fe980e33d1dc9af5e09714a4f"

    // Only ArtworkFragment, ActivitiesFragment and SoundKitReviewFragment are included, since
    // those are all the review fragment uses. The variable $soundKitID is bound to the id argument
    // of soundKit, so the variable name and the field argument name differ.
    val OPERATION_DOCUMENT: String =
        "query GetSoundKitReview(\$soundKitID: String!) { member { inventory { soundKit(id: \$soundKitID) { __typename ...SoundKitReviewFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment SoundKitReviewFragment on SoundKit { artwork { __typename ...ArtworkFragment } id title category featured activities { __typename ...ActivitiesFragment } releaseDate metadata { itemCount } status shareUrl visibility proKitContext { enabled } }"

    const val OPERATION_NAME: String = "GetSoundKitReview"
  }

  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  /**
   * A null soundKit in the response leaves this property null, so callers must check it before
   * reading soundKitReviewFragment.
   */
  data class Inventory(
    val soundKit: SoundKit?,
  )

  /**
   * Holds the required __typename and the fragment's fields as one soundKitReviewFragment value.
   */
  data class SoundKit(
    val __typename: String,
    val soundKitReviewFragment: SoundKitReviewFragment,
  )
}
