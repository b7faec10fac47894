/*
 * Reads and writes the collaboration field of GetCollaboratorQuery as JSON. Data finds the
 * top-level collaboration field and hands its object to Collaboration through a buffered, nullable
 * wrapper. Collaboration pulls out __typename, rewinds the buffered object and lets the
 * CollaborationFragment adapter read the whole object again. On output, __typename and the
 * fragment's fields end up side by side in one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCollaboratorQuery
import com.galvoto.fragment.CollaborationFragmentImpl_ResponseAdapter

object GetCollaboratorQuery_ResponseAdapter {
  object Data : Adapter<GetCollaboratorQuery.Data> {
    /**
     * selectName returns 0 only for collaboration; any other result stops the loop in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("collaboration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaboratorQuery.Data {
      var _collaboration: GetCollaboratorQuery.Collaboration? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what allows Collaboration to call rewind; a JSON null
          // yields a null collaboration.
          0 -> _collaboration = Collaboration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent collaboration key leaves this null.
      return GetCollaboratorQuery.Data(
        collaboration = _collaboration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaboratorQuery.Data) {
      writer.name("collaboration")
      Collaboration.obj(true).nullable().toJson(writer, customScalarAdapters, value.collaboration)
    }
  }

  object Collaboration : Adapter<GetCollaboratorQuery.Collaboration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaboratorQuery.Collaboration {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees __typename and
      // every other field, not just what remains after the loop.
      reader.rewind()
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader, customScalarAdapters)
      // Missing __typename triggers a NullPointerException through !!.
      return GetCollaboratorQuery.Collaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaboratorQuery.Collaboration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate name is written for the fragment; its fields are merged into the current
      // object.
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }
  }
}
