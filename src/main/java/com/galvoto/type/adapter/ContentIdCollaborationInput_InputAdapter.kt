/*
 * Writes a ContentIdCollaborationInput as the fields collaboratorId, role and ugcShare of a
 * GraphQL input object; reading is unsupported, and fromJson always throws. Unlike the input
 * adapters with optional fields, this one writes all three fields every time.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContentIdCollaborationInput

object ContentIdCollaborationInput_InputAdapter : Adapter<ContentIdCollaborationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentIdCollaborationInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentIdCollaborationInput,
  ) {
    writer.name("collaboratorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.collaboratorId)
    writer.name("role")
    // role goes through the enum's response adapter, so it is written as the constant's rawValue
    // string.
    CollaborationRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
    writer.name("ugcShare")
    // ugcShare is written as a JSON number; for example, 0.5 gives "ugcShare": 0.5.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.ugcShare)
  }
}
