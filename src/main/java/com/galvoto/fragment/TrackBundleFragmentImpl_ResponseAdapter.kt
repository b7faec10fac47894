/*
 * Converts TrackBundleFragment responses between JSON and Kotlin objects in both directions. The
 * top-level TrackBundleFragment adapter reads seven optional keys by name and passes each nested
 * object to one of four small adapters: Hls, Stream, MainAudioFile or StemsFile. Each nested
 * adapter reads __typename, rewinds to the start of the same object, and lets a shared fragment
 * adapter (audio or binary) read the rest, so one JSON object yields both parts. Writing mirrors
 * this: a nested object is written as __typename followed by the fragment's fields inline.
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
import com.galvoto.type.TrackBundleProgress
import com.galvoto.type.adapter.TrackBundleProgress_ResponseAdapter
import java.util.Date

object TrackBundleFragmentImpl_ResponseAdapter {
  /**
   * Maps one mainAudioFile object to its __typename plus an AudioFragment parsed from the same
   * JSON object.
   */
  object MainAudioFile : Adapter<com.galvoto.fragment.TrackBundleFragment.MainAudioFile> {
    /**
     * Only __typename is matched here, so selectName returning 0 means "__typename" and any other
     * result ends the scan.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackBundleFragment.MainAudioFile {
      var __typename: String? = null
      // Scans keys until selectName gives something other than 0; the remaining keys are still
      // read by the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      // The rewind needs a buffered reader, which the outer adapter supplies through obj(true);
      // the audio fragment then sees the whole object, __typename included.
      val audioFragment = AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if no __typename key was read, which fails the
      // whole parse.
      return com.galvoto.fragment.TrackBundleFragment.MainAudioFile(
        __typename!!,
        audioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackBundleFragment.MainAudioFile,
    ) {
      // There is no beginObject here, because the caller's obj() wrapper opens and closes the
      // object; the fragment adapter writes its fields into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters,
          value.audioFragment)
    }
  }

  /**
   * Follows the same pattern as MainAudioFile, but parses the rest of the object as a
   * BinaryFragment.
   */
  object StemsFile : Adapter<com.galvoto.fragment.TrackBundleFragment.StemsFile> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackBundleFragment.StemsFile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      val binaryFragment = BinaryFragmentImpl_ResponseAdapter.BinaryFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.TrackBundleFragment.StemsFile(
        __typename!!,
        binaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackBundleFragment.StemsFile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BinaryFragmentImpl_ResponseAdapter.BinaryFragment.toJson(writer, customScalarAdapters,
          value.binaryFragment)
    }
  }

  /**
   * Follows the same pattern as MainAudioFile: __typename plus an AudioFragment read from the same
   * object.
   */
  object Hls : Adapter<com.galvoto.fragment.TrackBundleFragment.Hls> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackBundleFragment.Hls {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      val audioFragment = AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackBundleFragment.Hls(
        __typename!!,
        audioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackBundleFragment.Hls,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters,
          value.audioFragment)
    }
  }

  /**
   * Identical in shape to Hls, for the stream field.
   */
  object Stream : Adapter<com.galvoto.fragment.TrackBundleFragment.Stream> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackBundleFragment.Stream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      val audioFragment = AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackBundleFragment.Stream(
        __typename!!,
        audioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackBundleFragment.Stream,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters,
          value.audioFragment)
    }
  }

  object TrackBundleFragment : Adapter<com.galvoto.fragment.TrackBundleFragment> {
    /**
     * A key's position in this list is its branch number in fromJson; for example, "hls" yields 3
     * and "stemsFile" yields 6. Reordering the list without changing the when branches would route
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "progress",
        "error",
        "date",
        "hls",
        "stream",
        "mainAudioFile",
        "stemsFile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackBundleFragment {
      // Every field starts null and stays null if its key never appears; if a key appears twice,
      // the later value overwrites the earlier one.
      var progress: TrackBundleProgress? = null
      var error: String? = null
      var date: Date? = null
      var hls: com.galvoto.fragment.TrackBundleFragment.Hls? = null
      var stream: com.galvoto.fragment.TrackBundleFragment.Stream? = null
      var mainAudioFile: com.galvoto.fragment.TrackBundleFragment.MainAudioFile? = null
      var stemsFile: com.galvoto.fragment.TrackBundleFragment.StemsFile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> progress = TrackBundleProgress_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Needs an adapter for com.galvoto.type.Date registered in customScalarAdapters.
          // nullable() handles a JSON null before that adapter is reached.
          2 -> date = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Hls adapter can rewind it, and nullable()
          // returns null for a JSON null without calling Hls. The next three branches work the
          // same way.
          3 -> hls = Hls.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> mainAudioFile = MainAudioFile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> stemsFile = StemsFile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty JSON object yields a fragment with all seven properties
      // null.
      return com.galvoto.fragment.TrackBundleFragment(
        progress,
        error,
        date,
        hls,
        stream,
        mainAudioFile,
        stemsFile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackBundleFragment,
    ) {
      // All seven keys are written every time in list order, with JSON null for absent values, so
      // the output never omits a key.
      writer.name("progress")
      TrackBundleProgress_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.progress)
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("hls")
      Hls.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.hls)
      writer.name("stream")
      Stream.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.stream)
      writer.name("mainAudioFile")
      MainAudioFile.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.mainAudioFile)
      writer.name("stemsFile")
      StemsFile.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.stemsFile)
    }
  }
}
