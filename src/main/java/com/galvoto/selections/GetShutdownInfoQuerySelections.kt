/*
 * Describes the shutdown info query as three nested compiled selection lists, declared innermost
 * first. The root member field selects distributionShutdown, which requests __typename and spreads
 * a shared fragment. Each outer list refers to the list declared above it, so this declaration
 * order must be kept for object initialization to see each inner list.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionShutdownFragmentSelections
import com.galvoto.type.ExposedDistributionShutdown
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object GetShutdownInfoQuerySelections {
  /**
   * The fragment's fields apply only when __typename reads ExposedDistributionShutdown, the single
   * possible type listed.
   */
  private val __distributionShutdown: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "ExposedDistributionShutdown",
          possibleTypes = listOf("ExposedDistributionShutdown")
      )
      .selections(DistributionShutdownFragmentSelections.__root)
      .build()
  )

  private val __member: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "distributionShutdown",
          type = ExposedDistributionShutdown.type
      )
      .selections(__distributionShutdown)
      .build()
  )

  /**
   * Because of this alias, the response carries this field under the key me instead of member.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "member",
          type = Member.type
      )
      .alias("me")
      .selections(__member)
      .build()
  )
}
