/*
 * Parses and writes the coupon fragment. A flat loop collects each listed field by name into a
 * local, using nullable adapters so a missing or JSON-null field stays null, and then builds
 * CouponFragment. The contracts object goes through the nested Contracts adapter, which reads
 * __typename, rewinds and passes the same object to the page inventory contract review fragment
 * adapter. Writing mirrors this, emitting names in list order into the object the caller has open.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.OfferStatus
import com.galvoto.type.adapter.OfferStatus_ResponseAdapter
import java.util.Date

object CouponFragmentImpl_ResponseAdapter {

  object CouponFragment : Adapter<com.galvoto.fragment.CouponFragment> {
    /**
     * Index order here is what selectName returns and must match the numbered when branches. A
     * name dropped from this list is never assigned.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
          "code",
          "created",
          "startDate",
          "endDate",
          "status",
          "value",
          "contracts"
        )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CouponFragment {
      var id: String? = null
      var code: String? = null
      var created: Date? = null
      var startDate: Date? = null
      var endDate: Date? = null
      var status: OfferStatus? = null
      var value: Double? = null
      var contracts: com.galvoto.fragment.CouponFragment.Contracts? = null

      // Fields may arrive in any order, and each match assigns one local. The loop ends once
      // selectName returns anything other than 0 to 7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar whose adapter comes from customScalarAdapters, looked up by
          // com.galvoto.type.Date.type on every read.
          2 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> startDate =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> endDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          // The enum adapter is wrapped so that JSON null yields a null status.
          5 -> status = OfferStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the object in buffered form, which the rewind() in Contracts.fromJson
          // relies on to pass over it twice. nullable() maps JSON null to a null contracts.
          7 -> contracts = Contracts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing here is force-unwrapped, so an empty object {} yields a CouponFragment with every
      // property null.
      return com.galvoto.fragment.CouponFragment(
        id = id,
            code = code,
            created = created,
            startDate = startDate,
            endDate = endDate,
            status = status,
            value = value,
            contracts = contracts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CouponFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters,
          value.created)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters,
          value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters,
          value.endDate)
      writer.name("status")
      OfferStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("contracts")
      // Uses the same wrapping as fromJson, so a null contracts writes JSON null and a present one
      // is written inside its own object.
      Contracts.obj(true).nullable().toJson(writer, customScalarAdapters, value.contracts)
    }
  }

  object Contracts : Adapter<com.galvoto.fragment.CouponFragment.Contracts> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
        )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CouponFragment.Contracts {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the contracts object so the page fragment adapter reads all keys
      // again, including __typename.
      reader.rewind()
      val pageInventoryContractReviewFragment =
          PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the contracts object lacked __typename, even though the page
      // fragment was already read.
      return com.galvoto.fragment.CouponFragment.Contracts(
        __typename =
            __typename!!,
            pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CouponFragment.Contracts
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the page fragment's fields after __typename into the object opened by the obj
      // wrapper, giving the single flat object that fromJson reads twice.
      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer,
              customScalarAdapters, value.pageInventoryContractReviewFragment)    }
  }
}
