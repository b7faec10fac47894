/*
 * Converts between the JSON of a GraphQL response and BulkFragment objects, in both directions.
 * BulkFragment reads each field by index into a local variable and then builds the data class. It
 * hands the contracts value to Contracts, which reads __typename, rewinds the reader and lets the
 * review fragment adapter read the same object again. toJson writes the fields in a fixed order
 * and defers to Contracts in the same way.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.OfferStatus
import com.galvoto.type.adapter.OfferStatus_ResponseAdapter
import java.util.Date

public object BulkFragmentImpl_ResponseAdapter {
  public object BulkFragment : Adapter<com.galvoto.fragment.BulkFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * matches on, so reordering this list without renumbering the branches would put values into
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "created",
      "startDate",
      "endDate",
      "freeCount",
      "paidCount",
      "status",
      "contracts",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.BulkFragment {
      var id: String? = null
      var created: Date? = null
      var startDate: Date? = null
      var endDate: Date? = null
      var freeCount: Long? = null
      var paidCount: Long? = null
      var status: OfferStatus? = null
      var contracts: com.galvoto.fragment.BulkFragment.Contracts? = null
      // Fields may arrive in any order, and each one seen sets its variable. Any field absent from
      // the response stays null, which the constructor accepts because every BulkFragment property
      // is nullable; a selectName result that matches no branch ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters by the scalar's type on every
          // call, so how created, startDate and endDate are parsed depends on what the caller
          // registered.
          1 -> created =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> startDate =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> endDate =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> freeCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> paidCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> status = OfferStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which is what lets Contracts.fromJson call rewind
          // and read the same fields twice.
          7 -> contracts = Contracts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.BulkFragment(
        id = id,
        created = created,
        startDate = startDate,
        endDate = endDate,
        freeCount = freeCount,
        paidCount = paidCount,
        status = status,
        contracts = contracts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.BulkFragment,
    ) {
      // No beginObject or endObject appears here: these names go into an object opened by whoever
      // calls toJson, and each name is followed by exactly one value write.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.created)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.endDate)
      writer.name("freeCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.freeCount)
      writer.name("paidCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.paidCount)
      writer.name("status")
      OfferStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("contracts")
      Contracts.obj(true).nullable().toJson(writer, customScalarAdapters, value.contracts)
    }
  }

  /**
   * Contracts holds only __typename plus a nested fragment whose fields live in the same JSON
   * object rather than a child object.
   */
  public object Contracts : Adapter<com.galvoto.fragment.BulkFragment.Contracts> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.BulkFragment.Contracts {
      var __typename: String? = null
      // Only __typename is matched here; the first result that isn't 0 skips the continue and
      // reaches the break below.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> { __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }
      // Rewinding to the start of the object lets the review fragment adapter see every field,
      // including those the typename scan passed over; this relies on the buffered reader that
      // obj(true) supplies.
      reader.rewind()
      val pageInventoryContractReviewFragment =
          PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.BulkFragment.Contracts(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.BulkFragment.Contracts,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename, so the output
      // stays flat rather than nested.
      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer,
          customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }
}
