/*
 * Writes PostDetachCouponContractMutation's variables, the required strings contractId and
 * couponId, in that order; it cannot read them.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDetachCouponContractMutation

object PostDetachCouponContractMutation_VariablesAdapter : Adapter<PostDetachCouponContractMutation> {
  /**
   * Throws on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetachCouponContractMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostDetachCouponContractMutation,
  ) {
    // e.g. contractId "c1" and couponId "k2" produce "contractId":"c1","couponId":"k2".
    writer.name("contractId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contractId)
    // Both go through StringAdapter, so neither may be null.
    writer.name("couponId")
    StringAdapter.toJson(writer, customScalarAdapters, value.couponId)
  }
}
