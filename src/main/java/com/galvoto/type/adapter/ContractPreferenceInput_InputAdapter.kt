/*
 * Serializes a ContractPreferenceInput as the name/value pairs of a JSON object the caller has
 * already opened, for sending as a GraphQL input. Parsing one back is refused. Each of the four
 * fields is checked in turn and written only when it is Optional.Present, so an Absent field
 * leaves no key at all.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractPreferenceInput

object ContractPreferenceInput_InputAdapter : Adapter<ContractPreferenceInput> {
  /**
   * Input objects only go from client to server, so any attempt to read one from JSON fails at
   * once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContractPreferenceInput = throw IllegalStateException("Input type used in output position")

  /**
   * For example, enabled = Present(true), id Absent and price = Present(null) give
   * "enabled":true,"price":null. The keys always come out in the order of the checks below,
   * whatever order the value was built in.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractPreferenceInput
  ) {
    if (value.enabled is Optional.Present) {
      writer.name("enabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.enabled)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.offerOnly is Optional.Present) {
      writer.name("offerOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.offerOnly)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.price)
    }
  }
}
