/*
 * Converts track bundle fragment data to and from JSON for the Apollo client. The outer adapter
 * matches progress, error and stream by name, leaving absent ones null, and passes the stream
 * object to the Stream adapter. That adapter reads the object twice: first for __typename, then,
 * after a rewind, as an audio fragment. Writing walks the same fields in a fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.TrackBundleProgress
import com.galvoto.type.adapter.TrackBundleProgress_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ContentTrackBundleFragmentImpl_ResponseAdapter {
  object ContentTrackBundleFragment : Adapter<com.galvoto.fragment.ContentTrackBundleFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentTrackBundleFragment {
      var progress: TrackBundleProgress? = null
      var error: String? = null
      var stream: com.galvoto.fragment.ContentTrackBundleFragment.Stream? = null

      while (true) {
        // selectName returns the position of the field name in RESPONSE_NAMES, so 0, 1 and 2 mean
        // progress, error and stream; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> progress = TrackBundleProgress_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument asks obj() to buffer the object, which is what lets Stream.fromJson
          // rewind and read it a second time.
          2 -> stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.ContentTrackBundleFragment(
          progress = progress,
          error = error,
          stream = stream
        )
    }

    /**
     * Each of the three names is written even when its value is null; no object braces are written
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentTrackBundleFragment) {
      writer.name("progress")
      TrackBundleProgress_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("stream")
      Stream.obj(true).nullable().toJson(writer, customScalarAdapters, value.stream)
    }

    /**
     * fromJson refers to these names by index, so reordering the list would send values to the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("progress", "error", "stream")
  }

  object Stream : Adapter<com.galvoto.fragment.ContentTrackBundleFragment.Stream> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ContentTrackBundleFragment.Stream {
      var __typename: String? = null
      // Runs while the current name matches __typename; if none is found, __typename stays null
      // and the !! below throws.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Returns the reader to the start of the buffered object so the audio fragment adapter reads
      // its fields from the same JSON.
      reader.rewind()
      val audioFragmentImpl_ResponseAdapter_audioFragment = AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ContentTrackBundleFragment.Stream(
        __typename = __typename!!,
        audioFragment = audioFragmentImpl_ResponseAdapter_audioFragment
      )
    }

    /**
     * __typename and the audio fragment's fields go into one flat object. No object is opened
     * here; the enclosing obj() adapter does that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ContentTrackBundleFragment.Stream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters, value.audioFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
