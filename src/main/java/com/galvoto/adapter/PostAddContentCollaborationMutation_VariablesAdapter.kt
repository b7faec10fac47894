/*
 * Serializes PostAddContentCollaborationMutation's collaboration variable as a nested JSON object,
 * with CollaborationInput_InputAdapter writing its fields. The outer braces are the caller's, and
 * fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostAddContentCollaborationMutation
import com.galvoto.type.adapter.CollaborationInput_InputAdapter

object PostAddContentCollaborationMutation_VariablesAdapter : Adapter<PostAddContentCollaborationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAddContentCollaborationMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAddContentCollaborationMutation,
  ) {
    writer.name("collaboration")
    // Without obj(), the collaboration fields would be written straight into the outer variables
    // object; the wrapper gives them their own braces under the collaboration key.
    CollaborationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.collaboration)
  }
}
