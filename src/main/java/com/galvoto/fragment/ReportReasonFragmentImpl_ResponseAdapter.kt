/*
 * Reads and writes ReportReasonFragment JSON. The outer adapter handles the code and message keys
 * and passes the code object to the Code adapter through obj(true).nullable(), which lets a JSON
 * null become a null code. Code reads __typename and then rewinds the buffered reader so that the
 * StringPairFragment adapter can parse the same object. On output, both adapters write into one
 * object, so the fragment's keys sit beside __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReportReasonFragmentImpl_ResponseAdapter {
  object ReportReasonFragment : Adapter<com.galvoto.fragment.ReportReasonFragment> {
    /**
     * The index of each name here is the branch number used by the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ReportReasonFragment {
      var _code: com.galvoto.fragment.ReportReasonFragment.Code? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the code object, and the rewind inside Code.fromJson depends
          // on that buffering.
          0 -> _code = Code.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ReportReasonFragment(
        code = _code,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ReportReasonFragment
    ) {
      writer.name("code")
      // This uses the same wrapping as fromJson, so a null code is written as null and a present
      // code is written as a whole object.
      Code.obj(true).nullable().toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Code : Adapter<com.galvoto.fragment.ReportReasonFragment.Code> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ReportReasonFragment.Code {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here, so any other key, or the end of the object, ends this
          // loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      val stringPairFragment = StringPairFragmentImpl_ResponseAdapter.StringPairFragment.fromJson(
          reader.apply { rewind() }, customScalarAdapters)
      // If the code object has no __typename, the !! throws a NullPointerException.
      return com.galvoto.fragment.ReportReasonFragment.Code(
        __typename = __typename!!,
        stringPairFragment = stringPairFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ReportReasonFragment.Code
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StringPairFragmentImpl_ResponseAdapter.StringPairFragment.toJson(writer,
          customScalarAdapters, value.stringPairFragment)
    }
  }
}
