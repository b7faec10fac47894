/*
 * Converts a track's contract preferences between JSON and TrackPreferencesContractFragment.
 * fromJson reads keys in any order into local variables and builds the data class once no further
 * name matches. toJson writes the same thirteen keys back in one fixed order. Every field is
 * nullable on both sides, so absent or null keys give null properties rather than errors. Neither
 * method opens or closes a JSON object, so the caller must already have the reader or writer
 * positioned inside one.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import com.galvoto.type.ContractVersion
import com.galvoto.type.adapter.ContractCategory_ResponseAdapter
import com.galvoto.type.adapter.ContractDeliverable_ResponseAdapter
import com.galvoto.type.adapter.ContractStatus_ResponseAdapter
import com.galvoto.type.adapter.ContractType_ResponseAdapter
import com.galvoto.type.adapter.ContractVersion_ResponseAdapter

object TrackPreferencesContractFragmentImpl_ResponseAdapter {
  object TrackPreferencesContractFragment :
      Adapter<com.galvoto.fragment.TrackPreferencesContractFragment> {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting or moving a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "v2Id",
      "id",
      "title",
      "isFeatured",
      "category",
      "status",
      "type",
      "price",
      "defaultPrice",
      "offerOnly",
      "deliverables",
      "version",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPreferencesContractFragment {
      // Each local starts null and stays null if its key never appears, so a response holding only
      // "id" and "price" builds a fragment whose other eleven properties are null.
      var v2Id: Long? = null
      var id: String? = null
      var title: String? = null
      var isFeatured: Boolean? = null
      var category: ContractCategory? = null
      var status: ContractStatus? = null
      var type: ContractType? = null
      var price: Double? = null
      var defaultPrice: Double? = null
      var offerOnly: Boolean? = null
      var deliverables: List<ContractDeliverable?>? = null
      var version: ContractVersion? = null
      var enabled: Boolean? = null
      // Each pass consumes one key and its value; any result of selectName other than 0 to 12 ends
      // the loop, and that is how the end of the object is reached.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> v2Id = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isFeatured = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // The enum adapters for category, status and type are wrapped in nullable(), so a JSON
          // null becomes null before any enum conversion is attempted.
          4 -> category = ContractCategory_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> status = ContractStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> type = ContractType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> defaultPrice = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> offerOnly = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Two nullable layers: the outer one lets the whole list be null, the inner one lets
          // single entries be null, so [null, x] gives a two-item list whose first item is null.
          10 -> deliverables =
              ContractDeliverable_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> version = ContractVersion_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          12 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The object is built only after the loop, so if a key appears twice, the later assignment
      // wins.
      return com.galvoto.fragment.TrackPreferencesContractFragment(
        v2Id = v2Id,
        id = id,
        title = title,
        isFeatured = isFeatured,
        category = category,
        status = status,
        type = type,
        price = price,
        defaultPrice = defaultPrice,
        offerOnly = offerOnly,
        deliverables = deliverables,
        version = version,
        enabled = enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPreferencesContractFragment
    ) {
      // Keys are written in RESPONSE_NAMES order, and a null property is still written as its name
      // followed by JSON null, so all thirteen keys always appear.
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isFeatured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
      writer.name("category")
      ContractCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.category)
      writer.name("status")
      ContractStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("type")
      ContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("defaultPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.defaultPrice)
      writer.name("offerOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offerOnly)
      writer.name("deliverables")
      // Mirrors the reading side: a null list, and null entries inside a list, are both written as
      // JSON null.
      ContractDeliverable_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.deliverables)
      writer.name("version")
      ContractVersion_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.version)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
