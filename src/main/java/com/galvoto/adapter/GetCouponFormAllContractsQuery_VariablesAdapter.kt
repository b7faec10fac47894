/*
 * Serializes the variables of GetCouponFormAllContractsQuery: couponId as a string, followed by
 * page and size as integers, into an object the caller has opened. Reading variables back is not
 * supported, and fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetCouponFormAllContractsQuery

object GetCouponFormAllContractsQuery_VariablesAdapter : Adapter<GetCouponFormAllContractsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCouponFormAllContractsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCouponFormAllContractsQuery,
  ) {
    // The key here is couponId rather than id, matching the property read from
    // GetCouponFormAllContractsQuery.
    writer.name("couponId")
    StringAdapter.toJson(writer, customScalarAdapters, value.couponId)
    writer.name("page")
    // Unlike several sibling adapters, this one writes page before size. The order does not change
    // the meaning of the JSON.
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
