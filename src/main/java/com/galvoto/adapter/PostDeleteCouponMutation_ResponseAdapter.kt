/*
 * Converts PostDeleteCouponMutation.Data to and from JSON, carrying one nullable string,
 * deleteCoupon, under the same key in both directions.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDeleteCouponMutation

object PostDeleteCouponMutation_ResponseAdapter {
  object Data : Adapter<PostDeleteCouponMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteCoupon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDeleteCouponMutation.Data {
      // Default for a missing key, so {} decodes to Data(deleteCoupon = null).
      var _deleteCoupon: String? = null
      while (true) {
        // Only index 0 of RESPONSE_NAMES is handled; any other result stops reading, and Data is
        // built from what was seen.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteCoupon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDeleteCouponMutation.Data(
        deleteCoupon = _deleteCoupon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDeleteCouponMutation.Data,
    ) {
      // NullableStringAdapter writes JSON null when deleteCoupon is null.
      writer.name("deleteCoupon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteCoupon)
    }
  }
}
