/*
 * Turns a GetCampaignQuery into its GraphQL variables for Apollo Kotlin by writing one integer
 * field, id. Reading variables back is not supported, so fromJson throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetCampaignQuery

object GetCampaignQuery_VariablesAdapter : Adapter<GetCampaignQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCampaignQuery,
  ) {
    // Only a name and a value are written here, so the caller must already have opened the
    // enclosing JSON object and must close it afterwards.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
