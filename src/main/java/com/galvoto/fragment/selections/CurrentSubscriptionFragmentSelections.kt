/*
 * Selects a user's current subscription. The plan's fields are nested through the private __plan
 * list, which reuses PlanFragmentSelections.__root under an ExposedSubscriptionPlan type
 * condition. __plan is declared before __root because __root's initialiser reads it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AudienceGroup
import com.galvoto.type.Date
import com.galvoto.type.ExposedSubscriptionOrigin
import com.galvoto.type.ExposedSubscriptionPlan
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

object CurrentSubscriptionFragmentSelections {
  private val __plan = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSubscriptionPlan",
      possibleTypes = listOf("ExposedSubscriptionPlan")
    ).selections(
      selections = PlanFragmentSelections.__root
    ).build()
  )

  /**
   * autoRenew is the only field here marked notNull, so a null value from the server fails the
   * read instead of being returned as null. Every other field, plan included, may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "autoRenew",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "origin",
      type = ExposedSubscriptionOrigin.type
    ).build(),
    CompiledField.Builder(
      name = "plan",
      type = ExposedSubscriptionPlan.type
    ).selections(__plan)
        .build(),
    CompiledField.Builder(
      name = "audienceGroup",
      type = AudienceGroup.type
    ).build()
  )
}
