/*
 * Selects three boolean flags with no nested selections, each marked notNull so the schema
 * promises a value for every one of distributionCollabsAccess, distributionReleasesAccess and
 * distributionActiveSubscription.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean

object DistributionAccessStatusFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "distributionCollabsAccess",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "distributionReleasesAccess",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "distributionActiveSubscription",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
