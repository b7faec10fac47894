/*
 * Reads and writes the paypalOnboarding result of GetConnectPaypalMultipartQuery as JSON. Data
 * reads paypalOnboarding and passes its object to PaypalOnboarding through an unbuffered, nullable
 * object wrapper. PaypalOnboarding reads status through the PaypalOnboardingStatus enum adapter
 * and actionUrl as a nullable string, in a single pass with no rewind. Both fields are optional
 * when reading, and toJson writes both names, each followed by its value or null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetConnectPaypalMultipartQuery
import com.galvoto.type.PaypalOnboardingStatus
import com.galvoto.type.adapter.PaypalOnboardingStatus_ResponseAdapter

object GetConnectPaypalMultipartQuery_ResponseAdapter {
  object Data : Adapter<GetConnectPaypalMultipartQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("paypalOnboarding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConnectPaypalMultipartQuery.Data {
      var _paypalOnboarding: GetConnectPaypalMultipartQuery.PaypalOnboarding? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because PaypalOnboarding reads each
          // field once and never rewinds.
          0 -> _paypalOnboarding = PaypalOnboarding.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConnectPaypalMultipartQuery.Data(
        paypalOnboarding = _paypalOnboarding
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConnectPaypalMultipartQuery.Data) {
      writer.name("paypalOnboarding")
      PaypalOnboarding.obj().nullable().toJson(writer, customScalarAdapters, value.paypalOnboarding)
    }
  }

  object PaypalOnboarding : Adapter<GetConnectPaypalMultipartQuery.PaypalOnboarding> {
    /**
     * selectName returns 0 for status and 1 for actionUrl; any other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "actionUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConnectPaypalMultipartQuery.PaypalOnboarding {
      var _status: PaypalOnboardingStatus? = null
      var _actionUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both status and actionUrl accept JSON null, so each local can remain null.
          0 -> _status = PaypalOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _actionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a missing status or actionUrl produces null instead of an
      // exception.
      return GetConnectPaypalMultipartQuery.PaypalOnboarding(
        status = _status,
        actionUrl = _actionUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConnectPaypalMultipartQuery.PaypalOnboarding) {
      // Both names are written even when their values are null, so the output always contains
      // status and then actionUrl.
      writer.name("status")
      PaypalOnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("actionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionUrl)
    }
  }
}
