/*
 * Maps the JSON of GetSoundKitReviewQuery to its Kotlin model and back through four adapter
 * objects, nested as the response is: Data holds member, Member holds inventory, Inventory holds
 * soundKit, and SoundKit holds __typename plus a SoundKitReviewFragment. Each fromJson reads its
 * one field by delegating to the adapter of the level below, and each toJson mirrors that order.
 * The soundKit object is buffered so it can be read once for __typename and again for the
 * fragment.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetSoundKitReviewQuery
import com.galvoto.fragment.SoundKitReviewFragmentImpl_ResponseAdapter

public object GetSoundKitReviewQuery_ResponseAdapter {
  public object Data : Adapter<GetSoundKitReviewQuery.Data> {
    /**
     * selectName matches incoming field names against this list, and fromJson treats index 0 as
     * member, so the order of the list fixes that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitReviewQuery.Data {
      var _member: GetSoundKitReviewQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = GetSoundKitReviewQuery_ResponseAdapter.Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitReviewQuery.Data(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitReviewQuery.Data
    ) {
      writer.name("member")
      GetSoundKitReviewQuery_ResponseAdapter.Member.obj().nullable().toJson(writer,
          customScalarAdapters, value.member)
    }
  }

  public object Inventory : Adapter<GetSoundKitReviewQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf("soundKit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitReviewQuery.Inventory {
      var _soundKit: GetSoundKitReviewQuery.SoundKit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument makes obj buffer the soundKit object, and SoundKit.fromJson depends
          // on that buffer when it calls reader.rewind().
          0 -> _soundKit = GetSoundKitReviewQuery_ResponseAdapter.SoundKit.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitReviewQuery.Inventory(
        soundKit = _soundKit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitReviewQuery.Inventory
    ) {
      writer.name("soundKit")
      // Writing mirrors reading: obj(true) wraps the soundKit object, and when value.soundKit is
      // null, nullable() writes null in its place.
      GetSoundKitReviewQuery_ResponseAdapter.SoundKit.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.soundKit)
    }
  }

  public object Member : Adapter<GetSoundKitReviewQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitReviewQuery.Member {
      // Stays null when the JSON has no inventory field or gives it as null, and the Member is
      // built either way.
      var _inventory: GetSoundKitReviewQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = GetSoundKitReviewQuery_ResponseAdapter.Inventory.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitReviewQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitReviewQuery.Member
    ) {
      writer.name("inventory")
      GetSoundKitReviewQuery_ResponseAdapter.Inventory.obj().nullable().toJson(writer,
          customScalarAdapters, value.inventory)
    }
  }

  public object SoundKit : Adapter<GetSoundKitReviewQuery.SoundKit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitReviewQuery.SoundKit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop, which leaves __typename null if the
          // field never came.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      // The fragment adapter reads the object from its first field, so fields the loop above
      // passed over still reach the fragment.
      val _fragments =
          SoundKitReviewFragmentImpl_ResponseAdapter.SoundKitReviewFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename reaches the !! as null and throws a NullPointerException instead of
      // building the SoundKit.
      return GetSoundKitReviewQuery.SoundKit(
        __typename = __typename!!,
        soundKitReviewFragment = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitReviewQuery.SoundKit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into the object already opened for __typename, and
      // the enclosing obj(true) adapter closes it afterwards.
      SoundKitReviewFragmentImpl_ResponseAdapter.SoundKitReviewFragment.toJson(writer,
          customScalarAdapters, value.soundKitReviewFragment)
    }
  }
}
