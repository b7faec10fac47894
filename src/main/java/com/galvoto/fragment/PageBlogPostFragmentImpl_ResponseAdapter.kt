/*
 * Converts between JSON and PageBlogPostFragment in both directions: the outer adapter handles the
 * seven paging fields and the content list, and Content turns each list element into a __typename
 * plus BlogPostFragment data via BlogPostFragmentImpl_ResponseAdapter. Reading accepts keys in any
 * order by matching them against RESPONSE_NAMES, and writing emits them in one fixed order.
 * Elements are buffered so Content can scan an object for __typename, rewind, and let the blog
 * post adapter read that same object.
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

object PageBlogPostFragmentImpl_ResponseAdapter {
  object PageBlogPostFragment : Adapter<com.galvoto.fragment.PageBlogPostFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageBlogPostFragment {
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      var content: List<com.galvoto.fragment.PageBlogPostFragment.Content?>? = null
      // selectName returns the key's position in RESPONSE_NAMES, so {"size":20} yields 4 and sets
      // size; any result outside 0 to 7 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalElements is read as a Long while the other counters are Int, so this key must use
          // LongAdapter in both directions.
          5 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable allows a null list, list reads the array, the inner nullable allows
          // null entries, and obj(true) buffers each entry so Content.fromJson can rewind it.
          7 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All seven paging fields are required and !! throws if any is absent, while content is
      // passed through and may be null, for example when the key is missing.
      return com.galvoto.fragment.PageBlogPostFragment(
        first = first!!,
        last = last!!,
        number = number!!,
        numberOfElements = numberOfElements!!,
        size = size!!,
        totalElements = totalElements!!,
        totalPages = totalPages!!,
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageBlogPostFragment
    ) {
      // Keys are written in this fixed order whatever order they were read in; content comes last
      // and is written as null when it has no value.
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
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
    }

    /**
     * Positions must match the when branches in fromJson: "first" is 0 and "content" is 7, and
     * reordering either side alone would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("first", "last", "number", "numberOfElements",
        "size", "totalElements", "totalPages", "content")
  }

  object Content : Adapter<com.galvoto.fragment.PageBlogPostFragment.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageBlogPostFragment.Content {
      var __typename: String? = null
      // This pass only collects __typename; the blog post fields of the same object are read again
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The blog post adapter sees the element's full object from its start, so it finds its own
      // fields wherever __typename sat among them.
      val blogPostFragment = BlogPostFragmentImpl_ResponseAdapter.BlogPostFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.PageBlogPostFragment.Content(
        __typename = __typename!!,
        blogPostFragment = blogPostFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageBlogPostFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened here, so the blog post fields are written into the same object right
      // after __typename, mirroring the single object that fromJson reads.
      BlogPostFragmentImpl_ResponseAdapter.BlogPostFragment.toJson(writer, customScalarAdapters, value.blogPostFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
