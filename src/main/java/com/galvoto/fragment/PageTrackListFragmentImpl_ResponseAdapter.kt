/*
 * Converts a paged track-list result between JSON and PageTrackListFragment in both directions.
 * The outer adapter reads fields by their position in RESPONSE_NAMES and passes each entry of the
 * content array to the Content adapter. That adapter reads __typename, rewinds the reader and lets
 * TrackListReviewFragment's adapter read the same object again. Writing mirrors this: the paging
 * fields go out in a fixed order, and each Content entry writes its __typename followed by the
 * review fragment's fields in the same object.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncorrectFormatting",
    "ClassName", "UNUSED_PARAMETER")
object PageTrackListFragmentImpl_ResponseAdapter {
  object PageTrackListFragment: Adapter<com.galvoto.fragment.PageTrackListFragment> {
    /**
     * selectName returns an index into this list, so 3 means "number"; reordering it without
     * changing the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "first", "last", "number", "numberOfElements",
        "size", "totalElements", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageTrackListFragment {
      // Every field starts as null so that a missing key can be detected when the object ends.
      var content: List<com.galvoto.fragment.PageTrackListFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null

      // Any selectName result outside 0..7 ends the loop and builds the result; every field except
      // content must have been seen by then, or the !! throws a NullPointerException.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) lets Content.fromJson rewind within each element; the inner nullable()
          // accepts null entries and the outer one a null array, so [null, {...}] gives a
          // two-element list whose first entry is null.
          0 -> content = Content.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else ->
           return com.galvoto.fragment.PageTrackListFragment(content, first!!, last!!, number!!, numberOfElements!!, size!!, totalElements!!, totalPages!!)
       }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageTrackListFragment) {
      // Keys are written in RESPONSE_NAMES order, and a null content is written as JSON null by
      // the nullable wrapper.
      writer.name("content")
      Content.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.content)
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

  object Content: Adapter<com.galvoto.fragment.PageTrackListFragment.Content> {
    /**
     * Only __typename is read here; the fragment adapter reads the rest of the object after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageTrackListFragment.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns to the start of this object, which the buffered obj(true) wrapper allows,
      // so the fragment adapter reads the object from its first key.
      val trackListReviewFragment = reader.run {
        rewind()
        TrackListReviewFragmentImpl_ResponseAdapter.TrackListReviewFragment.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename throws here, because there is no fallback value.
      return com.galvoto.fragment.PageTrackListFragment.Content(__typename!!, trackListReviewFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageTrackListFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No nested object is started, so the fragment's fields are written next to __typename in
      // the same JSON object.
      TrackListReviewFragmentImpl_ResponseAdapter.TrackListReviewFragment.toJson(writer, customScalarAdapters, value.trackListReviewFragment)
    }
  }
}
