/*
 * Converts the GetContentIdDspQuery response, a nullable list of nullable entries, into Data and
 * ContentIdDsp objects and back. Data reads the "contentIdDsps" array and passes each element to
 * ContentIdDsp. ContentIdDsp takes __typename and then rewinds, so DspFragmentImpl_ResponseAdapter
 * reads the rest of the same element. Writing mirrors this: obj(true) opens each element, which
 * gets __typename first and then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.fragment.DspFragmentImpl_ResponseAdapter

object GetContentIdDspQuery_ResponseAdapter {

  object Data : Adapter<com.galvoto.GetContentIdDspQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("contentIdDsps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdDspQuery.Data {

      var _contentIdDsps: List<com.galvoto.GetContentIdDspQuery.ContentIdDsp?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the wrappers from the inside out: each element is a buffered object or null, and
          // the whole array may itself be null. For example, [null, {"__typename":"X"}] gives a
          // two-item list whose first item is null, while a missing key or "contentIdDsps": null
          // leaves the list null.
          0  -> _contentIdDsps = ContentIdDsp.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.GetContentIdDspQuery.Data(
        contentIdDsps = _contentIdDsps
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdDspQuery.Data
    ) {
      writer.name("contentIdDsps")
      ContentIdDsp.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.contentIdDsps)
    }
  }

  object ContentIdDsp : Adapter<com.galvoto.GetContentIdDspQuery.ContentIdDsp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdDspQuery.ContentIdDsp {

      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      val _dspFragment = DspFragmentImpl_ResponseAdapter.DspFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw, so each non-null element must carry that field.
      return com.galvoto.GetContentIdDspQuery.ContentIdDsp(
        __typename = _typename!!,
        dspFragment = _dspFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdDspQuery.ContentIdDsp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This is called without beginObject because the buffered obj() wrapper opens the object.
      // DspFragment writes its fields after __typename inside it.
      DspFragmentImpl_ResponseAdapter.DspFragment.toJson(writer, customScalarAdapters, value.dspFragment)
    }
  }
}
