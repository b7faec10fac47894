/*
 * Converts platform fragment data between JSON and RsPlatformFragment, in both directions. The
 * outer adapter matches key, icon and name by their index into local variables and then builds the
 * data class. It hands icon to the nested Icon adapter through a buffered, nullable wrapper. Icon
 * reads __typename, rewinds, and lets the artwork fragment adapter read the same object, so both
 * parts come from one JSON object. Writing mirrors this and emits every field name even when its
 * value is null.
 */
@file:Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER",
"PackageDirectoryMismatch", "REDUNDANT_ELSE_IN_WHEN", "RedundantVisibilityModifier",
"ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")

package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object RsPlatformFragmentImpl_ResponseAdapter {
  public object Icon : Adapter<com.galvoto.fragment.RsPlatformFragment.Icon> {
    /**
     * Icon matches only __typename itself; the object's other keys are left to the artwork
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.RsPlatformFragment.Icon {
      var __typename: String? = null

      while (true) {
        // selectName gives the position of the matched name in RESPONSE_NAMES, so 0 means
        // __typename, and any other result ends the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields come from the same object, so read it again from the start
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      // If the object carried no __typename, the !! below throws instead of building an Icon.
      return com.galvoto.fragment.RsPlatformFragment.Icon(
       __typename = __typename!!,
       artworkFragment = artworkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.RsPlatformFragment.Icon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The artwork fragment's fields go into the same object right after __typename, not nested
      // under a key, which is the shape fromJson reads back.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }

  public object RsPlatformFragment : Adapter<com.galvoto.fragment.RsPlatformFragment> {
    /**
     * The when below depends on this order: key is 0, icon is 1 and name is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "icon", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.RsPlatformFragment {
      // Every field starts null and stays null when its key is absent, and a key seen twice keeps
      // its last value.
      var key: String? = null
      var icon: com.galvoto.fragment.RsPlatformFragment.Icon? = null
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the icon object so that Icon.fromJson can rewind inside it, and
          // nullable() lets a JSON null yield a null icon.
          1 -> icon = RsPlatformFragmentImpl_ResponseAdapter.Icon.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"key":"a","name":"b"} matches two names and builds key a, icon null and name b.
      return com.galvoto.fragment.RsPlatformFragment(
        key = key,
        icon = icon,
        name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.RsPlatformFragment,
    ) {
      // All three names are always written, and null values go out as JSON null through the
      // nullable adapters rather than being left out.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("icon")
      RsPlatformFragmentImpl_ResponseAdapter.Icon.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.icon)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
