/*
 * Converts the AcceptCollaborationMutation result between JSON and its Kotlin model using Apollo
 * adapters. Data reads or writes the single nullable acceptCollaboration field and hands that
 * object to AcceptCollaboration. AcceptCollaboration first reads __typename, then rewinds and
 * parses the same object again through CollaborationFragment. On writing, __typename comes first
 * and the fragment adapter adds its fields to the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.AcceptCollaborationMutation
import com.galvoto.fragment.CollaborationFragmentImpl_ResponseAdapter

object AcceptCollaborationMutation_ResponseAdapter {
  object Data : Adapter<AcceptCollaborationMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptCollaborationMutation.Data {
      var acceptCollaboration: AcceptCollaborationMutation.AcceptCollaboration? = null
      // When selectName returns anything other than 0, the loop ends.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which lets the nested adapter rewind the reader and read
          // it twice.
          0 -> acceptCollaboration = AcceptCollaboration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, acceptCollaboration stays null.
      return AcceptCollaborationMutation.Data(
        acceptCollaboration = acceptCollaboration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptCollaborationMutation.Data) {
      writer.name("acceptCollaboration")
      AcceptCollaboration.obj(true).nullable().toJson(writer, customScalarAdapters, value.acceptCollaboration)
    }

    val RESPONSE_NAMES: List<String> = listOf("acceptCollaboration")
  }

  object AcceptCollaboration : Adapter<AcceptCollaborationMutation.AcceptCollaboration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptCollaborationMutation.AcceptCollaboration {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field, including ones this loop skipped.
      reader.rewind()
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader, customScalarAdapters)
      // Parsing throws here if the object had no __typename.
      return AcceptCollaborationMutation.AcceptCollaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptCollaborationMutation.AcceptCollaboration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields go directly into the object
      // already holding __typename.
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }

    /**
     * Only __typename is read directly; all other fields come through the fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
