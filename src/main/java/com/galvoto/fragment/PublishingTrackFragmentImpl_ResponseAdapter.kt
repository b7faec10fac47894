/*
 * Converts the track fragment between JSON and PublishingTrackFragment using Apollo's streaming
 * reader and writer. PublishingTrackFragment.fromJson walks the object's keys, stores each value
 * in a local variable, and builds the data class at the end; its writers field is read through the
 * Writer adapter below. Writer reads __typename, then rewinds the same buffered object so that the
 * writer fragment's adapter can read it again. toJson writes the same keys in a fixed order, and
 * both directions use customScalarAdapters for the Date scalar.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.PublishingStatus
import com.galvoto.type.PublishingTrackInternalStatus
import com.galvoto.type.adapter.PublishingStatus_ResponseAdapter
import com.galvoto.type.adapter.PublishingTrackInternalStatus_ResponseAdapter
import java.util.Date

object PublishingTrackFragmentImpl_ResponseAdapter {
  object PublishingTrackFragment : Adapter<com.galvoto.fragment.PublishingTrackFragment> {
    /**
     * A key's position in this list is its branch number in fromJson's when, e.g. "upc" is index 7
     * and lands in branch 7; reordering the list without changing the branches would put values
     * into the wrong properties.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isrc", "iswc", "albumName", "title", "recordLabel", "status", "upc", "v2Id", "created", "coverUrl", "duration", "writers", "artistFirstName", "artistLastName", "internalStatus")

    /**
     * Any key missing from the response leaves its property null, and a repeated key overwrites
     * the earlier value because each branch reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PublishingTrackFragment {
      var id: String? = null
      var isrc: String? = null
      var iswc: String? = null
      var albumName: String? = null
      var title: String? = null
      var recordLabel: String? = null
      var status: PublishingStatus? = null
      var upc: String? = null
      var v2Id: Long? = null
      var created: Date? = null
      var coverUrl: String? = null
      var duration: Int? = null
      var writers: List<com.galvoto.fragment.PublishingTrackFragment.Writer?>? = null
      var artistFirstName: String? = null
      var artistLastName: String? = null
      var internalStatus: PublishingTrackInternalStatus? = null
      while (true) {
        // selectName returns the index of the next listed key, or -1 when the object has no more
        // of them, which falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iswc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> albumName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> recordLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> status = PublishingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> upc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The Date conversion is not built in: it uses whatever adapter customScalarAdapters
          // holds for the Date scalar type, wrapped so that a JSON null yields null.
          9 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> coverUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out: each writer object is buffered and may be null, and the list
          // itself may be null, so "writers": null gives null while [null, {...}] gives a
          // two-element list whose first entry is null.
          12 -> writers = Writer.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> artistFirstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> artistLastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> internalStatus = PublishingTrackInternalStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.PublishingTrackFragment(
        id = id,
        isrc = isrc,
        iswc = iswc,
        albumName = albumName,
        title = title,
        recordLabel = recordLabel,
        status = status,
        upc = upc,
        v2Id = v2Id,
        created = created,
        coverUrl = coverUrl,
        duration = duration,
        writers = writers,
        artistFirstName = artistFirstName,
        artistLastName = artistLastName,
        internalStatus = internalStatus
      )
    }

    /**
     * Writes only name/value pairs and never opens or closes the object, so the caller must
     * already have begun it; keys go out in RESPONSE_NAMES order, with nulls written too.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingTrackFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isrc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isrc)
      writer.name("iswc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iswc)
      writer.name("albumName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.albumName)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("recordLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recordLabel)
      writer.name("status")
      PublishingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("upc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.upc)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("coverUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverUrl)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("writers")
      // Mirrors the reading chain, so null list entries and a null list are written back as JSON
      // null.
      Writer.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.writers)
      writer.name("artistFirstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.artistFirstName)
      writer.name("artistLastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.artistLastName)
      writer.name("internalStatus")
      PublishingTrackInternalStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.internalStatus)
    }
  }

  object Writer : Adapter<com.galvoto.fragment.PublishingTrackFragment.Writer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the same object twice: first only __typename, then again from its start for the writer
     * fragment; the second pass needs the buffering that obj(true) supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PublishingTrackFragment.Writer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object; without it the fragment adapter would
      // begin where the __typename loop stopped.
      reader.rewind()
      val publishingWriterFragment = PublishingWriterFragmentImpl_ResponseAdapter.PublishingWriterFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if the object lacked it, the !! below throws a
      // NullPointerException.
      return com.galvoto.fragment.PublishingTrackFragment.Writer(
        __typename = __typename!!,
        publishingWriterFragment = publishingWriterFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingTrackFragment.Writer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened, so whatever the fragment adapter writes goes into the same JSON
      // object right after __typename.
      PublishingWriterFragmentImpl_ResponseAdapter.PublishingWriterFragment.toJson(writer, customScalarAdapters, value.publishingWriterFragment)
    }
  }
}
