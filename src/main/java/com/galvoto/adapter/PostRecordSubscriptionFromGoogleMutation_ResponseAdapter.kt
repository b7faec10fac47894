/*
 * Converts the recordSubscriptionFromGoogle mutation result, a nullable MobileSubscriptionStatus,
 * to and from JSON. There is no nested object: Data reads the single field straight through the
 * status response adapter, so no buffering or rewind is needed.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.PostRecordSubscriptionFromGoogleMutation
import com.galvoto.type.MobileSubscriptionStatus
import com.galvoto.type.adapter.MobileSubscriptionStatus_ResponseAdapter

object PostRecordSubscriptionFromGoogleMutation_ResponseAdapter {

  object Data : Adapter<PostRecordSubscriptionFromGoogleMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "recordSubscriptionFromGoogle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRecordSubscriptionFromGoogleMutation.Data {
      // Left null if the key never appears, so an absent key and a JSON null both give a null
      // status.
      var _recordSubscriptionFromGoogle: MobileSubscriptionStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null and otherwise defers to
          // MobileSubscriptionStatus_ResponseAdapter.
          0 -> _recordSubscriptionFromGoogle = MobileSubscriptionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostRecordSubscriptionFromGoogleMutation.Data(
        recordSubscriptionFromGoogle = _recordSubscriptionFromGoogle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostRecordSubscriptionFromGoogleMutation.Data) {
      writer.name("recordSubscriptionFromGoogle")
      // A null status is written as JSON null under the key.
      MobileSubscriptionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.recordSubscriptionFromGoogle)
    }
  }
}
