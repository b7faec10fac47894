/*
 * Selects a genre's nullable id and name, plus subGenres, a nullable list whose items are also of
 * type DistributionGenre.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.DistributionGenre
import com.galvoto.type.GraphQLString

object DistributionGenreFragmentSelections {
  /**
   * Sub-genres have the same DistributionGenre type condition but take their fields from
   * DistributionSubGenreFragmentSelections rather than from this object's __root, which is still
   * uninitialized while this list is built.
   */
  private val __subGenres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionGenre",
      possibleTypes = listOf("DistributionGenre")
    ).selections(
      selections = DistributionSubGenreFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subGenres",
      type = DistributionGenre.type.list()
    ).selections(
      selections = __subGenres
    ).build()
  )
}
