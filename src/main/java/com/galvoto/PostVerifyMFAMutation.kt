/*
 * Defines one GraphQL mutation that sends a single code string and reads back a nullable string.
 * The Apollo runtime writes the variable with serializeVariables, sends the document or its id,
 * and parses the reply through adapter(), which matches the selections set on rootField().
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.PostVerifyMFAMutation_ResponseAdapter
import com.galvoto.adapter.PostVerifyMFAMutation_VariablesAdapter
import com.galvoto.selections.PostVerifyMFAMutationSelections

data class PostVerifyMFAMutation(
  val code: String,
) : Mutation<PostVerifyMFAMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = PostVerifyMFAMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostVerifyMFAMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type =com.galvoto.type.Mutation.type
  )
      .selections(PostVerifyMFAMutationSelections.__root)
      .build()

  /**
   * Because verifyMfa is typed String?, a null field in the reply still fits the type.
   */
  data class Data(
    val verifyMfa: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "c9ce76ea85d2179d235ff8f5dbfa21e4b2af2eb1733e15b8e43bec8188a0dd56"

    /**
     * The getter rebuilds the text on each read. ${'$'} puts a literal dollar sign in the string,
     * so the variable appears as $code and is passed to verifyMfa as pin.
     */
    val OPERATION_DOCUMENT: String
        get() = "mutation PostVerifyMFA(${'$'}code: String!) { verifyMfa(pin: ${'$'}code) }"

    const val OPERATION_NAME: String = "PostVerifyMFA"
  }
}
