/*
 * Converts a contract item fragment between JSON and objects. The outer adapter maps the attached,
 * eligibilityStatus and item keys by their index in RESPONSE_NAMES, and each of them may be null.
 * The item object is buffered and passed to the Item adapter, which reads __typename, rewinds, and
 * has the AlbumReviewFragment adapter read the same object again. Writing mirrors this: it emits
 * the three keys in a fixed order and flattens the review fragment's fields into the item object.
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

object AlbumContractItemImpl_ResponseAdapter {
  object AlbumContractItem: Adapter<com.galvoto.fragment.AlbumContractItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumContractItem {
      var attached: Boolean? = null
      var eligibilityStatus: EligibilityStatusContractAttachment? = null
      var item: com.galvoto.fragment.AlbumContractItem.Item? = null
      while (true) {
        // Indices 0 to 2 follow the order of RESPONSE_NAMES. A key that never appears leaves its
        // variable null, and any other result stops the reading.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> attached = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> eligibilityStatus = EligibilityStatusContractAttachment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Buffering with obj(true) is what makes the reader.rewind() call in Item.fromJson
          // possible.
          2 -> item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AlbumContractItem(
        attached = attached,
        eligibilityStatus = eligibilityStatus,
        item = item
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumContractItem) {
      writer.name("attached")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.attached)
      writer.name("eligibilityStatus")
      EligibilityStatusContractAttachment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.eligibilityStatus)
      writer.name("item")
      Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }

    /**
     * Changing the order here changes which when branch each key reaches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("attached", "eligibilityStatus", "item")
  }

  object Item: Adapter<com.galvoto.fragment.AlbumContractItem.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumContractItem.Item {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the nested fragment adapter reads the same object again
      reader.rewind()
      val albumReviewFragment = AlbumReviewFragmentImpl_ResponseAdapter.AlbumReviewFragment.fromJson(reader, customScalarAdapters)

      // Throws from the !! below if the item object had no __typename.
      return com.galvoto.fragment.AlbumContractItem.Item(
        __typename = __typename!!,
        albumReviewFragment = albumReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumContractItem.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the review fragment's fields into the same item object after __typename, with no
      // key of their own.
      AlbumReviewFragmentImpl_ResponseAdapter.AlbumReviewFragment.toJson(writer, customScalarAdapters, value.albumReviewFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
