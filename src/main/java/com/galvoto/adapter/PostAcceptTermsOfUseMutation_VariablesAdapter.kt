/*
 * Serializes PostAcceptTermsOfUseMutation's termsOfUseId variable as a JSON string entry in an
 * object that the caller opens and closes; the read direction throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAcceptTermsOfUseMutation

object PostAcceptTermsOfUseMutation_VariablesAdapter : Adapter<PostAcceptTermsOfUseMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAcceptTermsOfUseMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAcceptTermsOfUseMutation,
  ) {
    writer.name("termsOfUseId")
    // StringAdapter requires a non-null String, so the id is always written and this adapter has
    // no path for omitting it.
    StringAdapter.toJson(writer, customScalarAdapters, value.termsOfUseId)
  }
}
