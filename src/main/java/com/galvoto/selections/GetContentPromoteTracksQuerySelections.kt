/*
 * Describes a query that walks member → inventory → tracks and reads one page of tracks, chosen by
 * the filters, page and size variables, through TrackPromotePageFragmentSelections. The data is
 * described leaf first: the page selections, then the paged tracks field, then inventory and
 * member. Each private list feeds the next, and __root is exposed as the single public entry.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackPromotePageFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Track

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "ClassName"
)
object GetContentPromoteTracksQuerySelections {
  /**
   * The non-null __typename is how the client tells that the page is a Page_Track and so merges in
   * the fragment's fields.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Track",
      possibleTypes = listOf("Page_Track")
    ).selections(TrackPromotePageFragmentSelections.__root).build()
  )

  /**
   * tracks is the only field in this tree that takes arguments. The values for filters, page and
   * size come from the matching operation variables, so page 3 with size 50 is cached as a
   * different field from page 4 with size 50.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = Page_Track.type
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
    )).selections(__tracks).build()
  )

  /**
   * Declared after __inventory and before __root to keep the initialization order valid.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  /**
   * Entry point for the whole selection tree.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
