/*
 * Describes a GraphQL mutation that passes url to connectPaypal as its redirectUrl argument and
 * reads the string it returns into Data.connectPaypal. serializeVariables writes url through the
 * generated variables adapter, adapter() parses the response, and rootField() gives the selections
 * from the Mutation type. As a data class, two instances with the same url are equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostConnectPaypalMutation_ResponseAdapter
import com.galvoto.adapter.PostConnectPaypalMutation_VariablesAdapter
import com.galvoto.selections.PostConnectPaypalMutationSelections

data class PostConnectPaypalMutation(
  val url: String,
) : Mutation<PostConnectPaypalMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // url cannot be null because the document declares $url as String!.
    PostConnectPaypalMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostConnectPaypalMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
    .selections(PostConnectPaypalMutationSelections.__root)
    .build()

  /**
   * Holds null when the server returns null for connectPaypal.
   */
  data class Data(
    val connectPaypal: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b970d43c2e78f847bd83c8628b19dab1f6506c53be59cf4f52abf424b1354cb7"

    const val OPERATION_NAME: String = "PostConnectPaypal"

    /**
     * The backslash stops Kotlin string templating, so the server receives $url literally.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostConnectPaypal(\$url: String!) { connectPaypal(redirectUrl: \$url) }"
  }
}
