/*
 * Writes GetIsTrackValidForContentIdQuery's only variable when the caller supplied it. When it is
 * absent, toJson writes nothing and the variables object stays empty. fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.GetIsTrackValidForContentIdQuery
import com.galvoto.type.adapter.ValidateContentIdTrackInput_InputAdapter

object GetIsTrackValidForContentIdQuery_VariablesAdapter : Adapter<GetIsTrackValidForContentIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIsTrackValidForContentIdQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetIsTrackValidForContentIdQuery,
  ) {
    // An Absent value omits the key entirely, so the wrapper type alone decides whether the field
    // exists.
    if (value.validateContentIdTrackInput is Optional.Present) {
      writer.name("validateContentIdTrackInput")
      // obj() puts braces around the input's fields and present() unwraps the Optional first,
      // giving "validateContentIdTrackInput": { ... }.
      ValidateContentIdTrackInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.validateContentIdTrackInput)
    }
  }
}
