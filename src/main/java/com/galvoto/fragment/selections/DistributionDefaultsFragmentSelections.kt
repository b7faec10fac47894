/*
 * Selects the data behind distribution defaults: a nullable list of genres and one nullable
 * artist. Each is resolved through a private sub-list that selects __typename and then spreads a
 * fragment, using DistributionGenreFragmentSelections for genres and ArtistFragmentSelections for
 * the artist. Genres nest further, since the genre selections include subGenres.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Artist
import com.galvoto.type.DistributionGenre
import com.galvoto.type.GraphQLString

object DistributionDefaultsFragmentSelections {
  private val __distributionGenres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionGenre",
      possibleTypes = listOf("DistributionGenre")
    ).selections(
      selections = DistributionGenreFragmentSelections.__root
    ).build()
  )

  private val __artist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Artist",
      possibleTypes = listOf("Artist")
    ).selections(
      selections = ArtistFragmentSelections.__root
    ).build()
  )

  /**
   * The two sub-lists above must be initialized first, because these builders read them when the
   * object is created.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "distributionGenres",
      type = DistributionGenre.type.list()
    ).selections(
      selections = __distributionGenres
    ).build(),
    CompiledField.Builder(
      name = "artist",
      type = Artist.type
    ).selections(
      selections = __artist
    ).build()
  )
}
