/*
 * Writes a CollaborationInput as the fields of a GraphQL input object and refuses to read one.
 * toJson emits bare name/value pairs with no beginObject or endObject, so it is reached through
 * obj(), which opens and closes the object around it. collaboratorId, itemId, profitShare and
 * publishingShare are written on every call, while ownerId, role and ugcShare appear only when
 * Present.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.CollaborationInput

object CollaborationInput_InputAdapter : Adapter<CollaborationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollaborationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollaborationInput,
  ) {
    writer.name("collaboratorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.collaboratorId)
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    // Optional.Absent leaves the ownerId key out, while Optional.Present(null) writes ownerId as
    // JSON null, so the two states reach the server differently.
    if(value.ownerId is Optional.Present) {
      writer.name("ownerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ownerId)
    }
    writer.name("profitShare")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.profitShare)
    writer.name("publishingShare")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.publishingShare)
    if(value.role is Optional.Present) {
      writer.name("role")
      // present() unwraps the Optional, nullable() turns a null role into JSON null, and only a
      // non-null role reaches the enum adapter.
      CollaborationRole_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.role)
    }
    if(value.ugcShare is Optional.Present) {
      writer.name("ugcShare")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.ugcShare)
    }
  }
}
