/*
 * Maps paged collaboration JSON to PageCollaborationFragment and back through Apollo Adapter
 * objects. The outer adapter handles the eight page fields and passes every content entry to
 * Content. Content takes __typename in a first pass, rewinds, and lets
 * CollaborationFragmentImpl_ResponseAdapter parse the same entry again for its own fields. Writing
 * reverses the path: the page fields in a fixed order, then for each entry its __typename followed
 * by the collaboration fields inside one object.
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

object PageCollaborationFragmentImpl_ResponseAdapter {
  /**
   * Pairs an entry's __typename with its CollaborationFragment; both come from one JSON object,
   * which is read twice.
   */
  object Content : Adapter<com.galvoto.fragment.PageCollaborationFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageCollaborationFragment.Content {
      var __typename: String? = null
      // The loop ends on the first selectName result that is not 0, that is, on anything other
      // than __typename.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Re-read the same object to parse the embedded fragment fields
      reader.rewind()
      // rewind returns the reader to the start of the entry, so this adapter sees every field of
      // it, not only those after the point where the loop stopped.
      val collaborationFragment =
          CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader,
          customScalarAdapters)
      // A null or absent __typename makes !! throw NullPointerException and aborts the read of the
      // whole page.
      return com.galvoto.fragment.PageCollaborationFragment.Content(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageCollaborationFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes into the object already opened around this entry, so the collaboration fields sit
      // beside __typename, not nested under a key.
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer,
          customScalarAdapters, value.collaborationFragment)
    }
  }

  object PageCollaborationFragment : Adapter<com.galvoto.fragment.PageCollaborationFragment> {
    /**
     * selectName returns positions in this list: content is 0 and totalPages is 7, matching the
     * when branches in fromJson.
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
        com.galvoto.fragment.PageCollaborationFragment {
      // The nullable locals record which keys were seen; a key that never appears leaves its local
      // null.
      var content: List<com.galvoto.fragment.PageCollaborationFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry so Content's rewind can replay it; the inner nullable
          // allows null entries and the outer one a null content. A JSON value of [] gives an
          // empty list, which is distinct from null.
          0 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other counts this is a Long, so a total above 2147483647 fits here but
          // would not fit in the Int fields.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only content may be null here; each of the seven other fields goes through !!, so a
      // response missing, for example, totalPages throws instead of returning a page.
      return com.galvoto.fragment.PageCollaborationFragment(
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
     * Emits keys in the same order as RESPONSE_NAMES; a null content list is still written, as a
     * JSON null under its key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageCollaborationFragment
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
  }
}
