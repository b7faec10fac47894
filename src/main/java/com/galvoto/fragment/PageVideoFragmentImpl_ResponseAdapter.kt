package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
          0 -> content = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Content, true)))).fromJson(reader, customScalarAdapters)
          1 -> first = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalElements = Adapters.LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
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
        Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Content, true)))).toJson(writer, customScalarAdapters, value.content)
        writer.name("first")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("last")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.last)
        writer.name("number")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("numberOfElements")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.numberOfElements)
        writer.name("size")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.size)
        writer.name("totalElements")
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)
        writer.name("totalPages")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
  }
}
