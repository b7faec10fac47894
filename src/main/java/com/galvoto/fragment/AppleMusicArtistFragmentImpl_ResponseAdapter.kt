/*
 * Converts the Apple Music artist fragment between JSON and its data class, with one adapter
 * object for the outer type and one for its attributes. The outer adapter reads or writes id
 * itself and hands the attributes object to the Attributes adapter.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AppleMusicArtistFragmentImpl_ResponseAdapter {
  object AppleMusicArtistFragment : Adapter<com.galvoto.fragment.AppleMusicArtistFragment> {
    /**
     * Order matters: selectName returns a name's position in this list, and the when branches
     * below map position 0 to id and 1 to attributes.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "attributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AppleMusicArtistFragment {
      var id: String? = null
      var attributes: com.galvoto.fragment.AppleMusicArtistFragment.Attributes? = null

      // Loops until selectName returns an index other than 0 or 1; any field not read before then
      // stays null in the result.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object with the Attributes adapter, and nullable() lets a JSON
          // null come through as a null attributes value.
          1 -> attributes = Attributes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.AppleMusicArtistFragment(
        id = id,
        attributes = attributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.AppleMusicArtistFragment
    ) {
      // Each name is written before its value, and a null value is still written under its name
      // rather than skipped.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("attributes")
      Attributes.obj().nullable().toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  /**
   * Adapter for the nested attributes object, which holds only name; the outer adapter reaches it
   * through obj().nullable().
   */
  object Attributes : Adapter<com.galvoto.fragment.AppleMusicArtistFragment.Attributes> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AppleMusicArtistFragment.Attributes {
      var name: String? = null

      // Same pattern as the outer loop, with name as the only field at index 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.AppleMusicArtistFragment.Attributes(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.AppleMusicArtistFragment.Attributes
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
