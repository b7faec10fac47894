/*
 * Describes a GraphQL mutation that accepts the terms of use named by termsOfUseId and returns a
 * nullable string from acceptTermsOfUse. serializeVariables writes the id, adapter() parses the
 * response into Data, and rootField gives the selections under the mutation root. As a data class,
 * equality and hashing follow termsOfUseId alone.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.PostAcceptTermsOfUseMutation_ResponseAdapter
import com.galvoto.adapter.PostAcceptTermsOfUseMutation_VariablesAdapter
import com.galvoto.selections.PostAcceptTermsOfUseMutationSelections

data class PostAcceptTermsOfUseMutation(
  val termsOfUseId: String
) : Mutation<PostAcceptTermsOfUseMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The id is declared String! in the document, matching the non-null Kotlin property.
    PostAcceptTermsOfUseMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostAcceptTermsOfUseMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostAcceptTermsOfUseMutationSelections.__root)
    .build()

  /**
   * acceptTermsOfUse is nullable, so a null server result is read without failing.
   */
  data class Data(
    val acceptTermsOfUse: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "8f2ed455cddd27deea661ac130b8e788471b8305923660d826c82af8ec8fd676"

    val OPERATION_DOCUMENT: String =
        "mutation PostAcceptTermsOfUse(${'$'}termsOfUseId: String!) { acceptTermsOfUse(termsOfUseId: ${'$'}termsOfUseId) }"

    /**
     * Must match the operation name written in the document text.
     */
    const val OPERATION_NAME: String = "PostAcceptTermsOfUse"
  }
}
