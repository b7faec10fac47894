/*
 * Maps the validIpiNumber query result between JSON and IsIPINumberValidQuery.Data, reading and
 * writing a single nullable boolean.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.IsIPINumberValidQuery

internal object IsIPINumberValidQuery_ResponseAdapter {
  object Data : Adapter<IsIPINumberValidQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("validIpiNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsIPINumberValidQuery.Data {
      var _validIpiNumber: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, which gives a null Kotlin Boolean.
          0 -> _validIpiNumber = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key is absent, validIpiNumber is null, the same as a JSON null.
      return IsIPINumberValidQuery.Data(
        validIpiNumber = _validIpiNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsIPINumberValidQuery.Data) {
      writer.name("validIpiNumber")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.validIpiNumber)
    }
  }
}
