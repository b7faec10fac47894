/*
 * Converts the paged playlist collaboration fragment to and from JSON. The page adapter reads
 * named fields into locals and then builds the data class. Each list item goes through the Content
 * adapter, which reads __typename and then replays the same JSON object into the playlist
 * collaboration fragment adapter. Writing emits the same fields in the same order, and puts each
 * item's fragment fields beside its __typename.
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

internal object PagePlaylistCollaborationFragmentImpl_ResponseAdapter {
  object PagePlaylistCollaborationFragment : Adapter<com.galvoto.fragment.PagePlaylistCollaborationFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PagePlaylistCollaborationFragment {
      // Locals start as null so that a field missing from the JSON can be detected when the result
      // is built.
      var _content: List<com.galvoto.fragment.PagePlaylistCollaborationFragment.Content?>? = null
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      // selectName gives the field's index in RESPONSE_NAMES, so the when branches must follow
      // that list's order; any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is a nullable list of nullable items: JSON null gives a null list, and [null,
          // {…}] gives two entries with the first one null. obj(true) buffers each item so that
          // Content can rewind it.
          0 -> _content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field except content is required: if one never appeared, its !! throws
      // NullPointerException instead of returning a partial page.
      return com.galvoto.fragment.PagePlaylistCollaborationFragment(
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

    /**
     * Writes field names and values in RESPONSE_NAMES order; this method does not open or close
     * the surrounding object itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PagePlaylistCollaborationFragment,
    ) {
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
     * The index order here is the contract for the when branches in fromJson.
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
  }

  object Content : Adapter<com.galvoto.fragment.PagePlaylistCollaborationFragment.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PagePlaylistCollaborationFragment.Content {
      var __typename: String? = null
      // Only __typename is picked out on this first pass; the loop stops at the first index other
      // than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This works only because obj(true) buffered the item reader; the fragment adapter reads its
      // own fields from the start of the object.
      val playlistCollaborationFragment =
          PlaylistCollaborationFragmentImpl_ResponseAdapter.PlaylistCollaborationFragment.fromJson(reader, customScalarAdapters)

      // __typename must be present; if it is missing, the !! throws.
      return com.galvoto.fragment.PagePlaylistCollaborationFragment.Content(
        __typename = __typename!!,
        playlistCollaborationFragment = playlistCollaborationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PagePlaylistCollaborationFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object as __typename, mirroring the rewind in
      // fromJson.
      PlaylistCollaborationFragmentImpl_ResponseAdapter.PlaylistCollaborationFragment.toJson(writer, customScalarAdapters, value.playlistCollaborationFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
