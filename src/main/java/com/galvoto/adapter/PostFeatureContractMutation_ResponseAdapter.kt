/*
 * Converts the feature-contract mutation response between JSON and
 * PostFeatureContractMutation.Data. Data handles the nullable featureContract key and passes its
 * object to FeatureContract. FeatureContract reads __typename, rewinds, and lets the
 * InventoryContractReviewFragment adapter parse the whole object a second time. Writing mirrors
 * this order, with __typename first and then the fragment's fields in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostFeatureContractMutation
import com.galvoto.fragment.InventoryContractReviewFragmentImpl_ResponseAdapter

object PostFeatureContractMutation_ResponseAdapter {
  object Data : Adapter<PostFeatureContractMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("featureContract")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFeatureContractMutation.Data {
      var featureContract: PostFeatureContractMutation.FeatureContract? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so FeatureContract.fromJson can rewind it. A
          // missing key keeps the initial null, and nullable() also turns a JSON null into null.
          0 -> featureContract = FeatureContract.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostFeatureContractMutation.Data(
        featureContract = featureContract
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostFeatureContractMutation.Data
    ) {
      writer.name("featureContract")
      FeatureContract.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.featureContract)
    }
  }

  object FeatureContract : Adapter<PostFeatureContractMutation.FeatureContract> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFeatureContractMutation.FeatureContract {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the fragment adapter would start after the fields this loop already
      // consumed.
      reader.rewind()
      val inventoryContractReviewFragment =
          InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object had no __typename key.
      return PostFeatureContractMutation.FeatureContract(
        __typename = __typename!!,
        inventoryContractReviewFragment = inventoryContractReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostFeatureContractMutation.FeatureContract
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject is called before this, so the fragment's fields land next to __typename
      // rather than under a key of their own.
      InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.toJson(writer,
          customScalarAdapters, value.inventoryContractReviewFragment)
    }
  }
}
