/*
 * Converts AsyncFnStateFragment to and from response JSON. fromJson collects each known field by
 * name into a nullable local, leaving missing ones null, and builds the data class once the object
 * ends. toJson writes all five fields in the fixed order callbackId, dateTime, id, memberId,
 * status, and writes null where a value is absent.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AsyncFnStateFragmentImpl_ResponseAdapter {
  object AsyncFnStateFragment : Adapter<com.galvoto.fragment.AsyncFnStateFragment> {
    /**
     * Position in this list is the index selectName returns, so it must match the when branches
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("callbackId", "dateTime", "id", "memberId",
        "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AsyncFnStateFragment {
      var callbackId: String? = null
      var dateTime: Any? = null
      var id: String? = null
      var memberId: String? = null
      var status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> callbackId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // dateTime is read untyped, so a string, number or nested map passes through unparsed.
          1 -> dateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AsyncFnStateFragment(
        callbackId = callbackId,
        dateTime = dateTime,
        id = id,
        memberId = memberId,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AsyncFnStateFragment
    ) {
      writer.name("callbackId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.callbackId)
      writer.name("dateTime")
      // Writes dateTime back according to the runtime type it was read as.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateTime)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.memberId)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
