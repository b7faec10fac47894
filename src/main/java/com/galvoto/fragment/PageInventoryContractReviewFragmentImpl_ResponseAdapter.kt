/*
 * Converts PageInventoryContractReviewFragment between JSON and objects, with one adapter object
 * per nested type. The outer adapter reads the eight page fields in any order and hands each
 * element of content to the Content adapter. Content reads __typename, rewinds the same JSON
 * object and lets InventoryContractReviewFragmentImpl_ResponseAdapter read it again, so both
 * values come from one object. Writing follows the same path in reverse and always emits the
 * fields in RESPONSE_NAMES order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageInventoryContractReviewFragmentImpl_ResponseAdapter {
  object PageInventoryContractReviewFragment :
      Adapter<com.galvoto.fragment.PageInventoryContractReviewFragment> {
    /**
     * The position of a name in this list is its when-branch number in fromJson, so reordering
     * entries without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "first",
      "last",
      "number",
      "numberOfElements",
      "size",
      "totalElements",
      "totalPages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageInventoryContractReviewFragment {
      var content: List<com.galvoto.fragment.PageInventoryContractReviewFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      // Fields may arrive in any order, and the loop ends on any selectName result outside 0 to 7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain matches List<Content?>?, so both the elements and the list itself may be
          // null; obj(true) buffers each element so that Content.fromJson can rewind.
          0 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except content is required: if its key never appeared, its variable is still
      // null and !! throws NullPointerException.
      return com.galvoto.fragment.PageInventoryContractReviewFragment(
        content = content,
        first = first!!,
        last = last!!,
        number = number!!,
        numberOfElements = numberOfElements!!,
        size = size!!,
        totalElements = totalElements!!,
        totalPages = totalPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageInventoryContractReviewFragment
    ) {
      // content is written even when it is null, because the nullable() wrappers write a JSON null
      // instead of skipping the key.
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.content)
      writer.name("first")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("last")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("numberOfElements")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfElements)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("totalElements")
      LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)
      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }

  /**
   * Reads one content element, which carries __typename and the nested fragment's fields in a
   * single flat JSON object.
   */
  object Content : Adapter<com.galvoto.fragment.PageInventoryContractReviewFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageInventoryContractReviewFragment.Content {
      var __typename: String? = null
      // Only __typename is picked out here, and the loop stops at the first result that is not 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this object so the nested adapter sees every field again,
      // including __typename; this depends on the buffering from obj(true).
      reader.rewind()
      val inventoryContractReviewFragment =
          InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.PageInventoryContractReviewFragment.Content(
        __typename = __typename!!,
        inventoryContractReviewFragment = inventoryContractReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageInventoryContractReviewFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the nested fragment's fields into the same object right after __typename, with no
      // key of their own, mirroring fromJson.
      InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.toJson(writer,
          customScalarAdapters, value.inventoryContractReviewFragment)
    }
  }
}
