/*
 * Writes PostUpdatePublishingAgreementMutation variables as a nested dealInput object followed by
 * a step value. fromJson is disabled and throws, since variables are only ever sent.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdatePublishingAgreementMutation
import com.galvoto.type.adapter.ExposedPublishingDealInput_InputAdapter
import com.galvoto.type.adapter.OnboardingStep_ResponseAdapter

object PostUpdatePublishingAgreementMutation_VariablesAdapter : Adapter<PostUpdatePublishingAgreementMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdatePublishingAgreementMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdatePublishingAgreementMutation,
  ) {
    writer.name("dealInput")
    // obj() wraps ExposedPublishingDealInput_InputAdapter so the deal's fields are written as a
    // nested JSON object under "dealInput".
    ExposedPublishingDealInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.dealInput)
    writer.name("step")
    // step goes through OnboardingStep_ResponseAdapter, so its JSON form is exactly what that
    // response adapter writes for the value.
    OnboardingStep_ResponseAdapter.toJson(writer, customScalarAdapters, value.step)
  }
}
