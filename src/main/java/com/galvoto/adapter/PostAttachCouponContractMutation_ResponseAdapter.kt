/*
 * Reads and writes a mutation response made of one nullable string field. The read loop takes the
 * value at index 0 of RESPONSE_NAMES and ends on any other result. The write side emits the same
 * single key, and the caller supplies the enclosing braces in both directions.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAttachCouponContractMutation

public object PostAttachCouponContractMutation_ResponseAdapter {
  public object Data : Adapter<PostAttachCouponContractMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("attachCouponContract")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAttachCouponContractMutation.Data {
      var attachCouponContract: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both {"attachCouponContract": null} and an object lacking the key give
          // Data(attachCouponContract = null).
          0 -> attachCouponContract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAttachCouponContractMutation.Data(
        attachCouponContract = attachCouponContract
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAttachCouponContractMutation.Data,
    ) {
      writer.name("attachCouponContract")
      // Writes JSON null when the value is null, so a read followed by a write keeps the key even
      // if it was missing on input.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachCouponContract)
    }
  }
}
