/*
 * Converts the JSON response of the collaboration-saving mutation into
 * PostUpdateContentCollaborationMutation.Data and writes it back. Data reads the one
 * saveCollaboration field and passes its object to SaveCollaboration. SaveCollaboration first
 * picks out __typename. It then rewinds the buffered object so
 * CollaborationFragmentImpl_ResponseAdapter can read the same fields again into a nested fragment
 * value.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateContentCollaborationMutation
import com.galvoto.fragment.CollaborationFragmentImpl_ResponseAdapter

public object PostUpdateContentCollaborationMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateContentCollaborationMutation.Data> {
    /**
     * selectName returns the position of a matched key in this list, so index 0 in the when below
     * means saveCollaboration.
     */
    public val RESPONSE_NAMES: List<String> = listOf("saveCollaboration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateContentCollaborationMutation.Data {
      var _saveCollaboration: PostUpdateContentCollaborationMutation.SaveCollaboration? = null

      while (true) {
        // A result other than 0 ends the loop. If saveCollaboration never appears, the field stays
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object, which lets SaveCollaboration rewind it. nullable()
          // turns a JSON null into a null field instead of failing.
          0 -> _saveCollaboration = SaveCollaboration.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateContentCollaborationMutation.Data(
        saveCollaboration = _saveCollaboration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateContentCollaborationMutation.Data,
    ): Unit {
      writer.name("saveCollaboration")
      // Writing uses the same obj/nullable wrapper as reading, so a null saveCollaboration is
      // written as JSON null.
      SaveCollaboration.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.saveCollaboration)
    }
  }

  public object SaveCollaboration : Adapter<PostUpdateContentCollaborationMutation.SaveCollaboration> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateContentCollaborationMutation.SaveCollaboration {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding puts the reader back at the start of the buffered object. Without it, the
      // fragment adapter would begin after __typename and miss fields.
      reader.rewind()
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader,
          customScalarAdapters)

      // The !! on __typename throws if the object had no __typename key, because the loop leaves
      // it null in that case.
      return PostUpdateContentCollaborationMutation.SaveCollaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateContentCollaborationMutation.SaveCollaboration,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object right after __typename, so they
      // share one JSON object with no nesting.
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer,
          customScalarAdapters, value.collaborationFragment)
    }
  }
}
