/*
 * Describes a GraphQL mutation that sends url as the redirectUrl argument of connectStripe and
 * reads the returned string into Data.connectStripe. The generated variables adapter writes url,
 * the response adapter builds Data, and rootField() lists the selections under the Mutation type.
 * Equality and hashing follow url, because the class is a data class.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostConnectStripeMutation_ResponseAdapter
import com.galvoto.adapter.PostConnectStripeMutation_VariablesAdapter
import com.galvoto.selections.PostConnectStripeMutationSelections

data class PostConnectStripeMutation(
  val url: String,
) : Mutation<PostConnectStripeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes url as the non-null $url variable that the document declares as String!.
    PostConnectStripeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostConnectStripeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
    .selections(PostConnectStripeMutationSelections.__root)
    .build()

  /**
   * connectStripe is nullable, so a null from the server reaches callers unchanged.
   */
  data class Data(
    val connectStripe: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "ed839b4d8d956dd004f5cab6e90799f0810d93bbdd0e8afebe5845123a476ea8"

    const val OPERATION_NAME: String = "PostConnectStripe"

    /**
     * The escaped dollar signs keep $url in the request text rather than inserting a Kotlin value.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostConnectStripe(\$url: String!) { connectStripe(redirectUrl: \$url) }"
  }
}
