/*
 * Converts the JSON data of PostEnableContractMutation, whose Data holds an optional
 * enableContract object. That object is read twice: EnableContract first collects __typename, then
 * rewinds the reader and passes the same object to
 * InventoryContractReviewFragmentImpl_ResponseAdapter, which fills
 * inventoryContractReviewFragment. Data wraps EnableContract with obj(true).nullable() so the
 * object is buffered for that rewind and a JSON null yields a null enableContract. Writing follows
 * the same shape: __typename first, then the fragment's fields in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostEnableContractMutation
import com.galvoto.fragment.InventoryContractReviewFragmentImpl_ResponseAdapter

/**
 * @see com.galvoto.PostEnableContractMutation
 */
object PostEnableContractMutation_ResponseAdapter {

  /**
   * @see com.galvoto.PostEnableContractMutation.Data
   */
  object Data : Adapter<PostEnableContractMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "enableContract"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostEnableContractMutation.Data {
      var enableContract: PostEnableContractMutation.EnableContract? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enableContract = EnableContract.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostEnableContractMutation.Data(
        enableContract = enableContract
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PostEnableContractMutation.Data) {
      writer.name("enableContract")
      EnableContract.obj(true).nullable().toJson(writer, customScalarAdapters, value.enableContract)
    }
  }

  /**
   * @see com.galvoto.PostEnableContractMutation.EnableContract
   */
  object EnableContract : Adapter<PostEnableContractMutation.EnableContract> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostEnableContractMutation.EnableContract {
      // __typename is required: the !! in the return throws if the object had no __typename, after
      // the fragment has already been read.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the object, so the fragment adapter sees all fields,
      // including those the loop above skipped or already consumed.
      reader.rewind()
      val inventoryContractReviewFragment = InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.fromJson(reader, customScalarAdapters)
      return PostEnableContractMutation.EnableContract(
        __typename = __typename!!,
        inventoryContractReviewFragment = inventoryContractReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PostEnableContractMutation.EnableContract) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, with no nested object of
      // their own.
      InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.toJson(writer, customScalarAdapters, value.inventoryContractReviewFragment)
    }
  }
}
