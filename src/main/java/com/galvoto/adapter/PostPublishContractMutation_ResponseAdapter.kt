/*
 * Converts the publish-contract mutation response between JSON and Kotlin objects. Data holds one
 * nullable field, publishContract, read and written through a buffered wrapper around
 * PublishContract. PublishContract first reads __typename, then rewinds the buffered object and
 * lets the inventory contract form fragment adapter parse it from the start. Both values end up in
 * one PublishContract, and writing puts them back into a single JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostPublishContractMutation
import com.galvoto.fragment.InventoryContractFormFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PostPublishContractMutation_ResponseAdapter {
  object Data : Adapter<PostPublishContractMutation.Data> {
    val RESPONSE_NAMES = listOf("publishContract")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishContractMutation.Data {
      // Remains null if the response lacks publishContract or sets it to JSON null. The loop stops
      // at the first name that does not select index 0.
      var publishContract: PostPublishContractMutation.PublishContract? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without obj(true) the nested reader could not be rewound, so the fragment pass in
          // PublishContract.fromJson depends on this wrapping.
          0 -> publishContract = PostPublishContractMutation_ResponseAdapter.PublishContract.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostPublishContractMutation.Data(publishContract)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishContractMutation.Data) {
      writer.name("publishContract")
      PostPublishContractMutation_ResponseAdapter.PublishContract.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishContract)
    }
  }

  object PublishContract : Adapter<PostPublishContractMutation.PublishContract> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishContractMutation.PublishContract {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields.
      reader.rewind()
      // Runs after the rewind, so this adapter reads the object from its first field and is not
      // affected by what the __typename loop consumed.
      val inventoryContractFormFragment = InventoryContractFormFragmentImpl_ResponseAdapter.InventoryContractFormFragment.fromJson(reader, customScalarAdapters)

      return PostPublishContractMutation.PublishContract(
        __typename = __typename!!,
        inventoryContractFormFragment = inventoryContractFormFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishContractMutation.PublishContract) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the current object with no key of their own, matching
      // the single object that fromJson reads twice.
      InventoryContractFormFragmentImpl_ResponseAdapter.InventoryContractFormFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormFragment)
    }
  }
}
