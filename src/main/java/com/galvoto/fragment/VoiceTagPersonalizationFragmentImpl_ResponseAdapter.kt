/*
 * Maps VoiceTagPersonalizationFragment and its nested File between JSON and the data classes. The
 * outer adapter reads six nullable fields from an object its caller has opened and passes the file
 * key to the File adapter. That adapter is wrapped with obj(), so it opens and closes the nested
 * object itself, and with nullable(), so a JSON null becomes a null file. toJson follows the same
 * key order and writes all six names even when their values are null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VoiceTagPersonalizationFragmentImpl_ResponseAdapter {
  /**
   * Parses the inside of the nested file object; the obj() wrapper at the call sites consumes the
   * surrounding braces.
   */
  object File : Adapter<com.galvoto.fragment.VoiceTagPersonalizationFragment.File> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.VoiceTagPersonalizationFragment.File {
      var _extension: kotlin.String? = null
      var _name: kotlin.String? = null
      while (true) {
        // Index 0 is extension and 1 is name, which match this object's own RESPONSE_NAMES and not
        // the outer list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.VoiceTagPersonalizationFragment.File(
        extension = _extension,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.VoiceTagPersonalizationFragment.File) {
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * This key list belongs to File and is separate from the outer one, so each selectName call
     * matches only keys at its own level.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "extension",
      "name"
    )
  }

  object VoiceTagPersonalizationFragment : Adapter<com.galvoto.fragment.VoiceTagPersonalizationFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.VoiceTagPersonalizationFragment {
      var _id: kotlin.String? = null
      var _signedUrl: kotlin.String? = null
      var _text: kotlin.String? = null
      var _voiceId: kotlin.String? = null
      var _languageCode: kotlin.String? = null
      var _file: com.galvoto.fragment.VoiceTagPersonalizationFragment.File? = null
      while (true) {
        // For input {"text":"hi","file":null}, indexes 2 and 5 match: text becomes hi, file stays
        // null, and the other four fields stay null because their keys never appear.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _voiceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _languageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null before obj() tries to open an object.
          5 -> _file = File.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.VoiceTagPersonalizationFragment(
        id = _id,
        signedUrl = _signedUrl,
        text = _text,
        voiceId = _voiceId,
        languageCode = _languageCode,
        file = _file
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.VoiceTagPersonalizationFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("signedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signedUrl)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("voiceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voiceId)
      writer.name("languageCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
      writer.name("file")
      // Writes a JSON null when there is no file; otherwise it writes a full nested object with
      // both keys.
      File.obj().nullable().toJson(writer, customScalarAdapters, value.file)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "signedUrl",
      "text",
      "voiceId",
      "languageCode",
      "file"
    )
  }
}
