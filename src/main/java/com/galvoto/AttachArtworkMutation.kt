/*
 * Describes a GraphQL mutation that sends an item id and an asset id to attachArtwork and reads
 * back one nullable string. The Apollo runtime writes both ids through the variables adapter,
 * sends the document identified by OPERATION_NAME and OPERATION_ID, and decodes the reply into
 * Data through adapter.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.AttachArtworkMutation_ResponseAdapter
import com.galvoto.adapter.AttachArtworkMutation_VariablesAdapter
import com.galvoto.selections.AttachArtworkMutationSelections

/**
 * Both ids are declared String! in the document, so neither may be null. The document passes
 * assetId before itemId, which is harmless because GraphQL arguments are matched by name.
 */
data class AttachArtworkMutation(
  val itemId: String,
  val assetId: String
) : Mutation<AttachArtworkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AttachArtworkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AttachArtworkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(AttachArtworkMutationSelections.__root).build()

  /**
   * attachArtwork is nullable, so callers must handle a null result.
   */
  data class Data(
    val attachArtwork: String?
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation attachArtwork(\$itemId: String!, \$assetId: String!) { attachArtwork(assetId: \$assetId, itemId: \$itemId) }"


    /**
     * The operation name must equal the name after mutation in the document, because GraphQL uses
     * it to pick the operation.
     */
    const val OPERATION_NAME: String = "attachArtwork"

    const val OPERATION_ID: String = "c589d6b6dd1d8bbadd0963fd61093a1434af52bb54ec42bbae8444e73c55a4df"
  }
}
