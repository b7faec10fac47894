/*
 * Converts between GraphQL JSON response objects and the InventoryContractFormFragment data class,
 * in both directions. The outer adapter reads each known field by name into a local variable and
 * then builds the immutable fragment, while toJson writes every field back in a fixed order. The
 * nested "variable" object goes through the Variable adapter, which reads its type name first,
 * rewinds, and hands the same object to the InventoryContractFormVariableFragment adapter. The
 * Variable adapter depends on being wrapped with obj(true), because the rewind needs a buffered
 * object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractDownloaderRequirement
import com.galvoto.type.ContractStatus
import com.galvoto.type.ContractType
import com.galvoto.type.ContractVersion
import com.galvoto.type.SocialMedia
import com.galvoto.type.adapter.ContractCategory_ResponseAdapter
import com.galvoto.type.adapter.ContractDeliverable_ResponseAdapter
import com.galvoto.type.adapter.ContractDownloaderRequirement_ResponseAdapter
import com.galvoto.type.adapter.ContractStatus_ResponseAdapter
import com.galvoto.type.adapter.ContractType_ResponseAdapter
import com.galvoto.type.adapter.ContractVersion_ResponseAdapter
import com.galvoto.type.adapter.SocialMedia_ResponseAdapter

@Suppress("NAME_SHADOWING", "DEPRECATION")
object InventoryContractFormFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the whole fragment; every field it reads or writes is nullable, so a response that
   * leaves out a field still decodes.
   */
  object InventoryContractFormFragment : Adapter<com.galvoto.fragment.InventoryContractFormFragment> {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches in fromJson are keyed to these positions, so reordering the list means renumbering
     * those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "category", "type", "title", "enabled", "price", "minOfferPrice", "offerOnly", "deliverables", "description", "featureList", "downloaderRequirement", "socialMedias", "status", "variable", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.InventoryContractFormFragment {
      // Each local starts as null, so any field missing from the JSON stays null in the result.
      // For example, {"price": 12.5} yields price 12.5 and every other property null.
      var id: String? = null
      var category: ContractCategory? = null
      var type: ContractType? = null
      var title: String? = null
      var enabled: Boolean? = null
      var price: Double? = null
      var minOfferPrice: Double? = null
      var offerOnly: Boolean? = null
      var deliverables: List<ContractDeliverable?>? = null
      var description: String? = null
      var featureList: String? = null
      var downloaderRequirement: ContractDownloaderRequirement? = null
      var socialMedias: List<SocialMedia?>? = null
      var status: ContractStatus? = null
      var variable: com.galvoto.fragment.InventoryContractFormFragment.Variable? = null
      var version: ContractVersion? = null
      // Fields are matched by name rather than position, so the JSON may list them in any order;
      // any selectName result other than 0 to 15 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = ContractCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> type = ContractType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> minOfferPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> offerOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable accepts a JSON null for the whole list, and the inner nullable
          // keeps null entries, so [null, X] decodes to a two-element list whose first element is
          // null.
          8 -> deliverables = ContractDeliverable_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> featureList = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> downloaderRequirement = ContractDownloaderRequirement_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> socialMedias = SocialMedia_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> status = ContractStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object in memory, which the Variable adapter needs for
          // its rewind; the outer nullable lets "variable": null decode to a null property.
          14 -> variable = Variable.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> version = ContractVersion_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is built only after the reader has left the field loop, so the local
      // variables are final by this point.
      return com.galvoto.fragment.InventoryContractFormFragment(
        id = id,
        category = category,
        type = type,
        title = title,
        enabled = enabled,
        price = price,
        minOfferPrice = minOfferPrice,
        offerOnly = offerOnly,
        deliverables = deliverables,
        description = description,
        featureList = featureList,
        downloaderRequirement = downloaderRequirement,
        socialMedias = socialMedias,
        status = status,
        variable = variable,
        version = version
      )
    }

    /**
     * Writes every name, even when the value is null; the nullable adapters emit JSON null in that
     * case, so the output always has all sixteen keys in RESPONSE_NAMES order and can be fed back
     * to fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.InventoryContractFormFragment,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("category")
      ContractCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("type")
      ContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("minOfferPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minOfferPrice)
      writer.name("offerOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offerOnly)
      writer.name("deliverables")
      ContractDeliverable_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.deliverables)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("featureList")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureList)
      writer.name("downloaderRequirement")
      ContractDownloaderRequirement_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.downloaderRequirement)
      writer.name("socialMedias")
      SocialMedia_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.socialMedias)
      writer.name("status")
      ContractStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("variable")
      // The same buffered obj(true) wrapper as in fromJson opens and closes the nested object
      // around the Variable adapter's fields.
      Variable.obj(true).nullable().toJson(writer, customScalarAdapters, value.variable)
      writer.name("version")
      ContractVersion_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.version)
    }
  }

  /**
   * Splits one nested JSON object into two views: its __typename and the separately generated
   * InventoryContractFormVariableFragment.
   */
  object Variable : Adapter<com.galvoto.fragment.InventoryContractFormFragment.Variable> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind, which the obj(true) wrapper at the call site supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.InventoryContractFormFragment.Variable {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept null, so a JSON null __typename fails here instead of
          // leaving the variable null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object so that the fragment adapter can
      // read every field, including those this loop stopped at.
      reader.rewind()
      val inventoryContractFormVariableFragment = InventoryContractFormVariableFragmentImpl_ResponseAdapter.InventoryContractFormVariableFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.InventoryContractFormFragment.Variable(
        __typename = __typename!!,
        inventoryContractFormVariableFragment = inventoryContractFormVariableFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.InventoryContractFormFragment.Variable,
    ) {
      // No beginObject here, because the obj wrapper has already opened the object and this
      // adapter only adds fields to it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its own fields into the same open object, right after
      // __typename, which mirrors how fromJson reads both views from one object.
      InventoryContractFormVariableFragmentImpl_ResponseAdapter.InventoryContractFormVariableFragment.toJson(writer, customScalarAdapters, value.inventoryContractFormVariableFragment)
    }
  }
}
