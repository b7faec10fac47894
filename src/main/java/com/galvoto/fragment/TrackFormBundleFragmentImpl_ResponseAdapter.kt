/*
 * Converts TrackFormBundleFragment to and from Apollo JSON. The outer adapter matches the keys
 * mainAudioFile, stemsFile and stream by name and passes each value to a nested adapter that
 * accepts null. Each nested adapter first reads __typename, then rewinds so the shared
 * AudioFragment or BinaryFragment adapter can parse that same object again. Writing follows the
 * same order: each field name, then the nested value, whose adapter writes __typename and then the
 * shared fragment's fields.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TrackFormBundleFragmentImpl_ResponseAdapter {
  object MainAudioFile : Adapter<com.galvoto.fragment.TrackFormBundleFragment.MainAudioFile> {
    /**
     * Only __typename is matched here, so selectName yields 0 for it; all other fields are left
     * for the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackFormBundleFragment.MainAudioFile {
      var __typename: String? = null
      // The loop runs until selectName returns anything other than 0, so __typename is picked up
      // wherever it appears in the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the nested fragment adapter can read the same object
      reader.rewind()
      // The fragment adapter reads the whole object again from its start, including __typename and
      // every field the loop above skipped.
      val audioFragment = AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackFormBundleFragment.MainAudioFile(
        __typename = __typename!!,
        audioFragment = audioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormBundleFragment.MainAudioFile
    ) {
      // No beginObject is written here; the obj(true) wrapper in the outer adapter opens and
      // closes the object around these fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object directly after __typename, so the two
      // sets of fields are flattened into one object.
      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters, value.audioFragment)
    }
  }

  /**
   * Works like MainAudioFile, except the rewound object is parsed by BinaryFragment's adapter.
   */
  object StemsFile : Adapter<com.galvoto.fragment.TrackFormBundleFragment.StemsFile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackFormBundleFragment.StemsFile {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the nested fragment adapter can read the same object
      reader.rewind()
      val binaryFragment = BinaryFragmentImpl_ResponseAdapter.BinaryFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackFormBundleFragment.StemsFile(
        __typename = __typename!!,
        binaryFragment = binaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormBundleFragment.StemsFile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BinaryFragmentImpl_ResponseAdapter.BinaryFragment.toJson(writer, customScalarAdapters, value.binaryFragment)
    }
  }

  /**
   * Works like MainAudioFile: __typename first, then AudioFragment's adapter reads the rewound
   * object.
   */
  object Stream : Adapter<com.galvoto.fragment.TrackFormBundleFragment.Stream> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackFormBundleFragment.Stream {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the nested fragment adapter can read the same object
      reader.rewind()
      val audioFragment = AudioFragmentImpl_ResponseAdapter.AudioFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackFormBundleFragment.Stream(
        __typename = __typename!!,
        audioFragment = audioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormBundleFragment.Stream
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AudioFragmentImpl_ResponseAdapter.AudioFragment.toJson(writer, customScalarAdapters, value.audioFragment)
    }
  }

  /**
   * The top-level adapter reads no __typename; it only sends each known key to its nested adapter.
   */
  object TrackFormBundleFragment : Adapter<com.galvoto.fragment.TrackFormBundleFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "mainAudioFile",
      "stemsFile",
      "stream"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackFormBundleFragment {
      // Each variable stays null when its key is missing or its value is JSON null, so none of the
      // three is required.
      var mainAudioFile: com.galvoto.fragment.TrackFormBundleFragment.MainAudioFile? = null
      var stemsFile: com.galvoto.fragment.TrackFormBundleFragment.StemsFile? = null
      var stream: com.galvoto.fragment.TrackFormBundleFragment.Stream? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the child's rewind can replay it, and
          // nullable() maps a JSON null to a Kotlin null.
          0 -> mainAudioFile = MainAudioFile.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          1 -> stemsFile = StemsFile.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          2 -> stream = Stream.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For input {"stream": {...}}, mainAudioFile and stemsFile stay null here and no error is
      // raised.
      return com.galvoto.fragment.TrackFormBundleFragment(
        mainAudioFile = mainAudioFile,
        stemsFile = stemsFile,
        stream = stream
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormBundleFragment
    ) {
      // All three names are written every time, with null values as JSON null, so the output has
      // every key even when the parsed input did not.
      writer.name("mainAudioFile")
      MainAudioFile.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.mainAudioFile)
      writer.name("stemsFile")
      StemsFile.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.stemsFile)
      writer.name("stream")
      Stream.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.stream)
    }
  }
}
