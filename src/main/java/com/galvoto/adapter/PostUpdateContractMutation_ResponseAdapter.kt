/*
 * Converts the contract-update mutation response into PostUpdateContractMutation.Data and
 * serialises it again. Data holds a single nullable updateContract object. UpdateContract reads
 * only __typename, then rewinds and hands the same buffered fields to
 * InventoryContractFormFragmentImpl_ResponseAdapter. That adapter builds the fragment value stored
 * beside __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateContractMutation
import com.galvoto.fragment.InventoryContractFormFragmentImpl_ResponseAdapter

public object PostUpdateContractMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateContractMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateContract")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateContractMutation.Data {
      var _updateContract: PostUpdateContractMutation.UpdateContract? = null

      while (true) {
        // The loop keeps asking for listed names; a result other than 0 stops it. A response
        // without updateContract therefore yields null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is needed because UpdateContract.fromJson calls rewind on
          // this reader. nullable() maps a JSON null to null.
          0 -> _updateContract = UpdateContract.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateContractMutation.Data(
        updateContract = _updateContract
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateContractMutation.Data,
    ): Unit {
      writer.name("updateContract")
      // Emits JSON null when updateContract is null. Otherwise it writes the object through
      // UpdateContract.toJson.
      UpdateContract.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.updateContract)
    }
  }

  public object UpdateContract : Adapter<PostUpdateContractMutation.UpdateContract> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateContractMutation.UpdateContract {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader to the object's first field so the fragment adapter sees every key,
      // including those skipped while looking for __typename.
      reader.rewind()
      val inventoryContractFormFragment =
          InventoryContractFormFragmentImpl_ResponseAdapter.InventoryContractFormFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! fails with an exception when the key was absent, since nothing else sets it.
      return PostUpdateContractMutation.UpdateContract(
        __typename = __typename!!,
        inventoryContractFormFragment = inventoryContractFormFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateContractMutation.UpdateContract,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the object that __typename started, not written as a
      // nested object.
      InventoryContractFormFragmentImpl_ResponseAdapter.InventoryContractFormFragment.toJson(writer,
          customScalarAdapters, value.inventoryContractFormFragment)
    }
  }
}
