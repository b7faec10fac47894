/*
 * Converts between a JSON response object and ContractFragment, which has sixteen nullable fields.
 * fromJson reads names from an object the caller has already opened, stores each matched value in
 * a local, and builds the fragment once the loop ends. toJson writes the same sixteen names in the
 * same order, each followed by its value or null. Both methods leave opening and closing the
 * object to the caller.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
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

import java.util.Date

object ContractFragmentImpl_ResponseAdapter {
  object ContractFragment : Adapter<com.galvoto.fragment.ContractFragment> {
    /**
     * The position of each name is the index that fromJson's when branches match on. Reordering,
     * inserting or removing an entry here moves every later branch onto the wrong field unless the
     * branches are renumbered as well.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "v2Id",
        "created",
        "title",
        "agreement",
        "defaultPrice",
        "description",
        "enabled",
        "isFeatured",
        "deliverables",
        "price",
        "minOfferPrice",
        "status",
        "type",
        "category",
        "offerOnly"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContractFragment {
      // Every field starts as null, so a name that never appears in the object leaves that
      // property null rather than failing. If a name appears twice, the later value overwrites the
      // earlier one.
      var _id: String? = null
      var _v2Id: Long? = null
      var _created: Date? = null
      var _title: String? = null
      var _agreement: String? = null
      var _defaultPrice: Double? = null
      var _description: String? = null
      var _enabled: Boolean? = null
      var _isFeatured: Boolean? = null
      var _deliverables: List<ContractDeliverable?>? = null
      var _price: Double? = null
      var _minOfferPrice: Double? = null
      var _status: ContractStatus? = null
      var _type: ContractType? = null
      var _category: ContractCategory? = null
      var _offerOnly: Boolean? = null
      // Each pass handles one name-value pair, and each branch must read exactly one value so the
      // reader stays lined up on the next name.
      while (true) {
        // selectName yields an index into RESPONSE_NAMES, and any other result reaches the else
        // branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The created value goes through whichever adapter customScalarAdapters holds for
          // com.galvoto.type.Date.type, so how date text is parsed depends on what was registered
          // there. The nullable wrapper turns a JSON null into a null Date.
          2 -> _created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _agreement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _defaultPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isFeatured = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // The list is nullable at both levels. A JSON null gives a null list, and a list such as
          // [X, null] gives two entries with the second null, because nulls inside the list are
          // kept rather than dropped.
          9 -> _deliverables =
              ContractDeliverable_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _minOfferPrice = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> _status =
              ContractStatus_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          13 -> _type =
              ContractType_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          14 -> _category =
              ContractCategory_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          15 -> _offerOnly = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No field is checked for presence, so an empty object yields a ContractFragment with all
      // sixteen properties null.
      return com.galvoto.fragment.ContractFragment(
          id = _id,
          v2Id = _v2Id,
          created = _created,
          title = _title,
          agreement = _agreement,
          defaultPrice = _defaultPrice,
          description = _description,
          enabled = _enabled,
          isFeatured = _isFeatured,
          deliverables = _deliverables,
          price = _price,
          minOfferPrice = _minOfferPrice,
          status = _status,
          type = _type,
          category = _category,
          offerOnly = _offerOnly
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ContractFragment
    ) {
      // No beginObject or endObject is written here, and every field is written even when it is
      // null, so the output always carries all sixteen names in RESPONSE_NAMES order.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.created)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("agreement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agreement)

      writer.name("defaultPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.defaultPrice)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("isFeatured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)

      writer.name("deliverables")
      ContractDeliverable_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.deliverables)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("minOfferPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minOfferPrice)

      writer.name("status")
      ContractStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)

      writer.name("type")
      ContractType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)

      writer.name("category")
      ContractCategory_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.category)

      writer.name("offerOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offerOnly)
    }
  }
}
