/*
 * Describes the PostDeleteInventory GraphQL mutation for the Apollo Kotlin runtime. An instance
 * carries the itemsID variable. The runtime takes the request text from document() and writes the
 * variables through serializeVariables, then parses the reply's data object into Data with
 * adapter(). rootField gives the selection tree, rooted at the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDeleteInventoryMutation_ResponseAdapter
import com.galvoto.adapter.PostDeleteInventoryMutation_VariablesAdapter
import com.galvoto.selections.PostDeleteInventoryMutationSelections

/**
 * As a data class, two instances with equal itemsID lists compare equal. The type mirrors
 * [String]!, so the list itself is required but its entries may be null, and an empty list is
 * still written as [].
 */
data class PostDeleteInventoryMutation(
  val itemsID: List<String?>,
) : Mutation<PostDeleteInventoryMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The backslash-dollar escapes in the returned text keep $itemsID a GraphQL variable instead of
   * a Kotlin string template.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads itemsID from this instance and writes it under the variable name
    // used in the document.
    PostDeleteInventoryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostDeleteInventoryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostDeleteInventoryMutationSelections.__root)
    .build()

  /**
   * The field is nullable because the schema declares it as plain String, so callers must handle a
   * null result.
   */
  data class Data(
    val bulkArchiveInventoryItem: String?,
  ) : Mutation.Data

  companion object {
    /**
     * id() returns this fixed string for every instance, whatever the variables are.
     */
    const val OPERATION_ID: String =
        "67ee205227bbbca280e19b0abf736f44d48bc2ad563930ea4d5e23f9202f71a9"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation PostDeleteInventory($itemsID: [String]!) {
     *   bulkArchiveInventoryItem(ids: $itemsID)
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostDeleteInventory(\$itemsID: [String]!) { bulkArchiveInventoryItem(ids: \$itemsID) }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PostDeleteInventory"
  }
}
