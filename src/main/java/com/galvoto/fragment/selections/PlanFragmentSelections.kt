/*
 * Describes the fields a subscription plan fragment reads, as a tree of Apollo compiled
 * selections: a Google id, a subscribed flag, and four nested objects (flags, duration, price and
 * price per month). Each nested object's fields come from its own type's shared fragment
 * selections. Each nested object has a private list that pairs a non-null __typename field with an
 * inline fragment on its single concrete type, and __root hangs those lists under the matching
 * fields. Object properties initialize top to bottom, so the private lists must stay declared
 * above __root, which reads them as it is built.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ExposedSubscriptionPlanDuration
import com.galvoto.type.ExposedSubscriptionPlanFlagDetails
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Money

public object PlanFragmentSelections {
  /**
   * Selections applied to each element of flags. The inline fragment applies only when __typename
   * is ExposedSubscriptionPlanFlagDetails, its sole possible type, and its fields are exactly
   * those of PlanFlagFragmentSelections.__root.
   */
  private val __flags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSubscriptionPlanFlagDetails",
      possibleTypes = listOf("ExposedSubscriptionPlanFlagDetails")
    ).selections(
      selections = PlanFlagFragmentSelections.__root
    ).build()
  )

  private val __duration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSubscriptionPlanDuration",
      possibleTypes = listOf("ExposedSubscriptionPlanDuration")
    ).selections(
      selections = DurationFragmentSelections.__root
    ).build()
  )

  /**
   * price and pricePerMonth both resolve to Money and both delegate to
   * MoneyFragmentSelections.__root, so any change there alters what is read for both amounts.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(
      selections = MoneyFragmentSelections.__root
    ).build()
  )

  private val __pricePerMonth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(
      selections = MoneyFragmentSelections.__root
    ).build()
  )

  /**
   * Only subscribed is marked non-null. flags is a nullable list of nullable elements, and
   * googleId, duration, price and pricePerMonth may each come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "googleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "flags",
      type = ExposedSubscriptionPlanFlagDetails.type.list()
    ).selections(
      selections = __flags
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = ExposedSubscriptionPlanDuration.type
    ).selections(
      selections = __duration
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = Money.type
    ).selections(
      selections = __price
    ).build(),
    CompiledField.Builder(
      name = "pricePerMonth",
      type = Money.type
    ).selections(
      selections = __pricePerMonth
    ).build(),
    CompiledField.Builder(
      name = "subscribed",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
