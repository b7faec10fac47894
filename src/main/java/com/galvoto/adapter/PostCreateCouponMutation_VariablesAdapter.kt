/*
 * Serializes the coupon variable of PostCreateCouponMutation as a nested JSON object. Reading
 * variables is refused by throwing IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCreateCouponMutation
import com.galvoto.type.adapter.CouponInput_InputAdapter

object PostCreateCouponMutation_VariablesAdapter : Adapter<PostCreateCouponMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateCouponMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCreateCouponMutation,
  ) {
    writer.name("coupon")
    // obj() makes CouponInput_InputAdapter write the coupon's fields inside their own braces,
    // giving "coupon":{...} in the caller's open object.
    CouponInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.coupon)
  }
}
