/*
 * Selects a subscription plan duration as a unit and an integer value; the value is declared
 * non-null, while the unit may be absent from the response.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ExposedSubscriptionPlanDurationUnit
import com.galvoto.type.GraphQLInt

object DurationFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unit",
      type = ExposedSubscriptionPlanDurationUnit.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
