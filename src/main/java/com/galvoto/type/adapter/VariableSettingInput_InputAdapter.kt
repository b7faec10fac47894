/*
 * Writes the VariableSettingInput object into Apollo request variables: an optional numberAllowed
 * and a required unlimited flag. The adapter cannot read one back.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.VariableSettingInput

object VariableSettingInput_InputAdapter : Adapter<VariableSettingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VariableSettingInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VariableSettingInput,
  ) {
    // LongAdapter isn't nullable here, so a Present numberAllowed must hold a Long. An Absent one
    // drops the key altogether, and the caller must already have opened the object.
    if (value.numberAllowed is Optional.Present) {
      writer.name("numberAllowed")
      LongAdapter.present().toJson(writer, customScalarAdapters, value.numberAllowed)
    }
    // unlimited is always sent as a JSON boolean, whether or not numberAllowed was written.
    writer.name("unlimited")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.unlimited)
  }
}
