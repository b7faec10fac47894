/*
 * Builds a GraphQL mutation that sends an identifier and a password to updateIdentifier and reads
 * back a single nullable string. The runtime follows the same order as the coupon mutation: write
 * the variables, send the document, id and name, then parse the reply with adapter() into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateIdentifierMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateIdentifierMutation_VariablesAdapter
import com.galvoto.selections.PostUpdateIdentifierMutationSelections

data class PostUpdateIdentifierMutation(
  val identifier: String,
  val password: String
) : Mutation<PostUpdateIdentifierMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both constructor values, identifier and password, are written as the two required String
    // variables the document declares.
    PostUpdateIdentifierMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateIdentifierMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostUpdateIdentifierMutationSelections.__root).build()

  /**
   * updateIdentifier is a scalar selected directly, so no nested type or fragment is needed, and a
   * null reply field becomes null here.
   */
  data class Data(
    val updateIdentifier: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e158bc6f5c1945bec9915ed7447ff8e29d5f1c372450117335103cc5697035ac"

    /**
     * The minified GraphQL operation document
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostUpdateIdentifier(${'$'}identifier: String!, ${'$'}password: String!) { updateIdentifier(identifier: ${'$'}identifier, password: ${'$'}password) }"

    /**
     * Matches the operation name in the single-line document, PostUpdateIdentifier.
     */
    const val OPERATION_NAME: String = "PostUpdateIdentifier"
  }
}
