/*
 * Converts PostDetachCouponContractMutation.Data between JSON and Kotlin; its single field,
 * detachCouponContract, is a nullable string read by key in fromJson and written under the same
 * key in toJson.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDetachCouponContractMutation

object PostDetachCouponContractMutation_ResponseAdapter {
  object Data : Adapter<PostDetachCouponContractMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("detachCouponContract")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetachCouponContractMutation.Data {
      // Left null when absent, e.g. {} gives Data(detachCouponContract = null).
      var _detachCouponContract: String? = null
      while (true) {
        // Stops on any index other than 0; if the key repeats, the later value replaces the
        // earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _detachCouponContract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDetachCouponContractMutation.Data(
        detachCouponContract = _detachCouponContract
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDetachCouponContractMutation.Data,
    ) {
      // A null value is still written, as JSON null.
      writer.name("detachCouponContract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detachCouponContract)
    }
  }
}
