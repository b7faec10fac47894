/*
 * Serializes GetPromoteTaxesQuery's price variable as a nested JSON object produced by its input
 * adapter; fromJson throws because variables only go out.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.GetPromoteTaxesQuery
import com.galvoto.type.adapter.MoneyAmountInput_InputAdapter

object GetPromoteTaxesQuery_VariablesAdapter : Adapter<GetPromoteTaxesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoteTaxesQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPromoteTaxesQuery,
  ) {
    writer.name("price")
    // obj() wraps MoneyAmountInput_InputAdapter's fields in braces, giving "price": { ... } inside
    // the caller's variables object.
    MoneyAmountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.price)
  }
}
