/*
 * Reads and writes the response of the mutation that applies a default contract price to all
 * content, which carries one nullable string, applyAmountToAll. fromJson scans the object's field
 * names and keeps the value found at index 0. toJson writes that field back under the same name,
 * and the caller opens and closes the enclosing object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.ApplyDefaultContractPriceToAllContentMutation

public object ApplyDefaultContractPriceToAllContentMutation_ResponseAdapter {
  public object Data : Adapter<ApplyDefaultContractPriceToAllContentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("applyAmountToAll")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyDefaultContractPriceToAllContentMutation.Data {
      var _applyAmountToAll: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter keeps a JSON null as null, and a field that never appears also
          // leaves the value null, so callers cannot tell the two cases apart.
          0 -> _applyAmountToAll = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ApplyDefaultContractPriceToAllContentMutation.Data(
        applyAmountToAll = _applyAmountToAll
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyDefaultContractPriceToAllContentMutation.Data,
    ) {
      writer.name("applyAmountToAll")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.applyAmountToAll)
    }
  }
}
