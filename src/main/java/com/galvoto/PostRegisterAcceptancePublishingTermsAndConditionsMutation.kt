/*
 * Defines an Apollo Kotlin mutation that takes no arguments. The client sends the text from
 * document() under the name from name() and the key from id(), and writes no variables. The reply
 * is read through adapter() into Data, whose one nullable String matches the single field the text
 * selects. rootField() describes the same selection under the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRegisterAcceptancePublishingTermsAndConditionsMutation_ResponseAdapter
import com.galvoto.selections.PostRegisterAcceptancePublishingTermsAndConditionsMutationSelections

class PostRegisterAcceptancePublishingTermsAndConditionsMutation : Mutation<PostRegisterAcceptancePublishingTermsAndConditionsMutation.Data> {
  /**
   * The class has no properties, so equality depends only on the runtime class and any two
   * instances are interchangeable; hashCode below also uses the class, which keeps the two
   * consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = PostRegisterAcceptancePublishingTermsAndConditionsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostRegisterAcceptancePublishingTermsAndConditionsMutationSelections.__root).build()

  data class Data(
    val registerAcceptancePublishingTermsAndConditions: String?
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation PostRegisterAcceptancePublishingTermsAndConditions { registerAcceptancePublishingTermsAndConditions }"

    const val OPERATION_ID: String = "d8e7d3f9b4eea484a2a6466f46b5c5e2cb05c0a207e1b9da0959a49ae6441614"

    const val OPERATION_NAME: String = "PostRegisterAcceptancePublishingTermsAndConditions"
  }
}
