/*
 * Converts ContentIdTrackFragment to and from GraphQL JSON, with one Adapter object per type. The
 * top-level adapter reads fields by name in any order and hands nested objects to the Artwork, Dsp
 * and Collaboration adapters. Each of those takes __typename, then rewinds so the shared fragment
 * adapter reads the same object again. toJson writes the fields back in the fixed RESPONSE_NAMES
 * order, looking up the Date adapter in customScalarAdapters on each call.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.ContentIdTrackStatus
import com.galvoto.type.adapter.ContentIdTrackStatus_ResponseAdapter
import java.util.Date

object ContentIdTrackFragmentImpl_ResponseAdapter {
  object ContentIdTrackFragment : Adapter<com.galvoto.fragment.ContentIdTrackFragment> {
    /**
     * A name's position in this list is the index selectName returns, so it must match the when
     * branches below: "status" is at index 5 and goes to branch 5.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "artwork",
      "created",
      "dsps",
      "status",
      "modified",
      "collaborations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContentIdTrackFragment {
      // Every local starts null and is set only when its key appears, so an absent key leaves the
      // field null; dsps is the one field forced non-null when the object is built.
      var id: String? = null
      var title: String? = null
      var artwork: com.galvoto.fragment.ContentIdTrackFragment.Artwork? = null
      var created: Date? = null
      var dsps: List<com.galvoto.fragment.ContentIdTrackFragment.Dsp?>? = null
      var status: ContentIdTrackStatus? = null
      var modified: Date? = null
      var collaborations: List<com.galvoto.fragment.ContentIdTrackFragment.Collaboration?>? = null

      // Any selectName result outside 0 to 7 ends the loop, so keys may come in any order, and a
      // repeated key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the artwork object so the Artwork adapter can rewind over it;
          // nullable() turns a JSON null into a null artwork.
          2 -> artwork = Artwork.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Decoded by whatever adapter customScalarAdapters holds for com.galvoto.type.Date;
          // created and modified share it.
          3 -> created =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Elements may be null, but list() has no nullable() around it, unlike collaborations,
          // so this field expects an array rather than null.
          4 -> dsps =
              Dsp.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          5 -> status = ContentIdTrackStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> modified =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Both the list and each entry are nullable: "collaborations": null gives null, and
          // [null, {…}] gives a two-element list whose first item is null.
          7 -> collaborations =
              Collaboration.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // dsps!! throws NullPointerException when the object had no "dsps" key, the one case where a
      // missing field fails instead of becoming null.
      return com.galvoto.fragment.ContentIdTrackFragment(
        id = id,
        title = title,
        artwork = artwork,
        created = created,
        dsps = dsps!!,
        status = status,
        modified = modified,
        collaborations = collaborations
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller opens and
     * closes the enclosing object; the nullable adapters write explicit nulls, so every key
     * appears.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ContentIdTrackFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)

      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.created)

      writer.name("dsps")
      Dsp.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.dsps)

      writer.name("status")
      ContentIdTrackStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)

      writer.name("modified")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.modified)

      writer.name("collaborations")
      Collaboration.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.collaborations)
    }
  }

  /**
   * Reads an artwork entry in two passes over one object: first only __typename, then, after
   * rewind, the full ArtworkFragment. Dsp and Collaboration below follow the same pattern.
   */
  object Artwork : Adapter<com.galvoto.fragment.ContentIdTrackFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContentIdTrackFragment.Artwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of this object, which relies on the buffered reader that
      // obj(true) supplies.
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when the object lacks __typename.
      return com.galvoto.fragment.ContentIdTrackFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ContentIdTrackFragment.Artwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, since neither
      // call opens a new object.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }

  /**
   * Same two-pass read as Artwork, wrapping DspFragment; a missing __typename throws at the !!.
   */
  object Dsp : Adapter<com.galvoto.fragment.ContentIdTrackFragment.Dsp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContentIdTrackFragment.Dsp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val dspFragment = DspFragmentImpl_ResponseAdapter.DspFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.ContentIdTrackFragment.Dsp(
        __typename = __typename!!,
        dspFragment = dspFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ContentIdTrackFragment.Dsp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DspFragmentImpl_ResponseAdapter.DspFragment.toJson(writer, customScalarAdapters,
          value.dspFragment)
    }
  }

  /**
   * Same pattern for collaborations. Entries reach it only through the nullable list adapter in
   * the top-level adapter, so a null entry never calls it.
   */
  object Collaboration : Adapter<com.galvoto.fragment.ContentIdTrackFragment.Collaboration> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContentIdTrackFragment.Collaboration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val collaborationFragment =
          CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.ContentIdTrackFragment.Collaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ContentIdTrackFragment.Collaboration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer,
          customScalarAdapters, value.collaborationFragment)
    }
  }
}
