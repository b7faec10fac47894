/*
 * Describes a query that fetches the contentIdGenres list and, for each genre object, __typename
 * plus the fields of ContentIdGenreFragmentSelections. __root reads __contentIdGenres during
 * initialization, so that list has to stay declared first.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ContentIdGenreFragmentSelections
import com.galvoto.type.ContentIdGenre
import com.galvoto.type.GraphQLString

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "ClassName"
)
object GetContentIdGenresQuerySelections {
  /**
   * Per-element selections; the fragment applies when an element's __typename equals
   * ContentIdGenre, which is also the only entry in possibleTypes.
   */
  private val __contentIdGenres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdGenre",
      possibleTypes = listOf("ContentIdGenre")
    ).selections(ContentIdGenreFragmentSelections.__root).build()
  )

  /**
   * Neither the list nor its items are marked non-null, so a response may hold null, an empty
   * list, or null entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentIdGenres",
      type = ContentIdGenre.type.list()
    ).selections(__contentIdGenres).build()
  )
}
