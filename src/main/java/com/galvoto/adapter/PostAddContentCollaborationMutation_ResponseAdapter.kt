/*
 * Converts the add-collaboration mutation response between JSON and
 * PostAddContentCollaborationMutation.Data. Data delegates the optional addCollaboration object to
 * AddCollaboration through obj(true).nullable(). AddCollaboration reads __typename, rewinds, and
 * lets CollaborationFragmentImpl_ResponseAdapter parse the same object into collaborationFragment.
 * Writing reverses this into a single flat object that holds __typename and the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostAddContentCollaborationMutation
import com.galvoto.fragment.CollaborationFragmentImpl_ResponseAdapter

public object PostAddContentCollaborationMutation_ResponseAdapter {
  public object Data : Adapter<PostAddContentCollaborationMutation.Data> {
    /**
     * The position of each name decides which branch of the when in fromJson handles it, so
     * entries must not be reordered without updating the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addCollaboration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddContentCollaborationMutation.Data {
      var addCollaboration: PostAddContentCollaborationMutation.AddCollaboration? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null becomes a null addCollaboration through nullable(). The buffering requested
          // by obj(true) is what makes the reader.rewind call in AddCollaboration.fromJson
          // possible.
          0 -> addCollaboration =
              AddCollaboration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostAddContentCollaborationMutation.Data(
        addCollaboration = addCollaboration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostAddContentCollaborationMutation.Data
    ) {
      writer.name("addCollaboration")
      AddCollaboration.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.addCollaboration)
    }
  }

  public object AddCollaboration : Adapter<PostAddContentCollaborationMutation.AddCollaboration> {
    /**
     * Lists only __typename; all other keys are left to the fragment adapter during the second
     * pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddContentCollaborationMutation.AddCollaboration {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // This reads from the start of the buffered object, so CollaborationFragment sees __typename
      // as well as its own fields.
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader, customScalarAdapters)

      return PostAddContentCollaborationMutation.AddCollaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostAddContentCollaborationMutation.AddCollaboration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written alongside __typename in the same JSON object, so
      // fromJson can read the output back through its two passes.
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }
  }
}
