/*
 * Writes GetProrationModeQuery's variables, audienceGroup through its own type's adapter and
 * planId as a string, into request JSON. Reading them back throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetProrationModeQuery
import com.galvoto.type.adapter.AudienceGroup_ResponseAdapter

object GetProrationModeQuery_VariablesAdapter : Adapter<GetProrationModeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProrationModeQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProrationModeQuery,
  ) {
    writer.name("audienceGroup")
    // AudienceGroup_ResponseAdapter decides how audienceGroup is written. planId then follows as a
    // plain string, and both are written on every call.
    AudienceGroup_ResponseAdapter.toJson(writer, customScalarAdapters, value.audienceGroup)
    writer.name("planId")
    StringAdapter.toJson(writer, customScalarAdapters, value.planId)
  }
}
