/*
 * Maps GetCollaborationInvitesSentQuery responses between JSON and Kotlin models in three nested
 * layers. Data reads collaborationInvitesSent. CollaborationInvitesSent reads __typename and a
 * content list, then rewinds so the page fragment adapter can read the same object. Each list
 * entry goes through Content, which reads __typename and rewinds for the collaboration fragment.
 * Each object level is buffered by obj(true) before its adapter runs, and the rewind calls rely on
 * that. Writing emits the directly read fields first, then the fragment fields into the same
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCollaborationInvitesSentQuery
import com.galvoto.fragment.CollaborationFragmentImpl_ResponseAdapter
import com.galvoto.fragment.PageCollaborationFragmentImpl_ResponseAdapter

object GetCollaborationInvitesSentQuery_ResponseAdapter {
  object Data : Adapter<GetCollaborationInvitesSentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "collaborationInvitesSent",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationInvitesSentQuery.Data {
      var _collaborationInvitesSent: GetCollaborationInvitesSentQuery.CollaborationInvitesSent? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing field and a JSON null both leave _collaborationInvitesSent null.
          0 -> _collaborationInvitesSent = CollaborationInvitesSent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollaborationInvitesSentQuery.Data(
        collaborationInvitesSent = _collaborationInvitesSent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationInvitesSentQuery.Data) {
      writer.name("collaborationInvitesSent")
      CollaborationInvitesSent.obj(true).nullable().toJson(writer, customScalarAdapters, value.collaborationInvitesSent)
    }
  }

  object CollaborationInvitesSent : Adapter<GetCollaborationInvitesSentQuery.CollaborationInvitesSent> {
    /**
     * Index 0 is __typename and 1 is content, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "content",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationInvitesSentQuery.CollaborationInvitesSent {
      var __typename: String? = null
      var content: List<GetCollaborationInvitesSentQuery.Content?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // There are two levels of nullability: the whole list may be null, and so may each
          // entry. Every non-null entry is buffered and read by Content. For example, [null, {…}]
          // yields a list of size 2 whose first element is null.
          1 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the object's start lets the page fragment adapter see every field, including
      // those this loop already consumed.
      reader.rewind()
      val pageCollaborationFragment = PageCollaborationFragmentImpl_ResponseAdapter.PageCollaborationFragment.fromJson(reader, customScalarAdapters)


      // __typename!! throws when the object lacked the field, while content may stay null.
      return GetCollaborationInvitesSentQuery.CollaborationInvitesSent(
        __typename = __typename!!,
        content = content,
        pageCollaborationFragment = pageCollaborationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationInvitesSentQuery.CollaborationInvitesSent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("content")
      // Writes null for a null list and null for each null entry, mirroring the reading side.
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)

      // Written last, into the same JSON object, so that object carries the directly read fields
      // plus the fragment's.
      PageCollaborationFragmentImpl_ResponseAdapter.PageCollaborationFragment.toJson(writer, customScalarAdapters, value.pageCollaborationFragment)
    }
  }

  object Content : Adapter<GetCollaborationInvitesSentQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationInvitesSentQuery.Content {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each entry's object was buffered by the list element adapter's obj(true), so rewind can
      // return to its start for the collaboration fragment adapter.
      reader.rewind()
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader, customScalarAdapters)


      // Fails with an exception if an entry came without __typename.
      return GetCollaborationInvitesSentQuery.Content(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationInvitesSentQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }
  }
}
