/*
 * Converts the country query's JSON response to and from Kotlin objects. Data reads a nullable
 * array of nullable country objects. Each country object is buffered, so Country can read
 * __typename, rewind, and let the country fragment adapter read the same object again. Writing
 * mirrors this, element by element.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCountriesQuery
import com.galvoto.fragment.CountryFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
)
object GetCountriesQuery_ResponseAdapter {
  object Country : Adapter<GetCountriesQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesQuery.Country {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the first field of the buffered country object so the fragment adapter gets
      // all of it.
      reader.rewind()
      val countryFragment = CountryFragmentImpl_ResponseAdapter.CountryFragment.fromJson(reader, customScalarAdapters)
      // A country object without __typename makes the !! throw a NullPointerException.
      return GetCountriesQuery.Country(
        __typename = __typename!!,
        countryFragment = countryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCountriesQuery.Country) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvoto.fragment.CountryFragmentImpl_ResponseAdapter.CountryFragment.toJson(writer, customScalarAdapters, value.countryFragment)
    }
  }

  object Data : Adapter<GetCountriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "countries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesQuery.Data {
      var _countries: List<GetCountriesQuery.Country?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the array and each element may be null. For example, [ {…}, null ] gives a list
          // of one Country and one null entry, while a JSON null for countries gives a null list.
          0 -> _countries = com.galvoto.adapter.GetCountriesQuery_ResponseAdapter.Country.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCountriesQuery.Data(
        countries = _countries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCountriesQuery.Data) {
      writer.name("countries")
      // Uses the same adapter chain as reading, so a null list or a null entry is written back as
      // JSON null.
      com.galvoto.adapter.GetCountriesQuery_ResponseAdapter.Country.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.countries)
    }
  }
}
