/*
 * Reads and writes the review fragment as JSON. fromJson starts all ten fields at null and reads
 * each key through the adapter at its index in RESPONSE_NAMES. It stops when selectName returns
 * any other value and passes what it collected to the constructor; because every field is
 * nullable, a missing key never throws here. toJson writes all ten names in the same order, and
 * the com.galvoto.type.adapter adapters handle category, type, status and deliverables.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import com.galvoto.type.adapter.ContractCategory_ResponseAdapter
import com.galvoto.type.adapter.ContractDeliverable_ResponseAdapter
import com.galvoto.type.adapter.ContractStatus_ResponseAdapter
import com.galvoto.type.adapter.ContractType_ResponseAdapter

object InventoryContractReviewFragmentImpl_ResponseAdapter {
  object InventoryContractReviewFragment : Adapter<com.galvoto.fragment.InventoryContractReviewFragment> {
    /**
     * The order must stay aligned with the when branches 0 to 9 in fromJson; adding a field means
     * appending its name here and adding a branch with the next index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "isFeatured",
      "enabled",
      "category",
      "type",
      "status",
      "price",
      "deliverables",
      "offerOnly",
    )

    /**
     * Expects the reader to be inside the object already, since it never calls beginObject; it
     * also leaves endObject to the caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.InventoryContractReviewFragment {
      var id: String? = null
      var title: String? = null
      var isFeatured: Boolean? = null
      var enabled: Boolean? = null
      var category: ContractCategory? = null
      var type: ContractType? = null
      var status: ContractStatus? = null
      var price: Double? = null
      var deliverables: List<ContractDeliverable?>? = null
      var offerOnly: Boolean? = null
      // A key that appears twice overwrites the earlier value, because each branch assigns without
      // checking.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isFeatured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping the enum adapter in nullable() lets a JSON null come through as null instead
          // of reaching the enum adapter.
          4 -> category = ContractCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> type = ContractType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> status = ContractStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: each element may be null, and the list
          // itself may be null. For example, null gives null, and [null, X] gives a two-item list
          // whose first item is null.
          8 -> deliverables = ContractDeliverable_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> offerOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.InventoryContractReviewFragment(
        id = id,
        title = title,
        isFeatured = isFeatured,
        enabled = enabled,
        category = category,
        type = type,
        status = status,
        price = price,
        deliverables = deliverables,
        offerOnly = offerOnly
      )
    }

    /**
     * Like fromJson, this writes only the name and value pairs, so the caller opens and closes the
     * object; null fields are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvoto.fragment.InventoryContractReviewFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isFeatured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("category")
      ContractCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("type")
      ContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      ContractStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("deliverables")
      ContractDeliverable_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.deliverables)
      writer.name("offerOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offerOnly)
    }
  }
}
