/*
 * Converts the page data between JSON and objects. The page adapter reads fields by name into
 * locals, builds the object, and passes each list entry to the Content adapter. That adapter reads
 * __typename, rewinds, and hands the same JSON object to TrackPromoteFragmentImpl_ResponseAdapter,
 * so both read one object. Writing goes through the same fields in the same order.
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

internal object TrackPromotePageFragmentImpl_ResponseAdapter {
  object TrackPromotePageFragment : Adapter<com.galvoto.fragment.TrackPromotePageFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackPromotePageFragment {
      // Every local starts null, so a field missing from the JSON stays null until the checks at
      // construction.
      var content: List<com.galvoto.fragment.TrackPromotePageFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null

      // Fields may arrive in any order. Each pass matches the next name against RESPONSE_NAMES by
      // index, and any result not handled by a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry so Content.fromJson can rewind it. The inner nullable
          // allows null entries, and the outer one allows a null or absent list.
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

      // Only content may be missing. Any other absent field makes its !! throw
      // NullPointerException, so the whole read fails.
      return com.galvoto.fragment.TrackPromotePageFragment(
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

    /**
     * Writes names in the same order as RESPONSE_NAMES, using the same adapter chain for content
     * as reading does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackPromotePageFragment) {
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

    /**
     * These indexes must match the when branches in fromJson; reordering one without the other
     * assigns values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "first", "last", "number", "numberOfElements", "size", "totalElements", "totalPages")
  }

  object Content : Adapter<com.galvoto.fragment.TrackPromotePageFragment.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackPromotePageFragment.Content {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed names from this object. Rewinding lets the fragment
      // adapter read it again from the start.
      reader.rewind()

      // common fields
      val trackPromoteFragment = TrackPromoteFragmentImpl_ResponseAdapter.TrackPromoteFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackPromotePageFragment.Content(
        __typename = __typename!!,
        trackPromoteFragment = trackPromoteFragment
      )
    }

    /**
     * No object is opened here; the fragment adapter writes its fields into the same object after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackPromotePageFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TrackPromoteFragmentImpl_ResponseAdapter.TrackPromoteFragment.toJson(writer, customScalarAdapters, value.trackPromoteFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
