/*
 * Describes the GraphQL mutation that attaches an asset as artwork to an item, for the Apollo
 * runtime. serializeVariables writes itemID and assetID as the operation variables. adapter()
 * reads the response's data object into Data, whose single field is the scalar string the server
 * returns.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAttachArtworkFileMutation_ResponseAdapter
import com.galvoto.adapter.PostAttachArtworkFileMutation_VariablesAdapter
import com.galvoto.selections.PostAttachArtworkFileMutationSelections

/**
 * itemID and assetID map to $itemID and $assetID, which the document passes to the itemId and
 * assetId arguments. Both variables are declared non-null.
 */
data class PostAttachArtworkFileMutation(
  val itemID: String,
  val assetID: String
) : Mutation<PostAttachArtworkFileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostAttachArtworkFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostAttachArtworkFileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostAttachArtworkFileMutationSelections.__root)
    .build()

  /**
   * attachArtwork is a nullable string with no sub-selection, so there is no nested object to
   * decode.
   */
  data class Data(
    val attachArtwork: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "7c2e5591cc080e613601b53c335c8b53125937d46c8fe52a8e311de640eb11f4"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostAttachArtworkFile(\$itemID: String!, \$assetID: String!) { attachArtwork(itemId: \$itemID, assetId: \$assetID) }"

    const val OPERATION_NAME: String = "PostAttachArtworkFile"
  }
}
