/*
 * Converts the inventory contract form query response between JSON and Kotlin objects in two
 * layers. Data reads the top-level "contract" key, and Contract reads one contract object.
 * Contract keeps __typename itself and passes the rest to the form fragment adapter. Because the
 * fragment has to see the whole object, Contract reads it twice: once for __typename, then again
 * after a rewind. Serialization writes __typename and then lets the fragment add its fields inside
 * the same JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetInventoryContractFormQuery
import com.galvoto.fragment.InventoryContractFormFragmentImpl_ResponseAdapter

public object GetInventoryContractFormQuery_ResponseAdapter {
  public object Data : Adapter<GetInventoryContractFormQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contract")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInventoryContractFormQuery.Data {
      var _contract: GetInventoryContractFormQuery.Contract? = null

      // Any result other than index 0 from selectName ends the loop, so "contract" is the only
      // field Data keeps.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contract =
              Contract.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetInventoryContractFormQuery.Data(
        contract = _contract
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInventoryContractFormQuery.Data
    ) {
      writer.name("contract")
      // Writes "contract": null when value.contract is null. Otherwise the obj wrapper opens and
      // closes the object around Contract's output.
      Contract.obj(true).nullable().toJson(writer, customScalarAdapters, value.contract)
    }
  }

  public object Contract : Adapter<GetInventoryContractFormQuery.Contract> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInventoryContractFormQuery.Contract {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This call has to come after the rewind, because the first loop has already moved the
      // reader through the object's names up to where it stopped.
      val inventoryContractFormFragment =
          InventoryContractFormFragmentImpl_ResponseAdapter.InventoryContractFormFragment.fromJson(reader,
          customScalarAdapters)
      val __typename_result = __typename!!

      return GetInventoryContractFormQuery.Contract(
        __typename = __typename_result,
        inventoryContractFormFragment = inventoryContractFormFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInventoryContractFormQuery.Contract
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InventoryContractFormFragmentImpl_ResponseAdapter.InventoryContractFormFragment.toJson(writer,
          customScalarAdapters, value.inventoryContractFormFragment)
    }
  }
}
