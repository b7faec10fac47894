/*
 * Converts the distribution store fragment between JSON and its model object. The outer adapter's
 * fromJson reads each known field into a local variable and then builds the model. It hands the
 * icon field to the nested Icon adapter. That adapter reads __typename, rewinds, and lets the
 * artwork fragment adapter parse the same JSON object. Each toJson writes the fields back in the
 * same order, and the artwork fields go inside the icon object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DistributionStoreFragmentImpl_ResponseAdapter {
  public object DistributionStoreFragment :
      Adapter<com.galvoto.fragment.DistributionStoreFragment> {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "icon", "available",
        "instrumentalOnly", "streamOnly", "type", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DistributionStoreFragment {
      var id: String? = null
      var displayName: String? = null
      var icon: com.galvoto.fragment.DistributionStoreFragment.Icon? = null
      var available: Boolean? = null
      var instrumentalOnly: Boolean? = null
      var streamOnly: Boolean? = null
      var type: String? = null
      var enabled: Boolean? = null
      // Reading continues until selectName returns an index outside 0 to 7, which breaks out of
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The icon adapter is wrapped with obj(true) so it can rewind inside the icon object,
          // and with nullable() so a JSON null gives a null icon.
          2 -> icon = Icon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> instrumentalOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> streamOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking available, instrumentalOnly or streamOnly throws a NullPointerException
      // here. The other fields stay null when absent.
      return com.galvoto.fragment.DistributionStoreFragment(
        id = id,
        displayName = displayName,
        icon = icon,
        available = available!!,
        instrumentalOnly = instrumentalOnly!!,
        streamOnly = streamOnly!!,
        type = type,
        enabled = enabled,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionStoreFragment,
    ) {
      // Nullable adapters write a JSON null when the model value is null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("icon")
      Icon.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
      writer.name("instrumentalOnly")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.instrumentalOnly)
      writer.name("streamOnly")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.streamOnly)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  public object Icon : Adapter<com.galvoto.fragment.DistributionStoreFragment.Icon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DistributionStoreFragment.Icon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the icon object, so the artwork fragment adapter can
      // read its own fields from the beginning. This relies on the buffered reader set up by
      // obj(true).
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes the !! throw here.
      return com.galvoto.fragment.DistributionStoreFragment.Icon(__typename!!, artworkFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionStoreFragment.Icon,
    ) {
      // The artwork fragment's fields are written after __typename into the same JSON object,
      // which is the shape fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }
}
