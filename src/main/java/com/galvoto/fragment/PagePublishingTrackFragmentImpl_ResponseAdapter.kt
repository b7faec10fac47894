/*
 * Reads and writes one page of results as JSON. The outer adapter handles the paging counters and
 * the content array, and passes each array element to the nested Content adapter. Content reads
 * __typename, rewinds the buffered element, and hands the same reader to
 * PublishingTrackFragmentImpl_ResponseAdapter, so both adapters read fields from one element.
 * Writing mirrors this by emitting names and values into an object that the caller has already
 * opened. Neither adapter calls beginObject or endObject itself.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PagePublishingTrackFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PagePublishingTrackFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PagePublishingTrackFragment.Content {
      // This stays null if the element has no __typename key, which makes the !! below throw a
      // NullPointerException.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the object so PublishingTrackFragment sees every
      // field. This relies on the enclosing obj() call passing true, which buffers the object.
      reader.rewind()
      // The fragment adapter gets the same reader, now back at the element's first key, so it
      // parses its own fields from this element.
      val publishingTrackFragment = PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PagePublishingTrackFragment.Content(
        __typename = __typename!!,
        publishingTrackFragment = publishingTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PagePublishingTrackFragment.Content
    ) {
      // There is no beginObject here because the obj() wrapper opens and closes the object. The
      // fragment adapter then writes its fields into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.toJson(writer, customScalarAdapters, value.publishingTrackFragment)
    }
  }

  object PagePublishingTrackFragment : Adapter<com.galvoto.fragment.PagePublishingTrackFragment> {
    /**
     * Each name's position is the number selectName returns, so the when branches below must keep
     * this order, from content at 0 to totalPages at 7.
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

    /**
     * The reader must already be inside the page object, since no beginObject call is made here.
     * The loop ends on any selectName result outside 0 to 7.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PagePublishingTrackFragment {
      // Every field starts as null so that a missing key can be detected. Only content may stay
      // null in the result.
      var content: List<com.galvoto.fragment.PagePublishingTrackFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the outside in: the outer nullable accepts a null array, list
          // reads the array, the inner nullable accepts null elements, and obj(true) buffers each
          // element for Content's rewind. For example, [ {...}, null ] yields a two-item list
          // whose second item is null.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // Only totalElements is a Long, so a total such as 3,000,000,000 still fits even though
          // it is above the Int maximum of 2,147,483,647.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its field was never read, so every counter and
      // both flags are required in the JSON.
      return com.galvoto.fragment.PagePublishingTrackFragment(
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
      value: com.galvoto.fragment.PagePublishingTrackFragment
    ) {
      writer.name("content")
      // This uses the same adapter chain as fromJson, so a null list is written as JSON null and
      // null elements stay null.
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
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
}
