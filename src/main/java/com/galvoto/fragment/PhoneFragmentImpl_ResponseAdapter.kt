/*
 * Converts the phone fragment between JSON and PhoneFragment objects. PhoneFragment.fromJson reads
 * four optional fields and passes the nested country object to Country. Country reads __typename,
 * rewinds, and then lets CountryFragmentImpl_ResponseAdapter parse the same object a second time.
 * Writing follows the same path in reverse: Country emits __typename and then the country
 * fragment's own fields inside one object. No state is kept between calls.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PhoneFragmentImpl_ResponseAdapter {
  object PhoneFragment : Adapter<com.galvoto.fragment.PhoneFragment> {
    /**
     * Order matters here, because selectName returns an index into this list and the when branches
     * in fromJson match on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("country", "countryCode", "fullNumber",
        "localNumber")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.PhoneFragment {
      var _country: com.galvoto.fragment.PhoneFragment.Country? = null
      var _countryCode: String? = null
      var _fullNumber: String? = null
      var _localNumber: String? = null

      // Fields may arrive in any order, and each recognised name fills its own slot. The loop
      // stops on any result outside 0 to 3, and a key that never appears leaves its value null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the country object so that Country.fromJson can rewind it.
          // nullable() makes a JSON null yield a null country.
          0 -> _country = Country.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fullNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _localNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.PhoneFragment(
        _country,
        _countryCode,
        _fullNumber,
        _localNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PhoneFragment
    ) {
      writer.name("country")
      Country.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)

      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("fullNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullNumber)

      writer.name("localNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.localNumber)
    }
  }

  object Country : Adapter<com.galvoto.fragment.PhoneFragment.Country> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.PhoneFragment.Country {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding goes back to the start of the object so the country fragment sees every field,
      // including __typename, in a second pass.
      reader.rewind()
      val countryFragment = CountryFragmentImpl_ResponseAdapter.CountryFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.PhoneFragment.Country(
        __typename = __typename!!,
        countryFragment = countryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PhoneFragment.Country
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CountryFragmentImpl_ResponseAdapter.CountryFragment.toJson(writer, customScalarAdapters,
          value.countryFragment)
    }
  }
}
