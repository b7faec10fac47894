/*
 * Converts ExposedVolocoSettingsFragment to and from JSON with two nested adapters. The outer
 * adapter reads field names in any order into local variables, hands the nested contentSharing
 * object to the ContentSharing adapter, and then builds the data class. toJson writes the same
 * fields back in a fixed order. Neither method opens or closes the enclosing object, so the caller
 * must place the reader or writer inside it.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExposedVolocoSettingsFragmentImpl_ResponseAdapter {
  object ExposedVolocoSettingsFragment :
      Adapter<com.galvoto.fragment.ExposedVolocoSettingsFragment> {
    /**
     * The index of a name in this list is what selectName returns, so the order must match the
     * when branches below; for example, "contentSharing" is index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("connected", "contentSharing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedVolocoSettingsFragment {
      var connected: Boolean? = null
      var contentSharing: com.galvoto.fragment.ExposedVolocoSettingsFragment.ContentSharing? =
          null
      // Fields may arrive in any order. A result other than 0 or 1 ends the loop, and a repeated
      // name overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> connected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the nested adapter with object begin/end handling, and nullable() turns a
          // JSON null into a null ContentSharing.
          1 -> contentSharing =
              ContentSharing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the connected field is missing, its local stays null, so the !! throws instead of
      // building a partial object.
      return com.galvoto.fragment.ExposedVolocoSettingsFragment(
        connected = connected!!,
        contentSharing = contentSharing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedVolocoSettingsFragment
    ) {
      writer.name("connected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.connected)
      writer.name("contentSharing")
      ContentSharing.obj().nullable().toJson(writer, customScalarAdapters,
          value.contentSharing)
    }
  }

  object ContentSharing :
      Adapter<com.galvoto.fragment.ExposedVolocoSettingsFragment.ContentSharing> {
    val RESPONSE_NAMES: List<String> = listOf("canSetup", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedVolocoSettingsFragment.ContentSharing {
      var canSetup: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canSetup = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both flags are required, so either one missing throws here.
      return com.galvoto.fragment.ExposedVolocoSettingsFragment.ContentSharing(
        canSetup = canSetup!!,
        enabled = enabled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedVolocoSettingsFragment.ContentSharing
    ) {
      writer.name("canSetup")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canSetup)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
