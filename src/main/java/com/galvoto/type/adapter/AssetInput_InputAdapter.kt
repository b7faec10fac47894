/*
 * Writes an AssetInput as GraphQL input-object fields and refuses to read one, throwing from
 * fromJson. Its only field, file, is itself an input object that is nested under the "file" key
 * when present.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.AssetInput

object AssetInput_InputAdapter : Adapter<AssetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetInput,
  ) {
    if (value.file is Optional.Present) {
      writer.name("file")
      // obj() wraps FileInput's field writer in its own braces, nullable() allows Present(null) to
      // become JSON null, and present() unwraps the Optional.
      FileInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.file)
    }
  }
}
