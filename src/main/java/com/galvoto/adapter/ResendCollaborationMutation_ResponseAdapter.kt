/*
 * Converts the JSON response of the resend-collaboration mutation to and from
 * ResendCollaborationMutation.Data, which holds one optional string.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.ResendCollaborationMutation

object ResendCollaborationMutation_ResponseAdapter {
  object Data : Adapter<ResendCollaborationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("resendCollaborationInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResendCollaborationMutation.Data {
      var resendCollaborationInvitation: String? = null
      while (true) {
        // A result other than 0, such as the end of the object, breaks the loop, so an absent
        // field leaves the value null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resendCollaborationInvitation =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResendCollaborationMutation.Data(
        resendCollaborationInvitation = resendCollaborationInvitation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResendCollaborationMutation.Data
    ) {
      // Emits the key and nullable string only; beginning and ending the object is left to the
      // caller.
      writer.name("resendCollaborationInvitation")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.resendCollaborationInvitation)
    }
  }
}
