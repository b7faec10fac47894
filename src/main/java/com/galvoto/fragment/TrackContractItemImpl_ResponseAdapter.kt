/*
 * Converts TrackContractItem between JSON and Kotlin objects. The outer adapter reads three
 * optional keys by name and passes the item value to the Item adapter. Item reads __typename,
 * rewinds, and lets the TrackReviewFragment adapter parse the same object, so both parts come from
 * one JSON object.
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

object TrackContractItemImpl_ResponseAdapter {
  object TrackContractItem : Adapter<com.galvoto.fragment.TrackContractItem> {
    /**
     * A key's position here is its when branch in fromJson: "attached" is 0, "eligibilityStatus"
     * is 1 and "item" is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "attached",
        "eligibilityStatus",
        "item"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackContractItem {
      // All three start null and stay null when their key is missing; a repeated key keeps the
      // last value.
      var attached: Boolean? = null
      var eligibilityStatus: EligibilityStatusContractAttachment? = null
      var item: com.galvoto.fragment.TrackContractItem.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attached = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> eligibilityStatus = EligibilityStatusContractAttachment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the item object so Item.fromJson can rewind it, and a JSON null
          // gives null without reaching Item.
          2 -> item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.TrackContractItem(
        attached,
        eligibilityStatus,
        item
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackContractItem,
    ) {
      // All three keys are written every time, with JSON null for absent values.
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

  /**
   * Builds Item from one JSON object: __typename comes from the loop below, and the review fields
   * come from TrackReviewFragment after the rewind.
   */
  object Item : Adapter<com.galvoto.fragment.TrackContractItem.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackContractItem.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      val trackReviewFragment = TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the object had no __typename key.
      return com.galvoto.fragment.TrackContractItem.Item(
        __typename!!,
        trackReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackContractItem.Item,
    ) {
      // Fields go into the object opened by the caller's obj() wrapper, with __typename first and
      // then the review fragment's fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.toJson(writer,
          customScalarAdapters, value.trackReviewFragment)
    }
  }
}
