/*
 * Compiled selection tree for a query that reaches one track through member, then inventory, then
 * track, choosing the track by the trackID operation variable passed as its id argument. At the
 * leaf it selects __typename and, for objects typed Track, the fields of the third-party loops and
 * sample-track fragment. The nested lists are declared leaf first, so each one is initialised
 * before the level that wraps it, ending at __root.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ThirdPartyLoopsAndSampleTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Track

@Suppress(
  "RemoveRedundantQualifierName",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
  "WRONG_JAVA_TYPE"
)
object GetThirdPartyLoopsAndSampleTrackQuerySelections {
  private val __track: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    ).selections(
      selections = ThirdPartyLoopsAndSampleTrackFragmentSelections.__root
    ).build()
  )

  /**
   * The variable name trackID differs from the argument name id. The variable name must match the
   * operation's declared variable, and the argument name must match the schema's argument.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "track",
      type = Track.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("trackID")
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
