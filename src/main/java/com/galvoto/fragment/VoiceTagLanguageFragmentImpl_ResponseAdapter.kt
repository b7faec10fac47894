/*
 * Converts VoiceTagLanguageFragment to and from JSON one field at a time. It reads and writes only
 * the two keys in RESPONSE_NAMES, inside an object whose boundaries the caller manages.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VoiceTagLanguageFragmentImpl_ResponseAdapter {
  object VoiceTagLanguageFragment : Adapter<com.galvoto.fragment.VoiceTagLanguageFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.VoiceTagLanguageFragment {
      var _language: kotlin.String? = null
      var _languageCode: kotlin.String? = null
      while (true) {
        // The branches depend on the list order: index 0 is language and 1 is languageCode, so
        // reordering RESPONSE_NAMES without changing the branches would swap the two values.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // If a key repeats, the later value overwrites the earlier one.
          1 -> _languageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.VoiceTagLanguageFragment(
        language = _language,
        languageCode = _languageCode
      )
    }

    /**
     * Both keys are always written, with a JSON null for a missing value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.VoiceTagLanguageFragment) {
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("languageCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "language",
      "languageCode"
    )
  }
}
