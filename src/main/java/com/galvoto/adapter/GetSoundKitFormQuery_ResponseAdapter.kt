/*
 * Converts the JSON response of GetSoundKitFormQuery to and from its Kotlin model, with one nested
 * adapter object per level. Reading goes down through Data, Member, Inventory and SoundKit, and
 * each fromJson hands its single field to the adapter of the next level. Each toJson writes the
 * same fields in the same nesting. SoundKit reads its object twice: once for __typename and once
 * more, after a rewind, through the SoundKitFormFragment adapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetSoundKitFormQuery
import com.galvoto.fragment.SoundKitFormFragmentImpl_ResponseAdapter

public object GetSoundKitFormQuery_ResponseAdapter {
  public object Data : Adapter<GetSoundKitFormQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitFormQuery.Data {
      var _member: GetSoundKitFormQuery.Member? = null
      // selectName gives the index in RESPONSE_NAMES of the next matching field, so 0 means
      // member, and any other result ends the loop. A field repeated in the JSON overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object and nullable() turns a JSON null into a
          // Kotlin null, so {"member": null} and a missing member both give Data(member = null).
          0 -> _member = GetSoundKitFormQuery_ResponseAdapter.Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitFormQuery.Data(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitFormQuery.Data
    ) {
      writer.name("member")
      GetSoundKitFormQuery_ResponseAdapter.Member.obj().nullable().toJson(writer,
          customScalarAdapters, value.member)
    }
  }

  public object Inventory : Adapter<GetSoundKitFormQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf("soundKit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitFormQuery.Inventory {
      var _soundKit: GetSoundKitFormQuery.SoundKit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole soundKit object before SoundKit.fromJson runs, and the
          // reader.rewind() in that method relies on this buffered form.
          0 -> _soundKit = GetSoundKitFormQuery_ResponseAdapter.SoundKit.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitFormQuery.Inventory(
        soundKit = _soundKit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitFormQuery.Inventory
    ) {
      writer.name("soundKit")
      GetSoundKitFormQuery_ResponseAdapter.SoundKit.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.soundKit)
    }
  }

  public object Member : Adapter<GetSoundKitFormQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitFormQuery.Member {
      var _inventory: GetSoundKitFormQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = GetSoundKitFormQuery_ResponseAdapter.Inventory.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitFormQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitFormQuery.Member
    ) {
      writer.name("inventory")
      GetSoundKitFormQuery_ResponseAdapter.Inventory.obj().nullable().toJson(writer,
          customScalarAdapters, value.inventory)
    }
  }

  public object SoundKit : Adapter<GetSoundKitFormQuery.SoundKit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitFormQuery.SoundKit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out here. The object's other fields are passed over here and
          // are read by the fragment adapter after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      val _fragments =
          SoundKitFormFragmentImpl_ResponseAdapter.SoundKitFormFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no __typename, so each
      // soundKit object must carry one.
      return GetSoundKitFormQuery.SoundKit(
        __typename = __typename!!,
        soundKitFormFragment = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitFormQuery.SoundKit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No braces are written here. The fragment's fields go into the same object right after
      // __typename, and obj(true) in Inventory.toJson opens and closes that object.
      SoundKitFormFragmentImpl_ResponseAdapter.SoundKitFormFragment.toJson(writer,
          customScalarAdapters, value.soundKitFormFragment)
    }
  }
}
