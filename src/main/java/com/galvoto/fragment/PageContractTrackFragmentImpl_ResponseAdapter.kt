/*
 * Reads and writes the paged contract-track fragment as JSON. PageContractTrackFragment handles
 * the eight page-level fields and passes each entry of the "content" array to Content. Content
 * reads __typename, rewinds the same buffered element and lets
 * TrackContractItemImpl_ResponseAdapter read it in full, so one JSON object yields both values.
 * Writing mirrors this and puts __typename and the nested fragment's fields side by side in one
 * object.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PageContractTrackFragmentImpl_ResponseAdapter {

  object PageContractTrackFragment : Adapter<com.galvoto.fragment.PageContractTrackFragment> {
    /**
     * Each name's position is the index that selectName returns, and the when branches in fromJson
     * match on that index. Reordering or adding a name means renumbering those branches 0 to 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "first", "last", "number", "numberOfElements", "size", "totalElements", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageContractTrackFragment {
      // All fields start as null so that a missing field can be detected after the loop; only
      // content may still be null in the result.
      var content: List<com.galvoto.fragment.PageContractTrackFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Content can rewind it. The two nullable() calls
          // allow both a null array and null entries, so [null, {...}] becomes a two-entry list
          // whose first entry is null.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! checks make any missing field from first to totalPages end the read with a
      // NullPointerException instead of returning a partial page.
      return com.galvoto.fragment.PageContractTrackFragment(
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
     * Only name/value pairs are written, never beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageContractTrackFragment) {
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

  object Content : Adapter<com.galvoto.fragment.PageContractTrackFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageContractTrackFragment.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // This call must follow rewind(). Without the rewind, the nested adapter would start after
      // __typename and could not see fields that the loop above had already passed.
      val trackContractItem = TrackContractItemImpl_ResponseAdapter.TrackContractItem.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.PageContractTrackFragment.Content(
        __typename = __typename!!,

        trackContractItem = trackContractItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageContractTrackFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This writes into the same object as __typename, so the fragment's fields become its
      // siblings. That is the flat shape Content.fromJson reads back.
      TrackContractItemImpl_ResponseAdapter.TrackContractItem.toJson(writer, customScalarAdapters, value.trackContractItem)
    }
  }
}
