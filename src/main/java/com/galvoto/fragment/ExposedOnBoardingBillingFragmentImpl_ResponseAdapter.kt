/*
 * Converts billing data between JSON and the ExposedOnBoardingBillingFragment data class, one
 * field at a time. fromJson reads names in turn through selectName and matches each one to its
 * index in RESPONSE_NAMES. It reads each value with a nullable string or enum adapter, then builds
 * the fragment from whatever it collected. toJson walks the same twelve fields in the same order,
 * writing each name and then its value. Neither method opens or closes the JSON object, so the
 * caller must already have the reader or writer inside one.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.BuyerType
import com.galvoto.type.CountryCode
import com.galvoto.type.adapter.BuyerType_ResponseAdapter
import com.galvoto.type.adapter.CountryCode_ResponseAdapter

/**
 * Holds only the one adapter below; the outer object just serves as its namespace.
 */
object ExposedOnBoardingBillingFragmentImpl_ResponseAdapter {

    object ExposedOnBoardingBillingFragment : Adapter<com.galvoto.fragment.ExposedOnBoardingBillingFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedOnBoardingBillingFragment {
            // Every field starts as null and stays null if its name never appears, so a response
            // missing any of these keys still produces a fragment.
            var address: String? = null
            var addressUnit: String? = null
            var buyerType: BuyerType? = null
            var city: String? = null
            var country: CountryCode? = null
            var firstName: String? = null
            var lastName: String? = null
            var phoneNumber: String? = null
            var state: String? = null
            var zipCode: String? = null
            var vatNumber: String? = null
            var companyName: String? = null
            // Loops until selectName returns an index outside 0 to 11, which the else branch
            // treats as the end of the fields to read.
            while (true) {
                // The index is the position of the name in RESPONSE_NAMES, so 0 means address and
                // 11 means companyName; if a name repeats, the later value overwrites the earlier
                // one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> addressUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The enum adapters are wrapped with nullable(), so a JSON null gives null
                    // instead of reaching the enum adapter itself.
                    2 -> buyerType = BuyerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> vatNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvoto.fragment.ExposedOnBoardingBillingFragment(
                address = address,
                addressUnit = addressUnit,
                buyerType = buyerType,
                city = city,
                country = country,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                state = state,
                zipCode = zipCode,
                vatNumber = vatNumber,
                companyName = companyName
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvoto.fragment.ExposedOnBoardingBillingFragment
        ) {
            // Names are written in RESPONSE_NAMES order, and a null field is written as JSON null
            // rather than skipped, so all twelve keys appear in the output.
            writer.name("address")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
            writer.name("addressUnit")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressUnit)
            writer.name("buyerType")
            BuyerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buyerType)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("country")
            CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
            writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("phoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("zipCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
            writer.name("vatNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.vatNumber)
            writer.name("companyName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)
        }

        /**
         * Each name's position must match its branch number in fromJson; reordering or inserting
         * entries without renumbering the when branches would store values in the wrong fields.
         */
        val RESPONSE_NAMES = listOf("address", "addressUnit", "buyerType", "city", "country", "firstName", "lastName", "phoneNumber", "state", "zipCode", "vatNumber", "companyName")
    }
}
