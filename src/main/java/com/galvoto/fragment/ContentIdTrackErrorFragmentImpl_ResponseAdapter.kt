/*
 * Reads and writes the track error fragment. Unlike the artist adapter, nothing here is required,
 * so a missing or null key leaves that field null instead of throwing. fromJson accepts the fields
 * in any order, and toJson always writes all three back.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object ContentIdTrackErrorFragmentImpl_ResponseAdapter {
  object ContentIdTrackErrorFragment : Adapter<com.galvoto.fragment.ContentIdTrackErrorFragment> {
    val RESPONSE_NAMES: List<String> = listOf("message", "errorCode", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentIdTrackErrorFragment {
      var _message: String? = null
      var _errorCode: String? = null
      var _details: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->  _errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array whose elements may each be null, and the outer nullable()
          // allows the whole array to be null. Example: ["a", null] gives listOf("a", null), and
          // null gives null.
          2 ->  _details = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ContentIdTrackErrorFragment(
        message = _message,
        errorCode = _errorCode,
        details = _details
      )
    }

    /**
     * Null values are written as explicit JSON nulls, so the output always contains all three
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentIdTrackErrorFragment) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("errorCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("details")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }
}
