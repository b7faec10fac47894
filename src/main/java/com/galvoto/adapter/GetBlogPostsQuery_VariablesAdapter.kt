/*
 * Writes GetBlogPostsQuery's two optional integer variables, "size" and "page". Each key is
 * written only when its Optional is Present. When both are absent, nothing is written and the
 * variables object stays empty.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.GetBlogPostsQuery

object GetBlogPostsQuery_VariablesAdapter : Adapter<GetBlogPostsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogPostsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBlogPostsQuery,
  ) {
    // For Optional.Absent the key is skipped, so the server falls back to its own handling of a
    // missing variable.
    if (value.size is Optional.Present) {
      writer.name("size")
      // present() unwraps the value. With no nullable() wrapper, the Int inside must be non-null.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      // Example: size Present(10) and page Absent produce only "size":10.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
