/*
 * Selections for the promote config query, which takes no variables: __root asks for promoteConfig
 * and nests the config fragment under a __typename check.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PromoteConfigFragmentSelections
import com.galvoto.type.ExposedPromoteConfig
import com.galvoto.type.GraphQLString

object GetPromoteConfigQuerySelections {
  /**
   * The fragment applies only to ExposedPromoteConfig, matched using the fetched __typename.
   */
  private val __promoteConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedPromoteConfig",
      possibleTypes = listOf("ExposedPromoteConfig")
    ).selections(PromoteConfigFragmentSelections.__root).build()
  )

  /**
   * With no arguments, every execution selects the same nullable field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promoteConfig",
      type = ExposedPromoteConfig.type
    ).selections(__promoteConfig).build()
  )
}
