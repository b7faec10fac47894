/*
 * Converts the JSON response of the collaboration update mutation into typed objects and back.
 * Data reads the one top-level field and passes its object to SetCollaboration through a buffered,
 * nullable wrapper. SetCollaboration takes __typename, then rewinds and lets the collaboration
 * fragment adapter parse the same object again. Writing follows the same path, with the fragment's
 * fields placed beside __typename inside one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateCollaborationTrackMutation
import com.galvoto.fragment.CollaborationFragmentImpl_ResponseAdapter

object UpdateCollaborationTrackMutation_ResponseAdapter {
  object Data : Adapter<UpdateCollaborationTrackMutation.Data> {
    /**
     * The order matters because selectName returns an index into this list, so the 0 branch below
     * means setCollaboration.
     */
    val RESPONSE_NAMES: List<String> = listOf("setCollaboration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCollaborationTrackMutation.Data {
      var _setCollaboration: UpdateCollaborationTrackMutation.SetCollaboration? = null
      while (true) {
        // Fields not in RESPONSE_NAMES are skipped by selectName, and the else branch ends the
        // loop once it returns -1 at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so SetCollaboration can rewind it, and nullable() turns a
          // JSON null into a null field.
          0 -> _setCollaboration = SetCollaboration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If setCollaboration never appears in the object, the field stays null.
      return UpdateCollaborationTrackMutation.Data(
          setCollaboration = _setCollaboration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCollaborationTrackMutation.Data,
    ) {
      writer.name("setCollaboration")
      // A null value is written as JSON null; otherwise obj() wraps the nested output in braces.
      SetCollaboration.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.setCollaboration)
    }
  }

  object SetCollaboration : Adapter<UpdateCollaborationTrackMutation.SetCollaboration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCollaborationTrackMutation.SetCollaboration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      val _collaborationFragment =
          CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader,
          customScalarAdapters)

      // A response without __typename fails here with a NullPointerException from !!.
      return UpdateCollaborationTrackMutation.SetCollaboration(
        __typename = __typename!!,
        collaborationFragment = _collaborationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCollaborationTrackMutation.SetCollaboration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object as __typename. The enclosing obj()
      // adapter writes the braces.
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer,
          customScalarAdapters, value.collaborationFragment)
    }
  }
}
