/*
 * Maps the collaboration rejection mutation's response between JSON and Kotlin classes. Data reads
 * the optional rejectCollaboration object and passes it to RejectCollaboration.
 * RejectCollaboration takes __typename first, rewinds, and has the collaboration fragment adapter
 * read the whole object. toJson writes __typename and then the fragment's fields into the same
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.RejectCollaborationMutation
import com.galvoto.fragment.CollaborationFragmentImpl_ResponseAdapter

public object RejectCollaborationMutation_ResponseAdapter {
  public object Data : Adapter<RejectCollaborationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "rejectCollaboration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectCollaborationMutation.Data {
      var _rejectCollaboration: RejectCollaborationMutation.RejectCollaboration? = null
      // The loop exits on the first selectName result other than 0, so _rejectCollaboration stays
      // null when the key is absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the rejectCollaboration object, which
          // RejectCollaboration.fromJson needs for its rewind.
          0 -> _rejectCollaboration =
              RejectCollaboration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RejectCollaborationMutation.Data(
        rejectCollaboration = _rejectCollaboration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectCollaborationMutation.Data,
    ) {
      writer.name("rejectCollaboration")
      // Same adapter chain as fromJson; a null rejectCollaboration is written as a JSON null
      // value.
      RejectCollaboration.obj(true).nullable().toJson(writer, customScalarAdapters, value.rejectCollaboration)
    }
  }

  public object RejectCollaboration : Adapter<RejectCollaborationMutation.RejectCollaboration> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectCollaborationMutation.RejectCollaboration {
      var ___typename: String? = null
      while (true) {
        // __typename is the only name matched here; the loop's stop point does not matter, because
        // the rewind below restarts the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the buffered object, so the collaboration fragment adapter reads every field and
      // not only those after the loop's stop point.
      reader.rewind()
      val __collaborationFragment =
          CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader, customScalarAdapters)
      // ___typename!! throws if the object had no __typename.
      return RejectCollaborationMutation.RejectCollaboration(
        __typename = ___typename!!,
        collaborationFragment = __collaborationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectCollaborationMutation.RejectCollaboration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the object already holding __typename, so its fields follow
      // __typename in one JSON object.
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }
  }
}
