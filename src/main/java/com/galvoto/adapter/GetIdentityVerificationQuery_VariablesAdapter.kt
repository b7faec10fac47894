/*
 * Writes GetIdentityVerificationQuery's single product variable into request JSON and refuses, by
 * throwing, to read variables back.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetIdentityVerificationQuery
import com.galvoto.type.adapter.Product_ResponseAdapter

object GetIdentityVerificationQuery_VariablesAdapter : Adapter<GetIdentityVerificationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIdentityVerificationQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetIdentityVerificationQuery,
  ) {
    writer.name("product")
    // The value's JSON form comes from Product_ResponseAdapter. No braces are written here, so the
    // caller must wrap this call in the variables object.
    Product_ResponseAdapter.toJson(writer, customScalarAdapters, value.product)
  }
}
