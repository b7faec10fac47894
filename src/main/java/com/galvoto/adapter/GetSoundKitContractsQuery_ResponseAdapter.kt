/*
 * Converts the JSON response of GetSoundKitContractsQuery into its generated Kotlin model and
 * back, using Apollo adapters. Reading starts at Data and descends one level per adapter: member,
 * then inventory, then soundKit, then attachedContractsEnabled. At the deepest level, the same
 * JSON object is read twice. The first pass takes __typename, and the second pass hands the whole
 * object to the contract review fragment adapter. Each nested field is wrapped in obj() and
 * nullable(), so a JSON null becomes a Kotlin null at any level.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetSoundKitContractsQuery
import com.galvoto.fragment.PageInventoryContractReviewFragmentImpl_ResponseAdapter

/**
 * Holds one stateless adapter object per response type, and each adapter refers to the next one
 * down by name.
 */
object GetSoundKitContractsQuery_ResponseAdapter {
  /**
   * @see GetSoundKitContractsQuery.AttachedContractsEnabled
   */
  object AttachedContractsEnabled: Adapter<GetSoundKitContractsQuery.AttachedContractsEnabled> {
    /**
     * The only field read by name here; the fragment adapter reads the fragment's fields itself
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitContractsQuery.AttachedContractsEnabled {
      var __typename: String? = null
      while(true) {
        // Any result other than 0 ends the loop, including the end of the object, so __typename is
        // read at most once before rewinding.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter sees every field
      // again. This only works because SoundKit wraps this adapter in obj(true), which buffers the
      // object.
      reader.rewind()
      val pageInventoryContractReviewFragment =
          PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws a NullPointerException if the JSON object had no __typename.
      return GetSoundKitContractsQuery.AttachedContractsEnabled(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSoundKitContractsQuery.AttachedContractsEnabled
    ) {
      // No begin or end object is written here; the enclosing obj() wrapper supplies the braces,
      // so __typename and the fragment's fields share one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields as siblings of __typename, matching the flat shape that
      // fromJson reads.
      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer,
          customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }

  /**
   * @see GetSoundKitContractsQuery.Data
   */
  object Data: Adapter<GetSoundKitContractsQuery.Data> {
    /**
     * Root of the response; reading and writing always enter through member.
     */
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitContractsQuery.Data {
      var member: GetSoundKitContractsQuery.Member? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper maps a JSON null to a null member, and in that case the inner
          // adapters are never called.
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitContractsQuery.Data(
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSoundKitContractsQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * @see GetSoundKitContractsQuery.Inventory
   */
  object Inventory: Adapter<GetSoundKitContractsQuery.Inventory> {
    /**
     * Inventory only exposes soundKit, and soundKit is read without buffering because its own
     * adapter does not rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("soundKit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitContractsQuery.Inventory {
      var soundKit: GetSoundKitContractsQuery.SoundKit? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> soundKit = SoundKit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitContractsQuery.Inventory(
        soundKit = soundKit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSoundKitContractsQuery.Inventory
    ) {
      writer.name("soundKit")
      SoundKit.obj().nullable().toJson(writer, customScalarAdapters, value.soundKit)
    }
  }

  /**
   * @see GetSoundKitContractsQuery.Member
   */
  object Member: Adapter<GetSoundKitContractsQuery.Member> {
    /**
     * Member only carries inventory, which is the next step toward the sound kit.
     */
    val RESPONSE_NAMES: List<String> = listOf("inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitContractsQuery.Member {
      var inventory: GetSoundKitContractsQuery.Inventory? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitContractsQuery.Member(
        inventory = inventory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSoundKitContractsQuery.Member
    ) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  /**
   * @see GetSoundKitContractsQuery.SoundKit
   */
  object SoundKit: Adapter<GetSoundKitContractsQuery.SoundKit> {
    /**
     * SoundKit only holds attachedContractsEnabled, which can be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("attachedContractsEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSoundKitContractsQuery.SoundKit {
      var attachedContractsEnabled:
          GetSoundKitContractsQuery.AttachedContractsEnabled? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, and that buffering is the precondition for the rewind()
          // call inside AttachedContractsEnabled.fromJson.
          0 -> attachedContractsEnabled =
              AttachedContractsEnabled.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSoundKitContractsQuery.SoundKit(
        attachedContractsEnabled = attachedContractsEnabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSoundKitContractsQuery.SoundKit
    ) {
      writer.name("attachedContractsEnabled")
      // Uses the same buffered, nullable wrapper as fromJson so writing mirrors reading.
      AttachedContractsEnabled.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.attachedContractsEnabled)
    }
  }
}
