/*
 * Reads and writes the three nullable Boolean flags of FileStatusFragment as the JSON fields mp3,
 * wav and stems. fromJson matches each incoming name against RESPONSE_NAMES and stores the value
 * by its index, and toJson writes all three names in that same order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the response adapter for [FileStatusFragment].
 */
object FileStatusFragmentImpl_ResponseAdapter {
  /**
   * Maps the GraphQL response to values of type [FileStatusFragment].
   */
  object FileStatusFragment : Adapter<com.galvoto.fragment.FileStatusFragment> {
    /**
     * A name's position in this list is the index selectName returns, so it must line up with the
     * 0, 1 and 2 branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "mp3",
      "wav",
      "stems"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FileStatusFragment {
      var mp3: kotlin.Boolean? = null
      var wav: kotlin.Boolean? = null
      var stems: kotlin.Boolean? = null
  
      // Fields that are absent stay null: {"mp3":true,"stems":null} gives mp3 true, wav null and
      // stems null. Any selectName result other than 0 to 2 ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> mp3 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> wav = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> stems = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      return com.galvoto.fragment.FileStatusFragment(
        mp3 = mp3,
        wav = wav,
        stems = stems
      )
    }
  
    /**
     * Null flags are written as JSON null, so all three names are present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FileStatusFragment,
    ) {
      writer.name("mp3")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mp3)
  
      writer.name("wav")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.wav)
  
      writer.name("stems")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.stems)
    }
  }
}
