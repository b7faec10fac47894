/*
 * Describes the artist-catalog query, made of a top-level appleArtistCatalog(id) field whose
 * fields come from AppleMusicArtistFragmentSelections. There is no member wrapper. The inner list
 * is built first and handed to the root field's builder.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AppleMusicArtistFragmentSelections
import com.galvoto.type.AppleArtist
import com.galvoto.type.GraphQLString

public object GetAppleMusicArtistsQuerySelections {
  /**
   * Including __typename lets the AppleArtist fragment be matched against the type of the returned
   * object.
   */
  private val __appleArtistCatalog: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppleArtist",
      possibleTypes = listOf("AppleArtist")
    ).selections(AppleMusicArtistFragmentSelections.__root).build()
  )

  /**
   * The id argument is taken from the operation variable id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appleArtistCatalog",
      type = AppleArtist.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__appleArtistCatalog).build()
  )
}
