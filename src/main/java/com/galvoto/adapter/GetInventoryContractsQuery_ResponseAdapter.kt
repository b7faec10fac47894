/*
 * Turns the inventory contracts query response into Kotlin objects and back. Data handles the
 * top-level "contracts" key, whose value is buffered and, unless null, parsed by Contracts.
 * Contracts first reads __typename, then rewinds and gives the entire object to the page review
 * fragment adapter. The fragment therefore sees every field, __typename included. On output,
 * __typename is written before the fragment's fields, both inside the object that the obj wrapper
 * opens.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetInventoryContractsQuery
import com.galvoto.fragment.PageInventoryContractReviewFragmentImpl_ResponseAdapter

public object GetInventoryContractsQuery_ResponseAdapter {
  public object Data : Adapter<GetInventoryContractsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contracts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInventoryContractsQuery.Data {
      // Null unless the response has a "contracts" key holding a non-null object.
      var _contracts: GetInventoryContractsQuery.Contracts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"contracts": {"__typename": "T", ...}} yields Contracts(__typename = "T",
          // pageInventoryContractReviewFragment = the fragment parsed from that same object).
          0 -> _contracts =
              Contracts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetInventoryContractsQuery.Data(
        contracts = _contracts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInventoryContractsQuery.Data
    ) {
      writer.name("contracts")
      // The "contracts" key is written every time, as null when value.contracts is null.
      Contracts.obj(true).nullable().toJson(writer, customScalarAdapters, value.contracts)
    }
  }

  public object Contracts : Adapter<GetInventoryContractsQuery.Contracts> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInventoryContractsQuery.Contracts {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val pageInventoryContractReviewFragment =
          PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)
      // Checked only after the fragment has been parsed, so a missing __typename throws at this
      // point.
      val __typename_result = __typename!!

      return GetInventoryContractsQuery.Contracts(
        __typename = __typename_result,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInventoryContractsQuery.Contracts
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer,
          customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }
}
