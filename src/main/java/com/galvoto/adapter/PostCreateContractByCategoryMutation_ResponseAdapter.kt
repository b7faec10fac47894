/*
 * Reads and writes the response of the create-contract-by-category mutation as
 * PostCreateContractByCategoryMutation.Data. Data reads createContract through
 * obj(true).nullable(): a JSON null yields null, and an object is buffered so it can be read
 * twice. CreateContract first reads __typename, then rewinds and passes the same object to the
 * inventory contract form fragment adapter, which reads all of its fields. Serialising mirrors
 * this: __typename is written first, then the fragment adapter adds its fields to the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostCreateContractByCategoryMutation
import com.galvoto.fragment.InventoryContractFormFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "UnusedVariable",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
object PostCreateContractByCategoryMutation_ResponseAdapter {
  object Data : Adapter<PostCreateContractByCategoryMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateContractByCategoryMutation.Data {
      var _createContract: PostCreateContractByCategoryMutation.CreateContract? = null
      while (true) {
        // selectName reports the matched position in RESPONSE_NAMES. Only 0, createContract, is
        // handled, and any other result ends the loop, leaving the field null if it never
        // appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createContract =
              CreateContract.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostCreateContractByCategoryMutation.Data(
        createContract = _createContract
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCreateContractByCategoryMutation.Data,
    ) {
      writer.name("createContract")
      CreateContract.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createContract)
    }

    /**
     * Must stay in step with the when branch in fromJson, where index 0 means createContract.
     */
    val RESPONSE_NAMES: List<String> = listOf("createContract")
  }

  object CreateContract : Adapter<PostCreateContractByCategoryMutation.CreateContract> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateContractByCategoryMutation.CreateContract {
      var __typename: String? = null
      // This pass looks only for __typename and stops at the first result other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Re-read the same object from its start so the fragment adapter sees all fields
      reader.rewind()
      // The fragment adapter starts at the first field again. This works only because Data wrapped
      // this adapter in obj(true), which buffers the object.
      val inventoryContractFormFragment =
          InventoryContractFormFragmentImpl_ResponseAdapter.InventoryContractFormFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object lacked __typename, so parsing fails rather than
      // returning a contract without it.
      return PostCreateContractByCategoryMutation.CreateContract(
        __typename = __typename!!,
        inventoryContractFormFragment = inventoryContractFormFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCreateContractByCategoryMutation.CreateContract,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object as __typename. The obj wrapper in
      // Data.toJson supplies the object's start and end.
      InventoryContractFormFragmentImpl_ResponseAdapter.InventoryContractFormFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
