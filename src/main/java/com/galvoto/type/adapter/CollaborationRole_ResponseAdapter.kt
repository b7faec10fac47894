/*
 * Converts CollaborationRole to and from its JSON string. Besides reading responses, its toJson
 * writes the role field of ContentIdCollaborationInput.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.CollaborationRole

object CollaborationRole_ResponseAdapter : Adapter<CollaborationRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollaborationRole {
    val rawValue = reader.nextString()!!
    // The !! throws on a null token, so the value read must be a string.
    return CollaborationRole.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollaborationRole,
  ) {
    writer.value(value.rawValue)
  }
}
