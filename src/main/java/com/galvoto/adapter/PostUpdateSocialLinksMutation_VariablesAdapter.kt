/*
 * Serializes the single networkLinksMap variable of PostUpdateSocialLinksMutation with AnyAdapter.
 * Reading variables back is not supported and throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateSocialLinksMutation

object PostUpdateSocialLinksMutation_VariablesAdapter : Adapter<PostUpdateSocialLinksMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSocialLinksMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateSocialLinksMutation,
  ) {
    writer.name("networkLinksMap")
    // AnyAdapter picks the JSON shape from the value's runtime type, for example a Map is written
    // as a JSON object, so no schema-specific adapter is involved.
    AnyAdapter.toJson(writer, customScalarAdapters, value.networkLinksMap)
  }
}
