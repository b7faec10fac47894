/*
 * Reads and writes the JSON of the inventory contract review query. Data owns the top-level
 * "contract" key and, when its value is not null, passes it to Contract through a buffered object
 * wrapper. Contract pulls out __typename, rewinds the buffered object and hands the reader to the
 * review fragment adapter. That adapter parses the same fields again from the start. The result
 * pairs __typename with the parsed fragment, and toJson writes them in the same order into one
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetInventoryContractReviewQuery
import com.galvoto.fragment.InventoryContractReviewFragmentImpl_ResponseAdapter

public object GetInventoryContractReviewQuery_ResponseAdapter {
  public object Data : Adapter<GetInventoryContractReviewQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contract")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInventoryContractReviewQuery.Data {
      // A missing "contract" key leaves this null, so the returned Data then has contract = null.
      var _contract: GetInventoryContractReviewQuery.Contract? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contract =
              Contract.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetInventoryContractReviewQuery.Data(
        contract = _contract
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInventoryContractReviewQuery.Data
    ) {
      writer.name("contract")
      Contract.obj(true).nullable().toJson(writer, customScalarAdapters, value.contract)
    }
  }

  /**
   * fromJson needs a reader that can be rewound, which Data supplies by calling this adapter
   * through obj(true).
   */
  public object Contract : Adapter<GetInventoryContractReviewQuery.Contract> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInventoryContractReviewQuery.Contract {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val inventoryContractReviewFragment =
          InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws if no __typename was read, so a contract object without that key fails the
      // whole parse.
      val __typename_result = __typename!!

      return GetInventoryContractReviewQuery.Contract(
        __typename = __typename_result,
        inventoryContractReviewFragment = inventoryContractReviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInventoryContractReviewQuery.Contract
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename.
      InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.toJson(writer,
          customScalarAdapters, value.inventoryContractReviewFragment)
    }
  }
}
