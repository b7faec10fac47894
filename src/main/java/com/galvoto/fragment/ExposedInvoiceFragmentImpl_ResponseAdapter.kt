/*
 * Reads and writes the invoice fragment as a flat JSON object with two optional keys, data and
 * downloadUrl. fromJson collects whichever keys appear and leaves the rest null, and toJson writes
 * both keys in a fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExposedInvoiceFragmentImpl_ResponseAdapter {
  object ExposedInvoiceFragment : Adapter<com.galvoto.fragment.ExposedInvoiceFragment> {
    val RESPONSE_NAMES: List<String> = listOf("data", "downloadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedInvoiceFragment {
      var _data: kotlin.Any? = null
      var _downloadUrl: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // data is taken as an untyped value, so nested objects or arrays arrive as whatever
          // structure NullableAnyAdapter builds rather than as a dedicated class.
          0 -> _data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedInvoiceFragment(
        data = _data,
        downloadUrl = _downloadUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedInvoiceFragment
    ) {
      // Keys are written even when their values are null, producing explicit JSON nulls.
      writer.name("data")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.data)
      writer.name("downloadUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
  }
}
