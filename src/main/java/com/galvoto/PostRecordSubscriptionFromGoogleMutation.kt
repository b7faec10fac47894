/*
 * Describes a GraphQL mutation that records a Google subscription purchase from one input object
 * and reads back a MobileSubscriptionStatus. The companion constants back id(), name() and
 * document(). serializeVariables writes the single property as $googleInitialSubscriptionPurchase,
 * and adapter() reads the reply into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRecordSubscriptionFromGoogleMutation_ResponseAdapter
import com.galvoto.adapter.PostRecordSubscriptionFromGoogleMutation_VariablesAdapter
import com.galvoto.selections.PostRecordSubscriptionFromGoogleMutationSelections
import com.galvoto.type.GoogleInitialSubscriptionPurchaseInput
import com.galvoto.type.MobileSubscriptionStatus

data class PostRecordSubscriptionFromGoogleMutation(
  val googleInitialSubscriptionPurchase: GoogleInitialSubscriptionPurchaseInput
) : Mutation<PostRecordSubscriptionFromGoogleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostRecordSubscriptionFromGoogleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostRecordSubscriptionFromGoogleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.galvoto.type.Mutation.type
  ).selections(selections = PostRecordSubscriptionFromGoogleMutationSelections.__root).build()

  /**
   * The field has no sub-selection in the document, so its value is read straight into
   * MobileSubscriptionStatus. It is null when the server returns null.
   */
  data class Data(
    val recordSubscriptionFromGoogle: MobileSubscriptionStatus?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "d6da0c5d1c1d3164392d2d0a7af801df8e5096a3cffeeb14b233ef5b138025ad"

    const val OPERATION_NAME: String = "PostRecordSubscriptionFromGoogle"

    /**
     * The variable is declared non-null with "!", which matches the non-nullable constructor
     * property.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostRecordSubscriptionFromGoogle(${'$'}googleInitialSubscriptionPurchase: GoogleInitialSubscriptionPurchaseInput!) { recordSubscriptionFromGoogle(googleInitialSubscriptionPurchase: ${'$'}googleInitialSubscriptionPurchase) }"
  }
}
