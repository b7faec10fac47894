/*
 * Reads and writes DspFragment as JSON. The DspFragment adapter walks the object's keys, decoding
 * id, name, status and internalId with their own adapters and delegating icon and logo to the Icon
 * and Logo adapters. Those two each take "__typename", rewind, and pass the same object to
 * ArtworkFileUrlFragmentImpl_ResponseAdapter, so each nested object yields both a type name and an
 * artwork fragment. toJson runs the same path in the other direction and writes every key even
 * when its value is null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.ContentIdDspStatus
import com.galvoto.type.DspInternalId
import com.galvoto.type.adapter.ContentIdDspStatus_ResponseAdapter
import com.galvoto.type.adapter.DspInternalId_ResponseAdapter

public object DspFragmentImpl_ResponseAdapter {
  public object DspFragment : Adapter<com.galvoto.fragment.DspFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "icon", "status", "logo",
        "internalId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DspFragment {
      // Every field starts null and none is checked afterwards, so keys missing from the input
      // leave the matching property null. For example, an object holding only {"name": "x"} gives
      // a DspFragment with name "x" and five nulls.
      var _id: Long? = null
      var _name: String? = null
      var _icon: com.galvoto.fragment.DspFragment.Icon? = null
      var _status: ContentIdDspStatus? = null
      var _logo: com.galvoto.fragment.DspFragment.Logo? = null
      var _internalId: DspInternalId? = null
      // selectName returns the position of the key in RESPONSE_NAMES, and any other result ends
      // the loop, so the order of that list fixes the numbers in these branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // icon and logo go through obj(true), which buffers the nested object so the rewind
          // inside Icon and Logo can read it twice.
          2 -> _icon = Icon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _status =
              ContentIdDspStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _logo = Logo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _internalId =
              DspInternalId_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.DspFragment(
        id = _id,
        name = _name,
        icon = _icon,
        status = _status,
        logo = _logo,
        internalId = _internalId
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order. A null property is written through its nullable
     * adapter as JSON null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DspFragment,
    ) {
      writer.name("id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("icon")
      Icon.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("status")
      ContentIdDspStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("logo")
      Logo.obj(true).nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("internalId")
      DspInternalId_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.internalId)
    }
  }

  public object Icon : Adapter<com.galvoto.fragment.DspFragment.Icon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike the outer fragment's fields, __typename here is required, and a nested icon without
     * it fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DspFragment.Icon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val artworkFileUrlFragment =
          ArtworkFileUrlFragmentImpl_ResponseAdapter.ArtworkFileUrlFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.DspFragment.Icon(__typename!!, artworkFileUrlFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DspFragment.Icon,
    ) {
      // No object is opened here; the obj wrapper that calls this adapter begins and ends it, so
      // __typename and the artwork fields land in the same JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFileUrlFragmentImpl_ResponseAdapter.ArtworkFileUrlFragment.toJson(writer,
          customScalarAdapters, value.artworkFileUrlFragment)
    }
  }

  /**
   * Mirrors Icon step for step, including the required __typename and the rewind before the
   * artwork fragment is read, but builds DspFragment.Logo.
   */
  public object Logo : Adapter<com.galvoto.fragment.DspFragment.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DspFragment.Logo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val artworkFileUrlFragment =
          ArtworkFileUrlFragmentImpl_ResponseAdapter.ArtworkFileUrlFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.DspFragment.Logo(__typename!!, artworkFileUrlFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DspFragment.Logo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFileUrlFragmentImpl_ResponseAdapter.ArtworkFileUrlFragment.toJson(writer,
          customScalarAdapters, value.artworkFileUrlFragment)
    }
  }
}
