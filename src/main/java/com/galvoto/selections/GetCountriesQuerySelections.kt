/*
 * Compiled selections for a query with no arguments that lists countries. Each element is read
 * through the country fragment after its __typename is checked.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.CountryFragmentSelections
import com.galvoto.type.Country
import com.galvoto.type.GraphQLString

/**
 * This object defines the compiled selections of this operation.
 */
object GetCountriesQuerySelections {
  /**
   * Initialized before __root, which refers to it. It applies to each element of the list, not to
   * the list as a whole.
   */
  private val __countries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Country",
      possibleTypes = listOf("Country")
    )
    .selections(CountryFragmentSelections.__root)
    .build(),
  )

  /**
   * The alias equals the field name, so the response key stays countries. Neither the list nor its
   * items carry notNull, so a null list and null entries are both valid.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countries",
      type = Country.type.list()
    )
    .alias("countries")
    .selections(__countries)
    .build()
  )
}
