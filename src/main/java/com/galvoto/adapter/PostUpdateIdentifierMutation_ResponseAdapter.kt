/*
 * Reads and writes PostUpdateIdentifierMutation.Data, whose only field, updateIdentifier, is a
 * nullable string. No nested object or fragment is involved, so no buffering or rewind is needed.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateIdentifierMutation

public object PostUpdateIdentifierMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateIdentifierMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateIdentifier")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateIdentifierMutation.Data {
      var _updateIdentifier: String? = null

      while (true) {
        // Any result from selectName other than 0 ends the loop. An absent key leaves
        // updateIdentifier null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null instead of throwing.
          0 -> _updateIdentifier = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateIdentifierMutation.Data(
        updateIdentifier = _updateIdentifier
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateIdentifierMutation.Data,
    ): Unit {
      writer.name("updateIdentifier")
      // A null updateIdentifier is written as JSON null under its key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateIdentifier)
    }
  }
}
