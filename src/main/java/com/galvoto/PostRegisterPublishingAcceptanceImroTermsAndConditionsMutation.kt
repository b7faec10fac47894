/*
 * Wraps the no-argument GraphQL mutation in OPERATION_DOCUMENT for Apollo Kotlin. The client takes
 * the text, name and id from the companion and adds no variables. It parses the reply with the
 * adapter from adapter() into Data, which holds the single field's String or null. rootField()
 * builds the matching field tree under the schema's Mutation type from the generated selections.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation_ResponseAdapter
import com.galvoto.selections.PostRegisterPublishingAcceptanceImroTermsAndConditionsMutationSelections

class PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation : Mutation<PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * The hash comes from the class, not the instance, so every instance hashes alike; this matches
   * equals above, which checks only the class.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, which is the key a GraphQL response uses to carry its result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostRegisterPublishingAcceptanceImroTermsAndConditionsMutationSelections.__root).build()

  data class Data(
    val registerPublishingAcceptanceImroTermsAndConditions: String?
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation PostRegisterPublishingAcceptanceImroTermsAndConditions { registerPublishingAcceptanceImroTermsAndConditions }"

    const val OPERATION_ID: String = "4fff16738b7d6996026ecb90d507269746f2c859d7d93e780514562280e1a8da"

    const val OPERATION_NAME: String = "PostRegisterPublishingAcceptanceImroTermsAndConditions"
  }
}
