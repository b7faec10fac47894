/*
 * Serializes a ConfigInput in which every field is optional, so each key is written only when its
 * value is Optional.Present, and an all-Absent input produces no keys at all. toJson writes bare
 * name/value pairs and depends on obj() for the surrounding braces, while fromJson always throws
 * because the type is never read back. Values go through library scalar adapters, through enum and
 * nested-input adapters in this package, or, for the Date fields, through the adapter registered
 * in customScalarAdapters.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.ConfigInput
import com.galvoto.type.Date

object ConfigInput_InputAdapter : Adapter<ConfigInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfigInput,
  ) {
    if(value.abFeature is Optional.Present) {
      writer.name("abFeature")
      // The wrappers apply from the outside in: present() unwraps, the outer nullable() allows a
      // null list, list() writes a JSON array, and the inner nullable() allows null elements, so
      // Present(listOf(x, null)) yields a two-entry array whose second entry is null.
      AbFeature_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.abFeature)
    }
    if(value.abFeatureOptInOut is Optional.Present) {
      writer.name("abFeatureOptInOut")
      AbFeature_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.abFeatureOptInOut)
    }
    if(value.audioTag is Optional.Present) {
      writer.name("audioTag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.audioTag)
    }
    if(value.galvoToPayEnabled is Optional.Present) {
      writer.name("galvoToPayEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.galvoToPayEnabled)
    }
    if(value.couponCodeUsed is Optional.Present) {
      writer.name("couponCodeUsed")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.couponCodeUsed)
    }
    if(value.currency is Optional.Present) {
      writer.name("currency")
      Currency_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.currency)
    }
    if(value.isPromotePrepaid is Optional.Present) {
      writer.name("isPromotePrepaid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPromotePrepaid)
    }
    // issPromotePrepaid is a separate key from isPromotePrepaid; when both are Present, both are
    // written, each from its own property.
    if(value.issPromotePrepaid is Optional.Present) {
      writer.name("issPromotePrepaid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.issPromotePrepaid)
    }
    if(value.lastSpentAmountRecalculation is Optional.Present) {
      writer.name("lastSpentAmountRecalculation")
      // The Date scalar has no built-in adapter, so its adapter is looked up in the
      // CustomScalarAdapters passed in and must be registered there for this field,
      // policyChangedAt and tosAcceptedAt to serialize.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.lastSpentAmountRecalculation)
    }
    if(value.locale is Optional.Present) {
      writer.name("locale")
      // NullableAnyAdapter writes whatever the locale holds, such as a string, number, map or
      // list, without a schema-specific shape.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
    if(value.maxPromoteDailyBudget is Optional.Present) {
      writer.name("maxPromoteDailyBudget")
      // obj() wraps the nested adapter in beginObject and endObject, so this field and spentAmount
      // are written as nested JSON objects.
      MoneyAmountInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.maxPromoteDailyBudget)
    }
    if(value.policyChangedAt is Optional.Present) {
      writer.name("policyChangedAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.policyChangedAt)
    }
    if(value.spentAmount is Optional.Present) {
      writer.name("spentAmount")
      MoneyAmountInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.spentAmount)
    }
    if(value.subscriptionReactivationStatus is Optional.Present) {
      writer.name("subscriptionReactivationStatus")
      SubscriptionReactivationStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.subscriptionReactivationStatus)
    }
    if(value.tosAcceptedAt is Optional.Present) {
      writer.name("tosAcceptedAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.tosAcceptedAt)
    }
  }
}
