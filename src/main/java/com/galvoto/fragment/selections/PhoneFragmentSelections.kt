/*
 * Builds the Apollo compiled selections for a phone number: the country code, the full number and
 * the local number as nullable strings, plus a nested country. The country is expanded through
 * CountryFragmentSelections.__root behind a Country type condition checked against __typename.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Country
import com.galvoto.type.GraphQLString

public object PhoneFragmentSelections {
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Country",
      possibleTypes = listOf("Country")
    ).selections(
      selections = com.galvoto.fragment.selections.CountryFragmentSelections.__root
    ).build()
  )

  /**
   * country is nullable and takes its fields from __country, which is initialized first; the three
   * number fields are nullable strings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = Country.type
    ).selections(__country).build(),
    CompiledField.Builder(
      name = "countryCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "localNumber",
      type = GraphQLString.type
    ).build()
  )
}
