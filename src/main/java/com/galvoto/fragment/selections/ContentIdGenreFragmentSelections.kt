/*
 * Lists the two fields ContentIdGenreFragment selects on ContentIdGenre.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

/**
 * Fields of ContentIdGenreFragment on ContentIdGenre.
 */
object ContentIdGenreFragmentSelections {

  /**
   * id and name are both nullable strings, matching the nullable values the response adapter
   * reads.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )
}
