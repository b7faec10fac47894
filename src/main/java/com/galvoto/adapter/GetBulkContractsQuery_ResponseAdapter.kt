/*
 * Converts the JSON response of GetBulkContractsQuery into its Kotlin result types and back. The
 * path runs from Data to "bulkById" to "contracts". At each step obj() opens the object and
 * nullable() makes it optional. Contracts carries __typename plus the inventory contract review
 * fragment, which is read from the same object after a rewind. For that reason Contracts alone is
 * reached through a buffered obj(true).
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetBulkContractsQuery
import com.galvoto.fragment.PageInventoryContractReviewFragmentImpl_ResponseAdapter

object GetBulkContractsQuery_ResponseAdapter {
  /**
   * Reads the object under "bulkById". A missing or null "contracts" key yields a null contracts
   * property.
   */
  object BulkById : Adapter<GetBulkContractsQuery.BulkById> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contracts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkContractsQuery.BulkById {
      var _contracts: GetBulkContractsQuery.Contracts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Contracts.fromJson rewinds and reads the object again;
          // without buffering there would be nothing to replay for that second pass.
          0 -> _contracts = Contracts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBulkContractsQuery.BulkById(
        contracts = _contracts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkContractsQuery.BulkById) {
      writer.name("contracts")
      Contracts.obj(true).nullable().toJson(writer, customScalarAdapters, value.contracts)
    }
  }

  object Contracts : Adapter<GetBulkContractsQuery.Contracts> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Two passes over one object. The loop takes __typename, rewind resets to the object's start,
     * and the fragment adapter then reads its own keys from the beginning.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkContractsQuery.Contracts {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInventoryContractReviewFragment = PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader, customScalarAdapters)
      // A Contracts cannot be built without __typename: the !! throws if the key never appeared.
      return GetBulkContractsQuery.Contracts(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields with the same writer, so
     * the output has the shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkContractsQuery.Contracts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer, customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }

  object Data : Adapter<GetBulkContractsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "bulkById"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkContractsQuery.Data {
      var _bulkById: GetBulkContractsQuery.BulkById? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bulkById itself is read unbuffered. Buffering starts one level down at contracts,
          // where the rewind happens.
          0 -> _bulkById = BulkById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBulkContractsQuery.Data(
        bulkById = _bulkById
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkContractsQuery.Data) {
      writer.name("bulkById")
      BulkById.obj().nullable().toJson(writer, customScalarAdapters, value.bulkById)
    }
  }
}
