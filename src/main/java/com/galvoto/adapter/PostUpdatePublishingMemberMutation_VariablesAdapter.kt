/*
 * Serializes the one member variable of PostUpdatePublishingMemberMutation using the same member
 * input adapter as other member updates. Reading variables back throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdatePublishingMemberMutation
import com.galvoto.type.adapter.MemberInput_InputAdapter

object PostUpdatePublishingMemberMutation_VariablesAdapter : Adapter<PostUpdatePublishingMemberMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdatePublishingMemberMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdatePublishingMemberMutation,
  ) {
    writer.name("member")
    // The member's fields land in their own nested object because obj() makes
    // MemberInput_InputAdapter emit the enclosing braces.
    MemberInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.member)
  }
}
