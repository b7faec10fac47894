/*
 * Reads and writes the JSON for the payment account query, whose only top-level field is me. Data
 * hands the me object to Me through a buffered, null-aware wrapper. Me reads __typename, rewinds
 * the reader, and passes the whole object to PaymentAccountFragment, then combines both results.
 * Writing goes the same way in reverse.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetPaymentAccountInfoQuery
import com.galvoto.fragment.PaymentAccountFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPaymentAccountInfoQuery_ResponseAdapter {
  object Me : Adapter<GetPaymentAccountInfoQuery.Me> {
    /**
     * The index selectName returns refers to this list, so 0 means __typename.
     */
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentAccountInfoQuery.Me {
      var __typename: String? = null
      // The loop stops as soon as selectName gives any result other than 0. Parsing then moves on
      // to the fragment.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // Because this runs after the rewind, PaymentAccountFragment sees the whole me object,
      // including __typename.
      val paymentAccountFragment = PaymentAccountFragmentImpl_ResponseAdapter.PaymentAccountFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if the response carried no __typename.
      return GetPaymentAccountInfoQuery.Me(__typename!!, paymentAccountFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentAccountInfoQuery.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      (PaymentAccountFragmentImpl_ResponseAdapter.PaymentAccountFragment).toJson(writer, customScalarAdapters, value.paymentAccountFragment)
    }
  }

  object Data : Adapter<GetPaymentAccountInfoQuery.Data> {
    val RESPONSE_NAMES = listOf<String>("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentAccountInfoQuery.Data {
      var me: GetPaymentAccountInfoQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered wrapper is required because Me.fromJson rewinds. A JSON null here gives
          // me = null.
          0 -> me = Me.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentAccountInfoQuery.Data(me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentAccountInfoQuery.Data) {
      writer.name("me")
      // The me key is always written, as null when value.me is null.
      Me.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }
}
