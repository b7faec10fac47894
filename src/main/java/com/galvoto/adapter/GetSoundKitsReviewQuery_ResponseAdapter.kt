/*
 * Reads and writes the JSON response of GetSoundKitsReviewQuery, whose Kotlin model nests Data,
 * Member, Inventory and SoundKits. Parsing starts at Data.fromJson and passes each level's single
 * field down to the next adapter, and writing follows the same path through toJson. At the bottom,
 * SoundKits takes __typename from the soundKits object, rewinds, and lets the
 * PageSoundKitReviewFragment adapter read the same object. For this, the object must arrive
 * buffered, which Inventory arranges with obj(true).
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetSoundKitsReviewQuery
import com.galvoto.fragment.PageSoundKitReviewFragmentImpl_ResponseAdapter

public object GetSoundKitsReviewQuery_ResponseAdapter {
  public object Data : Adapter<GetSoundKitsReviewQuery.Data> {
    /**
     * This is the only field read at this level, and selectName passes over any other top-level
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitsReviewQuery.Data {
      var _member: GetSoundKitsReviewQuery.Member? = null
      while (true) {
        // Index 0 is the member field. A JSON null or an absent field both leave _member null, and
        // any other selectName result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = GetSoundKitsReviewQuery_ResponseAdapter.Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitsReviewQuery.Data(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitsReviewQuery.Data
    ) {
      writer.name("member")
      GetSoundKitsReviewQuery_ResponseAdapter.Member.obj().nullable().toJson(writer,
          customScalarAdapters, value.member)
    }
  }

  public object Inventory : Adapter<GetSoundKitsReviewQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf("soundKits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitsReviewQuery.Inventory {
      var _soundKits: GetSoundKitsReviewQuery.SoundKits? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading through obj(true) buffers the object, which is what allows the reader.rewind()
          // in SoundKits.fromJson. A null soundKits value skips that adapter and stays null.
          0 -> _soundKits = GetSoundKitsReviewQuery_ResponseAdapter.SoundKits.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitsReviewQuery.Inventory(
        soundKits = _soundKits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitsReviewQuery.Inventory
    ) {
      writer.name("soundKits")
      // When value.soundKits is null, a JSON null is written. Otherwise obj(true) writes the
      // braces around __typename and the fragment's fields.
      GetSoundKitsReviewQuery_ResponseAdapter.SoundKits.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.soundKits)
    }
  }

  public object Member : Adapter<GetSoundKitsReviewQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitsReviewQuery.Member {
      var _inventory: GetSoundKitsReviewQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Inventory.obj() handles the braces of the nested object, so Inventory.fromJson starts
          // inside it at its first field.
          0 -> _inventory = GetSoundKitsReviewQuery_ResponseAdapter.Inventory.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitsReviewQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitsReviewQuery.Member
    ) {
      writer.name("inventory")
      GetSoundKitsReviewQuery_ResponseAdapter.Inventory.obj().nullable().toJson(writer,
          customScalarAdapters, value.inventory)
    }
  }

  public object SoundKits : Adapter<GetSoundKitsReviewQuery.SoundKits> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitsReviewQuery.SoundKits {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fields other than __typename are left for the fragment adapter, which reads the object
          // again after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      // The resulting fragment model is kept whole in pageSoundKitReviewFragment beside
      // __typename, rather than spread into the fields of SoundKits.
      val _fragments =
          PageSoundKitReviewFragmentImpl_ResponseAdapter.PageSoundKitReviewFragment.fromJson(reader,
          customScalarAdapters)
      // If the object had no __typename, __typename!! throws a NullPointerException and the
      // SoundKits is not built.
      return GetSoundKitsReviewQuery.SoundKits(
        __typename = __typename!!,
        pageSoundKitReviewFragment = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSoundKitsReviewQuery.SoundKits
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Nothing opens or closes an object here. The fragment's fields follow __typename inside the
      // object that obj(true) opened in Inventory.toJson.
      PageSoundKitReviewFragmentImpl_ResponseAdapter.PageSoundKitReviewFragment.toJson(writer,
          customScalarAdapters, value.pageSoundKitReviewFragment)
    }
  }
}
