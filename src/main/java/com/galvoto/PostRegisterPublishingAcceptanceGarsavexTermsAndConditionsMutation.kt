/*
 * Apollo Kotlin mutation with no arguments. document(), name() and id() give the client the
 * companion constants, serializeVariables writes nothing, and adapter() turns the response's data
 * object into Data with one nullable String. The field name must be the same in Data, in the query
 * text and in the selections behind rootField(), or the parsed value will not line up with what
 * the server sends.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation_ResponseAdapter
import com.galvoto.selections.PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutationSelections

class PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation : Mutation<PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * There is nothing to write, because the text has no variable definitions.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutationSelections.__root).build()

  /**
   * The type allows null, so a response with null in this field still gives a Data.
   */
  data class Data(
    val registerPublishingAcceptanceGarsavexTermsAndConditions: String?
  ) : Mutation.Data

  companion object {
    /**
     * The getter returns a plain literal on each read; the mutation selects one field and passes
     * it no arguments.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostRegisterPublishingAcceptanceGarsavexTermsAndConditions { registerPublishingAcceptanceGarsavexTermsAndConditions }"

    const val OPERATION_ID: String = "3e8c055ff92216234063d425ccaf7dd1169bab667137c14197ba7145771f9af7"

    const val OPERATION_NAME: String = "PostRegisterPublishingAcceptanceGarsavexTermsAndConditions"
  }
}
