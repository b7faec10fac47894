/*
 * Maps the data of the mutation that returns archiveCollaboration between JSON and
 * PostDeleteContentCollaborationMutation.Data: fromJson reads the single listed key into a
 * nullable string, and toJson writes it back under the same name.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDeleteContentCollaborationMutation

object PostDeleteContentCollaborationMutation_ResponseAdapter {
  object Data : Adapter<PostDeleteContentCollaborationMutation.Data> {
    /**
     * fromJson matches keys by their position in this list, and position 0 is the only case it
     * handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("archiveCollaboration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDeleteContentCollaborationMutation.Data {
      // Stays null if the key is absent or JSON null, so {} yields Data(archiveCollaboration =
      // null).
      var _archiveCollaboration: String? = null
      while (true) {
        // Any result other than 0 ends the loop; a repeated key is read again and the last value
        // wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _archiveCollaboration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDeleteContentCollaborationMutation.Data(
        archiveCollaboration = _archiveCollaboration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDeleteContentCollaborationMutation.Data,
    ) {
      // Writes only a name and a value, so the caller must already have begun the enclosing
      // object.
      writer.name("archiveCollaboration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.archiveCollaboration)
    }
  }
}
