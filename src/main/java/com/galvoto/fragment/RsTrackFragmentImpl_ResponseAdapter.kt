/*
 * Converts between JSON and the track fragment classes. The outer adapter reads fields by matching
 * each name against its list, hands artwork to the nested adapter and dates to the custom scalar
 * adapter registered for the Date type. The artwork adapter reads only the type name, then rewinds
 * so the artwork fragment adapter can read the same object again; writing puts the type name and
 * the fragment's fields into one object.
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
import java.util.Date

object RsTrackFragmentImpl_ResponseAdapter {
  object Artwork: Adapter<com.galvoto.fragment.RsTrackFragment.Artwork> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.RsTrackFragment.Artwork {
      var __typename: String? = null
      while (true) {
        // selectName gives the index of the next field's name in RESPONSE_NAMES; any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed this object, so the reader returns to its start and
      // the fragment adapter reads its own fields from it.
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.RsTrackFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.fragment.RsTrackFragment.Artwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same open object, after __typename, with no field name
      // of their own.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object RsTrackFragment: Adapter<com.galvoto.fragment.RsTrackFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.RsTrackFragment {
      var id: String? = null
      var title: String? = null
      var artwork: com.galvoto.fragment.RsTrackFragment.Artwork? = null
      var created: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Artwork adapter can rewind it, and
          // nullable() turns a JSON null into a null artwork.
          2 -> artwork =
              Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so its converter is looked up in customScalarAdapters on
          // every read.
          3 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field absent from the response stays null here.
      return com.galvoto.fragment.RsTrackFragment(
        id = id,
        title = title,
        artwork = artwork,
        created = created
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsTrackFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
    }

    /**
     * Each index must match its when branch in fromJson; reordering only one side would put values
     * in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "artwork", "created")
  }
}
