/*
 * Writes the GetRsCopiesQuery variables as Apollo request JSON. size and page are always written;
 * rmCopiesListFilter is written only when it is Optional.Present. fromJson always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.GetRsCopiesQuery
import com.galvoto.type.adapter.RmCopiesListFilterInput_InputAdapter

object GetRsCopiesQuery_VariablesAdapter : Adapter<GetRsCopiesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRsCopiesQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRsCopiesQuery,
  ) {
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // When the value is Optional.Absent, no key is written, so the request carries no
    // rmCopiesListFilter entry at all rather than a null.
    if (value.rmCopiesListFilter is Optional.Present) {
      writer.name("rmCopiesListFilter")
      // For a Present value, present() unwraps it and nullable() passes null through as JSON null.
      // Otherwise obj() writes the filter as a nested object, so Present(null) becomes
      // "rmCopiesListFilter":null.
      RmCopiesListFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.rmCopiesListFilter)
    }
  }
}
