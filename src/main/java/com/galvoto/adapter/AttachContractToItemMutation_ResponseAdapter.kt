/*
 * Reads and writes the attach-contract mutation response, one nullable string named
 * attachContract. fromJson collects the value at index 0 until selectName returns anything else.
 * toJson writes only that name and value, leaving the enclosing object to the caller.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.AttachContractToItemMutation

public object AttachContractToItemMutation_ResponseAdapter {
  public object Data : Adapter<AttachContractToItemMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("attachContract")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AttachContractToItemMutation.Data {
      var _attachContract: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _attachContract = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AttachContractToItemMutation.Data(
        attachContract = _attachContract
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AttachContractToItemMutation.Data,
    ) {
      // A null attachContract is written as a JSON null by NullableStringAdapter.
      writer.name("attachContract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachContract)
    }
  }
}
