/*
 * Converts AddressFragment values to and from JSON one field at a time. Each string goes through
 * NullableStringAdapter, and buyerType goes through a nullable wrapper of
 * BuyerType_ResponseAdapter. fromJson fills twelve locals as names arrive in any order, then
 * builds the data class, while toJson writes all twelve names in a fixed order. Neither method
 * begins or ends the JSON object, so the caller must already have it open.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.BuyerType
import com.galvoto.type.adapter.BuyerType_ResponseAdapter

// @formatter:off
@Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "unused",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
  "UNUSED_PARAMETER",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
internal object AddressFragmentImpl_ResponseAdapter {
  object AddressFragment : Adapter<com.galvoto.fragment.AddressFragment> {
    /**
     * The order of this list is a contract with fromJson: selectName returns a position in it, so
     * reordering or inserting a name without renumbering the when branches would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "phone",
        "companyName", "street1", "street2", "region", "city", "country", "postalCode", "vatNumber",
        "buyerType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AddressFragment {
      // Each local starts as null, so a field missing from the JSON is null in the result instead
      // of causing a failure.
      var _firstName: String? = null
      var _lastName: String? = null
      var _phone: String? = null
      var _companyName: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _region: String? = null
      var _city: String? = null
      var _country: String? = null
      var _postalCode: String? = null
      var _vatNumber: String? = null
      var _buyerType: BuyerType? = null
      // Loops until selectName returns a value outside 0..11, which the else branch turns into a
      // break.
      while(true) {
        // Names may come in any order. With {"city":"A","firstName":"B"}, the first pass yields 7
        // and sets _city, and the second yields 0 and sets _firstName. A repeated name overwrites
        // the earlier value.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _vatNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null BuyerType instead of passing it to the enum
          // adapter.
          11 -> _buyerType = BuyerType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Named arguments tie each local to its field whatever the constructor's parameter order.
      return com.galvoto.fragment.AddressFragment(
        firstName = _firstName,
        lastName = _lastName,
        phone = _phone,
        companyName = _companyName,
        street1 = _street1,
        street2 = _street2,
        region = _region,
        city = _city,
        country = _country,
        postalCode = _postalCode,
        vatNumber = _vatNumber,
        buyerType = _buyerType
      )
    }

    /**
     * Writes twelve name and value pairs, with null fields written as JSON nulls, so the output
     * carries every key that fromJson matches.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AddressFragment
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("companyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("vatNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vatNumber)
      writer.name("buyerType")
      // The same nullable wrapper used in fromJson writes a null buyerType as a JSON null.
      BuyerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.buyerType)
    }
  }
}
