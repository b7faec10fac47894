/*
 * Converts the VoiceTagVoiceFragment selection between JSON and its data class. fromJson reads the
 * three optional string fields in whatever order they arrive, and toJson writes them back under
 * the same keys. Neither method opens or closes the JSON object, so the caller must already be
 * positioned inside it.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object VoiceTagVoiceFragmentImpl_ResponseAdapter {
  /**
   * @see com.galvoto.fragment.VoiceTagVoiceFragment
   */
  object VoiceTagVoiceFragment : Adapter<com.galvoto.fragment.VoiceTagVoiceFragment> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * use 0, 1 and 2 to pick id, gender and name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "gender",
    "name"
    )


    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.VoiceTagVoiceFragment {
      var id: String? = null
      var gender: String? = null
      var name: String? = null

      // Any result other than a listed index ends the loop, and a key that never appears leaves
      // its field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.VoiceTagVoiceFragment(
        id = id,
        gender = gender,
        name = name
      )
    }

    /**
     * All three keys are written every time, with JSON null for a null field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvoto.fragment.VoiceTagVoiceFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
