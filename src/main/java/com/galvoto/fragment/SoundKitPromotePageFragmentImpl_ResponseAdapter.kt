/*
 * Converts a paged list of sound kit promote entries between GraphQL JSON and Kotlin objects. The
 * page adapter reads the page fields by name and hands each `content` element to the Content
 * adapter. The Content adapter reads `__typename`, rewinds to the start of that same element, and
 * passes it whole to the SoundKitPromoteFragment adapter. Writing mirrors this: page fields are
 * written in a fixed order, and each element's `__typename` is followed by the fragment's own
 * fields in one object.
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

object SoundKitPromotePageFragmentImpl_ResponseAdapter {
  object SoundKitPromotePageFragment :
      Adapter<com.galvoto.fragment.SoundKitPromotePageFragment> {
    /**
     * selectName returns the index into this list, so the order here must match branches 0 to 7
     * below.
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
        com.galvoto.fragment.SoundKitPromotePageFragment {
      var _content: List<com.galvoto.fragment.SoundKitPromotePageFragment.Content?>? = null
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      // Any index outside 0 to 7 breaks the loop and ends reading this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable list of nullable elements. obj(true) buffers each element so Content
          // can rewind over it.
          0 -> _content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // This is the only count read as a Long, so totals above Int range still fit.
          6 -> _totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except `content` must have appeared. A missing one, such as `totalPages`,
      // makes `!!` throw here.
      return com.galvoto.fragment.SoundKitPromotePageFragment(
        content = _content,
        first = _first!!,
        last = _last!!,
        number = _number!!,
        numberOfElements = _numberOfElements!!,
        size = _size!!,
        totalElements = _totalElements!!,
        totalPages = _totalPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SoundKitPromotePageFragment
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. A null `content` is written through
      // the nullable wrapper.
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.content)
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

  object Content : Adapter<com.galvoto.fragment.SoundKitPromotePageFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SoundKitPromotePageFragment.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the element from its first field. This depends on
      // the element having been buffered by obj(true).
      reader.rewind()
      val soundKitPromoteFragment =
          SoundKitPromoteFragmentImpl_ResponseAdapter.SoundKitPromoteFragment.fromJson(reader,
          customScalarAdapters)
      // A missing `__typename` makes `!!` throw.
      return com.galvoto.fragment.SoundKitPromotePageFragment.Content(
        __typename = __typename!!,
        soundKitPromoteFragment = soundKitPromoteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SoundKitPromotePageFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after `__typename`, matching how
      // fromJson reads both from one element.
      SoundKitPromoteFragmentImpl_ResponseAdapter.SoundKitPromoteFragment.toJson(writer,
          customScalarAdapters, value.soundKitPromoteFragment)
    }
  }
}
