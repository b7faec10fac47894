/*
 * Converts a sound kit contract item between JSON and its model, in both directions. The outer
 * adapter reads the attached flag, the eligibility status and the nested item by name, and passes
 * the item to the Item adapter. That adapter takes the type name first, then gives the same nested
 * object to the review fragment adapter. Reading and writing use the same three keys in the same
 * order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.EligibilityStatusContractAttachment
import com.galvoto.type.adapter.EligibilityStatusContractAttachment_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SoundKitContractItemImpl_ResponseAdapter {
  object SoundKitContractItem : Adapter<com.galvoto.fragment.SoundKitContractItem> {
    /**
     * Positions in this list are the indexes that selectName returns, so the when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("attached", "eligibilityStatus", "item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitContractItem {
      var attached: Boolean? = null
      var eligibilityStatus: EligibilityStatusContractAttachment? = null
      var item: com.galvoto.fragment.SoundKitContractItem.Item? = null
      // Fields missing from the response keep their null starting values, and the loop ends when
      // selectName yields a value other than 0, 1 or 2.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attached = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> eligibilityStatus =
              EligibilityStatusContractAttachment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Item.fromJson can rewind and read it
          // twice, and nullable lets a JSON null become a null item.
          2 -> item = Item.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SoundKitContractItem(
        attached = attached,
        eligibilityStatus = eligibilityStatus,
        item = item
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitContractItem
    ) {
      // Every key is written even when its value is null, so null fields appear as JSON nulls.
      writer.name("attached")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.attached)

      writer.name("eligibilityStatus")
      EligibilityStatusContractAttachment_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.eligibilityStatus)

      writer.name("item")
      Item.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.item)
    }
  }

  object Item : Adapter<com.galvoto.fragment.SoundKitContractItem.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitContractItem.Item {
      // Unlike the outer fields, the type name is required: the !! below throws if the key was
      // never read.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val soundKitReviewFragment = SoundKitReviewFragmentImpl_ResponseAdapter.SoundKitReviewFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.SoundKitContractItem.Item(
        __typename = __typename!!,
        soundKitReviewFragment = soundKitReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitContractItem.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object as __typename, not under a key of their own,
      // matching how fromJson reads them from that object.
      SoundKitReviewFragmentImpl_ResponseAdapter.SoundKitReviewFragment.toJson(writer, customScalarAdapters, value.soundKitReviewFragment)
    }
  }
}
