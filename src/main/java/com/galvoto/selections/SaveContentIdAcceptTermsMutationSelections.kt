/*
 * Describes the acceptContentIdTerms mutation's selection set: one root field with no arguments,
 * whose ContentIdArtist result yields its typename and the content-id artist fragment's fields.
 * __root wraps the private list declared above it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ContentIdArtistFragmentSelections
import com.galvoto.type.ContentIdArtist
import com.galvoto.type.GraphQLString

public object SaveContentIdAcceptTermsMutationSelections {
  /**
   * The fragment applies only to objects whose typename is ContentIdArtist.
   */
  private val __acceptContentIdTerms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdArtist",
      possibleTypes = listOf("ContentIdArtist")
    ).selections(
      selections = ContentIdArtistFragmentSelections.__root
    ).build()
  )

  /**
   * No arguments are attached, so this operation needs no variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptContentIdTerms",
      type = ContentIdArtist.type
    ).selections(__acceptContentIdTerms).build()
  )
}
