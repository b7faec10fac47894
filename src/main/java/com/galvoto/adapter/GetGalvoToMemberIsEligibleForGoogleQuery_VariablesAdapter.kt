/*
 * Serializes GetGalvoToMemberIsEligibleForGoogleQuery's one variable, eligibilityPayload, as a
 * nested JSON object built by its input adapter. fromJson throws because these variables only go
 * out.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.GetGalvoToMemberIsEligibleForGoogleQuery
import com.galvoto.type.adapter.GooglePromoEligibilityPayloadInput_InputAdapter

object GetGalvoToMemberIsEligibleForGoogleQuery_VariablesAdapter : Adapter<GetGalvoToMemberIsEligibleForGoogleQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGalvoToMemberIsEligibleForGoogleQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGalvoToMemberIsEligibleForGoogleQuery,
  ) {
    writer.name("eligibilityPayload")
    // obj() adds the object braces around the fields
    // GooglePromoEligibilityPayloadInput_InputAdapter writes, producing "eligibilityPayload": {
    // ... } inside the caller's variables object.
    GooglePromoEligibilityPayloadInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.eligibilityPayload)
  }
}
