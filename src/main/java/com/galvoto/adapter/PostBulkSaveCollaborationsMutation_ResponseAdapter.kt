/*
 * Converts the data object of PostBulkSaveCollaborationsMutation, a nullable list of nullable
 * items, between JSON and Kotlin. Data passes each list element to BulkSaveCollaboration. That
 * adapter reads the element's __typename, rewinds, and lets
 * CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment read the same object again into
 * a fragment. When writing, __typename goes out first, and the fragment adapter then adds its
 * fields to the same object.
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
import com.galvoto.PostBulkSaveCollaborationsMutation
import com.galvoto.fragment.CollaborationFragmentImpl_ResponseAdapter

/**
 * @see [com.galvoto.PostBulkSaveCollaborationsMutation.Data]
 */
object PostBulkSaveCollaborationsMutation_ResponseAdapter {
  /**
   * @see [com.galvoto.PostBulkSaveCollaborationsMutation.Data]
   */
  object Data : Adapter<PostBulkSaveCollaborationsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bulkSaveCollaborations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostBulkSaveCollaborationsMutation.Data {
      var _bulkSaveCollaborations: List<PostBulkSaveCollaborationsMutation.BulkSaveCollaboration?>?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj(true) reads each element as a buffered object,
          // and nullable() lets an element be null. list() reads a JSON array, and the outer
          // nullable() lets the whole field be null. For example, [null, {…}] yields a two-item
          // list whose first item is null.
          0 -> _bulkSaveCollaborations =
              BulkSaveCollaboration.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostBulkSaveCollaborationsMutation.Data(
        bulkSaveCollaborations = _bulkSaveCollaborations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveCollaborationsMutation.Data
    ) {
      writer.name("bulkSaveCollaborations")
      // This uses the same adapter chain as fromJson, so the output has the shape that fromJson
      // expects.
      BulkSaveCollaboration.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.bulkSaveCollaborations)
    }
  }

  /**
   * @see [com.galvoto.PostBulkSaveCollaborationsMutation.BulkSaveCollaboration]
   */
  object BulkSaveCollaboration : Adapter<PostBulkSaveCollaborationsMutation.BulkSaveCollaboration>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PostBulkSaveCollaborationsMutation.BulkSaveCollaboration {
      var __typename: String? = null
      while(true) {
        // Only __typename is picked out here, and any result other than 0 ends the loop; the
        // fragment adapter reads the other fields after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns the reader to the start of this object so the fragment adapter sees all
      // of its fields. This relies on the buffering that obj(true) sets up in Data.
      reader.rewind()
      val collaborationFragment =
          CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename, so the key is required even though it
      // was read into a nullable variable.
      return PostBulkSaveCollaborationsMutation.BulkSaveCollaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostBulkSaveCollaborationsMutation.BulkSaveCollaboration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object as __typename, because no
      // object is begun or ended here.
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer,
          customScalarAdapters, value.collaborationFragment)
    }
  }
}
