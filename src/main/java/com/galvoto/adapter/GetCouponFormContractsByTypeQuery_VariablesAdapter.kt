/*
 * Writes the variables of GetCouponFormContractsByTypeQuery: couponId, page and size, followed by
 * type, which is serialized through ContractType_ResponseAdapter. All four fields are written
 * unconditionally. fromJson throws, because variables are only sent.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetCouponFormContractsByTypeQuery
import com.galvoto.type.adapter.ContractType_ResponseAdapter

object GetCouponFormContractsByTypeQuery_VariablesAdapter : Adapter<GetCouponFormContractsByTypeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCouponFormContractsByTypeQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCouponFormContractsByTypeQuery,
  ) {
    writer.name("couponId")
    StringAdapter.toJson(writer, customScalarAdapters, value.couponId)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    // Unlike the collaboration queries, type here goes through ContractType_ResponseAdapter, so it
    // takes the JSON form that adapter gives contract types.
    writer.name("type")
    ContractType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
