/*
 * Converts the JSON response of GetSoundKitDetailsQuery into its generated Kotlin model and back,
 * using Apollo adapters. Data reads member, member reads inventory, and inventory reads soundKit,
 * each through a nullable obj() wrapper. At the soundKit level, the object is buffered so it can
 * be read twice: first for __typename, then as a whole by the sound kit details fragment adapter.
 * Writing follows the same path and places the fragment's fields beside __typename in one JSON
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetSoundKitDetailsQuery
import com.galvoto.fragment.SoundKitDetailsFragmentImpl_ResponseAdapter

/**
 * Holds stateless adapters, one per response type, and each adapter refers to the next one down by
 * name.
 */
object GetSoundKitDetailsQuery_ResponseAdapter {
  /**
   * @see GetSoundKitDetailsQuery.Data
   */
  object Data: Adapter<GetSoundKitDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitDetailsQuery.Data {
      var member: GetSoundKitDetailsQuery.Member? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A null member in the JSON ends the descent here and gives Data(member = null).
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitDetailsQuery.Data(
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSoundKitDetailsQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * @see GetSoundKitDetailsQuery.Inventory
   */
  object Inventory: Adapter<GetSoundKitDetailsQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf("soundKit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitDetailsQuery.Inventory {
      var soundKit: GetSoundKitDetailsQuery.SoundKit? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is needed because SoundKit.fromJson calls rewind() on this
          // object.
          0 -> soundKit = SoundKit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitDetailsQuery.Inventory(
        soundKit = soundKit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSoundKitDetailsQuery.Inventory
    ) {
      writer.name("soundKit")
      // Uses the same buffered wrapper as the read path so both directions go through one shape.
      SoundKit.obj(true).nullable().toJson(writer, customScalarAdapters, value.soundKit)
    }
  }

  /**
   * @see GetSoundKitDetailsQuery.Member
   */
  object Member: Adapter<GetSoundKitDetailsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitDetailsQuery.Member {
      var inventory: GetSoundKitDetailsQuery.Inventory? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitDetailsQuery.Member(
        inventory = inventory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSoundKitDetailsQuery.Member
    ) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  /**
   * @see GetSoundKitDetailsQuery.SoundKit
   */
  object SoundKit: Adapter<GetSoundKitDetailsQuery.SoundKit> {
    /**
     * Only __typename is selected by name; every other field is left for the fragment adapter to
     * read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitDetailsQuery.SoundKit {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Any result other than 0, including the end of the object, ends the loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader to the start of this object, which works only because Inventory buffered
      // it.
      reader.rewind()
      // The fragment adapter reads the same object from its first field, so it can see __typename
      // and every other field again.
      val soundKitDetailsFragment =
          SoundKitDetailsFragmentImpl_ResponseAdapter.SoundKitDetailsFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws a NullPointerException when __typename was absent from the object.
      return GetSoundKitDetailsQuery.SoundKit(
        __typename = __typename!!,
        soundKitDetailsFragment = soundKitDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSoundKitDetailsQuery.SoundKit
    ) {
      // The surrounding obj() wrapper writes the braces, so this name and the fragment's fields
      // share one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields next to __typename, in the flat layout that fromJson expects.
      SoundKitDetailsFragmentImpl_ResponseAdapter.SoundKitDetailsFragment.toJson(writer,
          customScalarAdapters, value.soundKitDetailsFragment)
    }
  }
}
