/*
 * Converts a page of campaign transactions between GraphQL JSON and
 * ExposedCampaignTransactionsPageFragment. The page adapter reads the paging scalars directly and
 * hands each element of content to the Content adapter. That adapter reads __typename, rewinds the
 * reader and parses the same JSON object again with the transaction fragment adapter. Writing
 * mirrors this: the page fields go out in a fixed order, and each entry writes its __typename
 * followed by the fragment's own fields in the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExposedCampaignTransactionsPageFragmentImpl_ResponseAdapter {
  object ExposedCampaignTransactionsPageFragment :
      Adapter<com.galvoto.fragment.ExposedCampaignTransactionsPageFragment> {
    /**
     * Branch numbers in fromJson follow the order of this list, so the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "number",
      "last",
      "totalElements",
      "totalPages",
      "hasNext"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignTransactionsPageFragment {
      var content: List<com.galvoto.fragment.ExposedCampaignTransactionsPageFragment.Content?>? = null
      var number: Int? = null
      var last: Boolean? = null
      var totalElements: Int? = null
      var totalPages: Int? = null
      var hasNext: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the adapter chain from the inside out: each element is an object parsed by
          // Content, elements may be null, and the whole list may be null. obj(true) buffers each
          // element object, and Content.fromJson needs that buffering for its rewind.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalElements = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasNext = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedCampaignTransactionsPageFragment(
        content = content,
        number = number,
        last = last,
        totalElements = totalElements,
        totalPages = totalPages,
        hasNext = hasNext
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignTransactionsPageFragment
    ) {
      writer.name("content")
      // The same chain with obj(true) is used on write, so serialised pages keep the shape that
      // fromJson expects.
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("last")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("totalElements")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalElements)
      writer.name("totalPages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
      writer.name("hasNext")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNext)
    }
  }

  /**
   * Parses one list element in two passes over the same JSON object, so the fragment's fields sit
   * beside __typename instead of inside a nested object.
   */
  object Content : Adapter<com.galvoto.fragment.ExposedCampaignTransactionsPageFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignTransactionsPageFragment.Content {
      var __typename: String? = null
      while (true) {
        // Only __typename is matched on this first pass, and any result other than 0 ends it.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // After the rewind the reader is back at the start of this object, so the transaction
      // adapter reads id, amount and the other keys that the first pass did not take.
      val exposedCampaignTransactionFragment =
          ExposedCampaignTransactionFragmentImpl_ResponseAdapter.ExposedCampaignTransactionFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.ExposedCampaignTransactionsPageFragment.Content(
        __typename = __typename!!,
        exposedCampaignTransactionFragment = exposedCampaignTransactionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignTransactionsPageFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into the current object after __typename, with no
      // wrapping name, just as fromJson reads them from the same level.
      ExposedCampaignTransactionFragmentImpl_ResponseAdapter.ExposedCampaignTransactionFragment.toJson(writer,
          customScalarAdapters, value.exposedCampaignTransactionFragment)
    }
  }
}
