/*
 * Converts the contract form fragment's GraphQL response object between JSON and Kotlin values, in
 * both directions. The outer adapter reads scalar, enum, list and custom-scalar fields by name. It
 * hands the nested attachment object to the inner Attachment adapter, which passes that same
 * object on to the contract attachment fragment adapter. Reading the attachment depends on the
 * buffered object wrapper, because the inner adapter rewinds and reads the object twice.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.adapter.ContractCategory_ResponseAdapter
import com.galvoto.type.adapter.ContractDeliverable_ResponseAdapter
import java.util.Date

object ContractFormFragmentImpl_ResponseAdapter {
  object Attachment : Adapter<com.galvoto.fragment.ContractFormFragment.Attachment> {
    /**
     * The position of a name in this list is the index that selectName returns, so 0 stands for
     * __typename.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContractFormFragment.Attachment {
      var __typename: String? = null
      // The loop ends as soon as selectName returns anything other than 0. Any other keys of the
      // object are left for the fragment adapter below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the object so the attachment fragment adapter sees every key,
      // including any that were passed over while looking for __typename. This needs a reader that
      // can rewind, which the obj(true) wrapper used for the attachment field provides.
      reader.rewind()
      val contractAttachmentFragment =
          ContractAttachmentFragmentImpl_ResponseAdapter.ContractAttachmentFragment.fromJson(reader,
          customScalarAdapters)
      // The __typename!! throws a NullPointerException if the loop never met a __typename key.
      return com.galvoto.fragment.ContractFormFragment.Attachment(
        __typename = __typename!!,
      contractAttachmentFragment = contractAttachmentFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ContractFormFragment.Attachment
    ) {
      // No object is opened here, because the obj() wrapper around this adapter opens and closes
      // it. __typename and the fragment's own fields are therefore written into one shared JSON
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContractAttachmentFragmentImpl_ResponseAdapter.ContractAttachmentFragment.toJson(writer,
          customScalarAdapters, value.contractAttachmentFragment)
    }
  }

  object ContractFormFragment : Adapter<com.galvoto.fragment.ContractFormFragment> {
    /**
     * fromJson matches branches by their index in this list, so reordering the names without
     * renumbering the when branches would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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
      "category",
      "attachment",
      "offerOnly"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContractFormFragment {
      // Every field starts as null and stays null when its key is absent. A missing key and an
      // explicit JSON null give the same result, and no key is required.
      var id: String? = null
      var v2Id: Long? = null
      var created: Date? = null
      var title: String? = null
      var agreement: String? = null
      var defaultPrice: Double? = null
      var description: String? = null
      var enabled: Boolean? = null
      var isFeatured: Boolean? = null
      var deliverables: List<ContractDeliverable?>? = null
      var price: Double? = null
      var category: ContractCategory? = null
      var attachment: com.galvoto.fragment.ContractFormFragment.Attachment? = null
      var offerOnly: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter.nullable() gives null for a JSON null and a Long otherwise.
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // This needs an adapter registered in customScalarAdapters for com.galvoto.type.Date.
          2 -> created =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> agreement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> defaultPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFeatured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The two nullable layers act at different levels: JSON null gives a null list, while
          // [null, X] gives a two-element list whose first entry is null.
          9 -> deliverables =
              ContractDeliverable_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> category =
              ContractCategory_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the attachment object so that Attachment.fromJson can rewind it. A
          // JSON null gives a null attachment without calling Attachment at all.
          12 -> attachment =
              ContractFormFragmentImpl_ResponseAdapter.Attachment.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          13 -> offerOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ContractFormFragment(
        id = id,
      v2Id = v2Id,
      created = created,
      title = title,
      agreement = agreement,
      defaultPrice = defaultPrice,
      description = description,
      enabled = enabled,
      isFeatured = isFeatured,
      deliverables = deliverables,
      price = price,
      category = category,
      attachment = attachment,
      offerOnly = offerOnly
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ContractFormFragment
    ) {
      // Writes all fourteen keys in the order of RESPONSE_NAMES, null values included, so the
      // output always holds every key.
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
      ContractDeliverable_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.deliverables)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("category")
      ContractCategory_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.category)
      writer.name("attachment")
      // The same buffered wrapper opens and closes the attachment object around Attachment.toJson,
      // or writes null when the attachment is null.
      ContractFormFragmentImpl_ResponseAdapter.Attachment.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.attachment)
      writer.name("offerOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offerOnly)
    }
  }
}
