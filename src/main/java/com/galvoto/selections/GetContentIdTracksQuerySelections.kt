/*
 * Describes a paged search, searchContentIdTracks, that passes the filters, page and size
 * variables and reads a Page_ContentIdTrack object through the PageContentIdTrack fragment
 * selections. Variables resolve by name, so each argument takes the value of the same-named
 * operation variable.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageContentIdTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_ContentIdTrack

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "ClassName"
)
object GetContentIdTracksQuerySelections {
  /**
   * Selections for the returned page object: __typename, plus the fragment fields when that type
   * name is Page_ContentIdTrack.
   */
  private val __searchContentIdTracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_ContentIdTrack",
      possibleTypes = listOf("Page_ContentIdTrack")
    ).selections(PageContentIdTrackFragmentSelections.__root).build()
  )

  /**
   * All three arguments are variables, so each distinct combination yields a different field key
   * in the normalized cache and is stored as its own page. For example, page 0 with size 20 and
   * page 1 with size 20 are kept apart. The page field itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchContentIdTracks",
      type = Page_ContentIdTrack.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__searchContentIdTracks).build()
  )
}
