/*
 * Converts the restore-contract mutation's JSON result to and from
 * PostRestoreContractMutation.Data. Data reads only the restoreContract field and passes that
 * nested object to RestoreContract, with a JSON null becoming a Kotlin null. RestoreContract reads
 * __typename, rewinds to the start of the same object, and lets the inventory-contract review
 * fragment adapter read the rest. Writing runs in the same order: the field name, then __typename,
 * then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostRestoreContractMutation
import com.galvoto.fragment.InventoryContractReviewFragmentImpl_ResponseAdapter

object PostRestoreContractMutation_ResponseAdapter {
  object Data : Adapter<PostRestoreContractMutation.Data> {
    /**
     * Index 0 of this list is the only case the when block below handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("restoreContract")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRestoreContractMutation.Data {
      var restoreContract: PostRestoreContractMutation.RestoreContract? = null
      // The loop ends as soon as selectName returns anything other than 0, so restoreContract
      // stays null if the field never appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, and that buffering is what lets
          // RestoreContract.fromJson call rewind on it.
          0 ->
            restoreContract =
                RestoreContract.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return PostRestoreContractMutation.Data(
        restoreContract = restoreContract
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostRestoreContractMutation.Data,
    ) {
      writer.name("restoreContract")
      // nullable() writes a JSON null when value.restoreContract is null and otherwise delegates
      // to RestoreContract.toJson.
      RestoreContract.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.restoreContract)
    }
  }

  object RestoreContract : Adapter<PostRestoreContractMutation.RestoreContract> {
    /**
     * Only __typename is read directly; every other field of this object is left to the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PostRestoreContractMutation.RestoreContract {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind above works only because Data read this object through obj(true); the fragment
      // adapter then starts again at the object's first field.
      val inventoryContractReviewFragment =
          InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.fromJson(reader, customScalarAdapters)
      // __typename is required here: if the object had none, the !! throws instead of returning a
      // result without it.
      return PostRestoreContractMutation.RestoreContract(
        __typename = _typename!!,
        inventoryContractReviewFragment = inventoryContractReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostRestoreContractMutation.RestoreContract,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, and no new object is opened
      // here.
      InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.toJson(writer, customScalarAdapters, value.inventoryContractReviewFragment)
    }
  }
}
