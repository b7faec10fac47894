/*
 * Converts the JSON data of GetSubscriptionOriginQuery to and from its Kotlin model. The single
 * subscriptionOrigin value is read and written through ExposedSubscriptionOrigin_ResponseAdapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.nullable
import com.galvoto.GetSubscriptionOriginQuery
import com.galvoto.type.ExposedSubscriptionOrigin
import com.galvoto.type.adapter.ExposedSubscriptionOrigin_ResponseAdapter

object GetSubscriptionOriginQuery_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<GetSubscriptionOriginQuery.Data> {
    val RESPONSE_NAMES = listOf("subscriptionOrigin")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetSubscriptionOriginQuery.Data {
      // This remains null if the key is missing or holds a JSON null, and Data treats both cases
      // alike.
      var _subscriptionOrigin: ExposedSubscriptionOrigin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles JSON null before ExposedSubscriptionOrigin_ResponseAdapter runs, so
          // that adapter only sees non-null values.
          0 -> _subscriptionOrigin = ExposedSubscriptionOrigin_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionOriginQuery.Data(
        subscriptionOrigin = _subscriptionOrigin
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSubscriptionOriginQuery.Data) {
      writer.name("subscriptionOrigin")
      // A null subscriptionOrigin is still written under its key, as a JSON null.
      ExposedSubscriptionOrigin_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subscriptionOrigin)
    }
  }
}
