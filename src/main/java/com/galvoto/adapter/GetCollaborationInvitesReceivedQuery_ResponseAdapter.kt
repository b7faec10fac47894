/*
 * Converts the GetCollaborationInvitesReceivedQuery response between JSON and its Kotlin Data
 * model. Data reads the single top-level field through CollaborationInvitesReceived. That adapter
 * is wrapped so the object is buffered first and a JSON null becomes a Kotlin null.
 * CollaborationInvitesReceived takes __typename itself, then rewinds the buffered object so
 * PageCollaborationFragmentImpl_ResponseAdapter reads the same fields again into the fragment.
 * Writing follows the same order: __typename first, then the fragment's fields in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCollaborationInvitesReceivedQuery
import com.galvoto.fragment.PageCollaborationFragmentImpl_ResponseAdapter

object GetCollaborationInvitesReceivedQuery_ResponseAdapter {
  object Data : Adapter<GetCollaborationInvitesReceivedQuery.Data> {
    /**
     * Order matters: selectName answers with an index into this list, so 0 stands for
     * collaborationInvitesReceived.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "collaborationInvitesReceived",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationInvitesReceivedQuery.Data {
      var _collaborationInvitesReceived: GetCollaborationInvitesReceivedQuery.CollaborationInvitesReceived? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before the nested adapter runs, which is what lets
          // CollaborationInvitesReceived call rewind; nullable() maps a JSON null to null.
          0 -> _collaborationInvitesReceived = CollaborationInvitesReceived.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appears, the result holds null rather than failing.
      return GetCollaborationInvitesReceivedQuery.Data(
        collaborationInvitesReceived = _collaborationInvitesReceived
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationInvitesReceivedQuery.Data) {
      writer.name("collaborationInvitesReceived")
      CollaborationInvitesReceived.obj(true).nullable().toJson(writer, customScalarAdapters, value.collaborationInvitesReceived)
    }
  }

  object CollaborationInvitesReceived : Adapter<GetCollaborationInvitesReceivedQuery.CollaborationInvitesReceived> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationInvitesReceivedQuery.CollaborationInvitesReceived {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewinding, the fragment adapter would start after the fields already consumed here
      // and miss them.
      reader.rewind()
      val pageCollaborationFragment = PageCollaborationFragmentImpl_ResponseAdapter.PageCollaborationFragment.fromJson(reader, customScalarAdapters)


      // __typename!! throws if the response object had no __typename, since the model requires it.
      return GetCollaborationInvitesReceivedQuery.CollaborationInvitesReceived(
        __typename = __typename!!,
        pageCollaborationFragment = pageCollaborationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationInvitesReceivedQuery.CollaborationInvitesReceived) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields to the same object after __typename; no nested object or field
      // name is opened for them.
      PageCollaborationFragmentImpl_ResponseAdapter.PageCollaborationFragment.toJson(writer, customScalarAdapters, value.pageCollaborationFragment)
    }
  }
}
