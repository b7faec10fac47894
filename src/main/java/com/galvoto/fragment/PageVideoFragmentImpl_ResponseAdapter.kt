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

// @generated

internal object PageVideoFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PageVideoFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageVideoFragment.Content {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to decode the spread fragment
      reader.rewind()
      val videoReviewFragment = VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.PageVideoFragment.Content(
        __typename = __typename!!,
        videoReviewFragment = videoReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageVideoFragment.Content) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.toJson(writer, customScalarAdapters, value.videoReviewFragment)
    }
  }

  object PageVideoFragment : Adapter<com.galvoto.fragment.PageVideoFragment> {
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageVideoFragment {
      var content: List<com.galvoto.fragment.PageVideoFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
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

      return com.galvoto.fragment.PageVideoFragment(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageVideoFragment) {
        writer.name("content")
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
