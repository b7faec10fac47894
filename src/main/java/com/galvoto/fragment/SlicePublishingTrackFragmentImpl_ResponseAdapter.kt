/*
 * Converts a track slice's JSON object to and from SlicePublishingTrackFragment. The outer adapter
 * reads content, first, last, number, numberOfElements and size by selectName index. Each content
 * element goes to Content, which reads __typename, rewinds the buffered element and lets the
 * publishing track fragment adapter read all of it. The five scalar fields must be present because
 * the result asserts them non-null, while content may be null or may hold nulls. Writing emits the
 * keys back in the same order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SlicePublishingTrackFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.SlicePublishingTrackFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SlicePublishingTrackFragment.Content {
      // If __typename is missing, this stays null and the assertion that builds Content throws.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the track fragment fields
      reader.rewind()
      // This needs the element buffered by obj(true) in the caller, because the rewind above
      // returns to the start of this element.
      val publishingTrackFragment = com.galvoto.fragment.PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.SlicePublishingTrackFragment.Content(
        __typename = __typename!!,
        publishingTrackFragment = publishingTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SlicePublishingTrackFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The track fragment's fields go into the same content object, right after __typename.
      com.galvoto.fragment.PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.toJson(writer, customScalarAdapters, value.publishingTrackFragment)
    }
  }

  object SlicePublishingTrackFragment : Adapter<com.galvoto.fragment.SlicePublishingTrackFragment> {
    /**
     * These indices must match the when branches; for example, selectName returning 3 stores the
     * value into number.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "first", "last", "number", "numberOfElements", "size")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SlicePublishingTrackFragment {
      var content: List<com.galvoto.fragment.SlicePublishingTrackFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered by obj(true) for Content's rewind, and both the list and each
          // element may be null.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing first, last, number, numberOfElements or size leaves its variable null, and the
      // non-null assertions here then throw.
      return com.galvoto.fragment.SlicePublishingTrackFragment(
        content = content,
        first = first!!,
        last = last!!,
        number = number!!,
        numberOfElements = numberOfElements!!,
        size = size!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SlicePublishingTrackFragment
    ) {
      // content is written as JSON null when it is null, and so are its null elements, matching
      // the nullable wrappers used to read it.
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
    }
  }
}
