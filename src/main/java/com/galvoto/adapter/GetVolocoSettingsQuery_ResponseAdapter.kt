/*
 * Turns the GetVolocoSettingsQuery response into its Kotlin model and back. Data looks only for
 * the volocoSettings key and parses its value with VolocoSettings, wrapped so the object is
 * buffered and may be null. VolocoSettings needs two reads of the same object: one to capture
 * __typename and, after a rewind, one by ExposedVolocoSettingsFragment for the fragment model. The
 * writer produces a single object holding __typename followed by the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetVolocoSettingsQuery
import com.galvoto.fragment.ExposedVolocoSettingsFragmentImpl_ResponseAdapter

object GetVolocoSettingsQuery_ResponseAdapter {
  object Data : Adapter<GetVolocoSettingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("volocoSettings")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVolocoSettingsQuery.Data {
      // If "volocoSettings" is missing from the response, this remains null and Data is built with
      // null.
      var volocoSettings: GetVolocoSettingsQuery.VolocoSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading a null value returns null without entering VolocoSettings. A non-null object
          // is first buffered so it can be read twice.
          0 -> volocoSettings = VolocoSettings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetVolocoSettingsQuery.Data(
        volocoSettings = volocoSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVolocoSettingsQuery.Data) {
      writer.name("volocoSettings")
      // This uses the same wrapper as reading, so null settings become a JSON null value under
      // "volocoSettings".
      VolocoSettings.obj(true).nullable().toJson(writer, customScalarAdapters, value.volocoSettings)
    }
  }

  object VolocoSettings : Adapter<GetVolocoSettingsQuery.VolocoSettings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVolocoSettingsQuery.VolocoSettings {
      var __typename: String? = null
      // The loop exits when selectName finds no further "__typename" in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This must come after the __typename scan and before the fragment parse. Otherwise the
      // fragment adapter would start from wherever the scan left the reader rather than at the
      // object's first field.
      reader.rewind()
      val exposedVolocoSettingsFragment = ExposedVolocoSettingsFragmentImpl_ResponseAdapter.ExposedVolocoSettingsFragment.fromJson(reader, customScalarAdapters)
      // The response must carry __typename; the !! throws if it was absent.
      return GetVolocoSettingsQuery.VolocoSettings(
          __typename = __typename!!,
        exposedVolocoSettingsFragment = exposedVolocoSettingsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVolocoSettingsQuery.VolocoSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment serialises its own fields into the object begun by the obj() wrapper, sharing
      // it with __typename.
      ExposedVolocoSettingsFragmentImpl_ResponseAdapter.ExposedVolocoSettingsFragment.toJson(writer, customScalarAdapters, value.exposedVolocoSettingsFragment)
    }
  }
}
