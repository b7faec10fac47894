/*
 * Maps the archive-collaboration mutation response, a single nullable string, between JSON and
 * ArchiveCollaborationMutation.Data. Reading loops over field names until selectName returns
 * something other than 0, so if the field repeats, its last value wins. Writing emits only the
 * field name and its value.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.ArchiveCollaborationMutation

public object ArchiveCollaborationMutation_ResponseAdapter {
  public object Data : Adapter<ArchiveCollaborationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("archiveCollaboration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArchiveCollaborationMutation.Data {
      var _archiveCollaboration: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _archiveCollaboration = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing field leaves _archiveCollaboration null, so the result is still built without an
      // error.
      return ArchiveCollaborationMutation.Data(
        archiveCollaboration = _archiveCollaboration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArchiveCollaborationMutation.Data,
    ) {
      writer.name("archiveCollaboration")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.archiveCollaboration)
    }
  }
}
