/*
 * Writes the variables of GetCollaborationInvitesReceivedQuery. page and size are written as
 * integers, type goes through ItemType_ResponseAdapter, and filters is written only when it is
 * Optional.Present. The caller supplies the surrounding object, and fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.GetCollaborationInvitesReceivedQuery
import com.galvoto.type.adapter.ItemType_ResponseAdapter

object GetCollaborationInvitesReceivedQuery_VariablesAdapter : Adapter<GetCollaborationInvitesReceivedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationInvitesReceivedQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCollaborationInvitesReceivedQuery,
  ) {
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    // type is handed to ItemType_ResponseAdapter rather than written directly, so its JSON form is
    // whatever that adapter produces.
    writer.name("type")
    ItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // When filters is Absent, no key is emitted. Present(null) writes "filters":null. Any other
    // value is written by NullableAnyAdapter as free-form JSON, with maps as objects and lists as
    // arrays.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.filters)
    }
  }
}
