/*
 * Converts the coupon-contracts query's JSON response to and from Kotlin objects through three
 * nested adapters. Data reads couponById, CouponById reads contracts, and Contracts reads
 * __typename before rewinding so the inventory contract review fragment adapter can parse the same
 * object. Only the contracts object is buffered, because it is the only level that rewinds. Each
 * level may be null or missing, and a missing field is treated like an explicit null. toJson walks
 * the same chain, writing one named field per level.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCouponContractsQuery
import com.galvoto.fragment.PageInventoryContractReviewFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
)
object GetCouponContractsQuery_ResponseAdapter {
  object Contracts : Adapter<GetCouponContractsQuery.Contracts> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCouponContractsQuery.Contracts {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only because CouponById wraps this adapter in obj(true), which buffers the object.
      // An unbuffered reader cannot rewind.
      reader.rewind()
      val pageInventoryContractReviewFragment = PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when the contracts object lacks __typename.
      return GetCouponContractsQuery.Contracts(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCouponContractsQuery.Contracts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvoto.fragment.PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer, customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }

  object CouponById : Adapter<GetCouponContractsQuery.CouponById> {
    val RESPONSE_NAMES: List<String> = listOf(
        "contracts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCouponContractsQuery.CouponById {
      var _contracts: GetCouponContractsQuery.Contracts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the contracts object so that the rewind in Contracts.fromJson can
          // replay it.
          0 -> _contracts = com.galvoto.adapter.GetCouponContractsQuery_ResponseAdapter.Contracts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCouponContractsQuery.CouponById(
        contracts = _contracts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCouponContractsQuery.CouponById) {
      writer.name("contracts")
      com.galvoto.adapter.GetCouponContractsQuery_ResponseAdapter.Contracts.obj(true).nullable().toJson(writer, customScalarAdapters, value.contracts)
    }
  }

  object Data : Adapter<GetCouponContractsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "couponById"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCouponContractsQuery.Data {
      var _couponById: GetCouponContractsQuery.CouponById? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here plain obj() is enough, because CouponById reads its fields in a single pass and
          // never rewinds.
          0 -> _couponById = com.galvoto.adapter.GetCouponContractsQuery_ResponseAdapter.CouponById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCouponContractsQuery.Data(
        couponById = _couponById
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCouponContractsQuery.Data) {
      writer.name("couponById")
      // Uses the same unbuffered wrapper as reading. A null couponById is written as JSON null.
      com.galvoto.adapter.GetCouponContractsQuery_ResponseAdapter.CouponById.obj().nullable().toJson(writer, customScalarAdapters, value.couponById)
    }
  }
}
