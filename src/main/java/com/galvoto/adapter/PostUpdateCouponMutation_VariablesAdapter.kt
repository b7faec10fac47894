/*
 * Serializes the variables of PostUpdateCouponMutation as JSON name/value pairs, an id string
 * followed by a nested coupon object. Variables only travel outward, so fromJson refuses to build
 * the mutation and throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateCouponMutation
import com.galvoto.type.adapter.CouponInput_InputAdapter

object PostUpdateCouponMutation_VariablesAdapter : Adapter<PostUpdateCouponMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateCouponMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateCouponMutation,
  ) {
    // Only name/value pairs are written here, inside an object the caller has already opened and
    // will close. Each name() must be followed by exactly one value, so keep each pair together
    // when editing.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("coupon")
    // obj() wraps CouponInput_InputAdapter so the coupon's fields end up enclosed in their own
    // JSON object under "coupon".
    CouponInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.coupon)
  }
}
