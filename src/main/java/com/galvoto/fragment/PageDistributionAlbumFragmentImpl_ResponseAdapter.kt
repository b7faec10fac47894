/*
 * Converts between JSON and the PageDistributionAlbumFragment page model, in both directions. The
 * outer adapter reads the paging fields by their index in RESPONSE_NAMES. It builds the content
 * list from the Content adapter, wrapped so each entry is buffered and nullable inside a nullable
 * list. Content reads __typename, rewinds the same buffered object and lets the album fragment
 * adapter parse it again, so each entry's object is read twice. Writing mirrors this and emits the
 * fields in RESPONSE_NAMES order.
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

object PageDistributionAlbumFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PageDistributionAlbumFragment.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageDistributionAlbumFragment.Content {
      var __typename: String? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES; only 0 is handled,
        // and any other result ends this pass with just __typename read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the album fragment fields
      reader.rewind()
      // The rewind works because list entries come through obj(true), which buffers each object so
      // it can be read again from its start.
      val displayDistributionAlbum = DisplayDistributionAlbumImpl_ResponseAdapter.DisplayDistributionAlbum.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key.
      return com.galvoto.fragment.PageDistributionAlbumFragment.Content(
        __typename!!,
        displayDistributionAlbum
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageDistributionAlbumFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written here: the album fragment adapter writes its fields into the same object
      // as __typename, matching how fromJson reads both from one object.
      DisplayDistributionAlbumImpl_ResponseAdapter.DisplayDistributionAlbum.toJson(writer, customScalarAdapters, value.displayDistributionAlbum)
    }

    /**
     * Index 0 in this list is the value selectName returns for __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )
  }

  object PageDistributionAlbumFragment : Adapter<com.galvoto.fragment.PageDistributionAlbumFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageDistributionAlbumFragment {
      var content: List<com.galvoto.fragment.PageDistributionAlbumFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element, the inner nullable allows null entries, list reads the
          // array and the outer nullable allows content itself to be null; for example [null,
          // {...}] gives a two-item list whose first item is null.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalElements is read as Long, unlike the other counts, so values beyond Int range are
          // kept.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except content uses !!, so a response missing first, last or any count throws
      // instead of building a partial page.
      return com.galvoto.fragment.PageDistributionAlbumFragment(
        content,
        first!!,
        last!!,
        number!!,
        numberOfElements!!,
        size!!,
        totalElements!!,
        totalPages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageDistributionAlbumFragment) {
      writer.name("content")
      // Uses the same adapter chain as fromJson, so a written page reads back with the same shape.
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
     * Each when branch index in fromJson matches a position here, so reordering this list without
     * the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "content",
      "first",
      "last",
      "number",
      "numberOfElements",
      "size",
      "totalElements",
      "totalPages"
    )
  }
}
