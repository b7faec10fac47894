/*
 * Compiled selection tree for a query that walks member, inventory and track down to one page of
 * contracts on that track. Three operation variables feed it: id picks the track, and page and
 * size are passed through to attachedContractsEnabled. The page comes back as a single
 * Page_Contract object whose fields come from the shared contract-review fragment, behind a
 * __typename check. Child lists are declared before their parents, so initialisation order gives
 * __root a complete tree.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageInventoryContractReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Contract
import com.galvoto.type.Track

@Suppress(
  "RemoveRedundantQualifierName",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
  "WRONG_JAVA_TYPE"
)
object GetTrackContractsQuerySelections {
  private val __attachedContractsEnabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(
      selections = PageInventoryContractReviewFragmentSelections.__root
    ).build()
  )

  /**
   * page and size are plain variable references, so any defaults and bounds come from the
   * operation's declarations and the server, not from values held in this object.
   */
  private val __track: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attachedContractsEnabled",
      type = Page_Contract.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__attachedContractsEnabled).build()
  )

  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "track",
      type = Track.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__track).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
