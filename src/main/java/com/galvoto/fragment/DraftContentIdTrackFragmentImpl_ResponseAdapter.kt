/*
 * Converts the JSON of a draft content-ID track fragment into DraftContentIdTrackFragment and
 * back. The outer adapter reads a "dsps" list and a "title" string, and hands each list element to
 * the Dsp adapter. Dsp takes the element's "__typename", rewinds, and lets
 * DspFragmentImpl_ResponseAdapter read the rest of that same object into a nested DspFragment.
 * Writing mirrors this, so each Dsp comes out as one flat object holding "__typename" plus the
 * fragment's own fields.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DraftContentIdTrackFragmentImpl_ResponseAdapter {
  public object DraftContentIdTrackFragment :
      Adapter<com.galvoto.fragment.DraftContentIdTrackFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("dsps", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DraftContentIdTrackFragment {
      // Both start null, so a key absent from the input leaves them null. "dsps" is then required
      // by the !! below and throws a NullPointerException if it is missing, while "title" may stay
      // null.
      var _dsps: List<com.galvoto.fragment.DraftContentIdTrackFragment.Dsp?>? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself must be present, but any element may be JSON null. obj(true) buffers
          // each element object, which the rewind in Dsp.fromJson needs.
          0 -> _dsps = Dsp.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.DraftContentIdTrackFragment(
        dsps = _dsps!!,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DraftContentIdTrackFragment,
    ) {
      writer.name("dsps")
      Dsp.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.dsps)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object Dsp : Adapter<com.galvoto.fragment.DraftContentIdTrackFragment.Dsp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DraftContentIdTrackFragment.Dsp {
      // __typename is required here: an element object without it fails at the !! below.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val dspFragment = DspFragmentImpl_ResponseAdapter.DspFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.DraftContentIdTrackFragment.Dsp(__typename!!, dspFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DraftContentIdTrackFragment.Dsp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DspFragmentImpl_ResponseAdapter.DspFragment.toJson(writer, customScalarAdapters,
          value.dspFragment)
    }
  }
}
