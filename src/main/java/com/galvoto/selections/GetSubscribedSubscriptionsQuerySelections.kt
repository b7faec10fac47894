/*
 * Describes, as Apollo compiled selections, a query that asks for the same
 * subscribedSubscriptionsPerOrigin field three times, once per origin argument, under the response
 * keys android, ios and web. Each copy selects __typename plus the shared current-subscription
 * fragment fields for ExposedCurrentSubscription items. The private lists are built first and
 * __root, the only public member, nests them so Apollo can walk the response shape.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.CurrentSubscriptionFragmentSelections
import com.galvoto.type.ExposedCurrentSubscription
import com.galvoto.type.GraphQLString

@Suppress(
  "RemoveRedundantQualifierName",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
  "WRONG_JAVA_TYPE"
)
object GetSubscribedSubscriptionsQuerySelections {
  /**
   * Nested selection for the android alias. __typename is selected as non-null so the runtime can
   * test the inline type condition, and the fragment fields apply only when that typename is
   * ExposedCurrentSubscription.
   */
  private val __subscribedSubscriptionsPerOrigin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedCurrentSubscription",
      possibleTypes = listOf("ExposedCurrentSubscription")
    ).selections(
      selections = CurrentSubscriptionFragmentSelections.__root
    ).build()
  )

  /**
   * Same content as the android list, but kept as a separate instance for the ios alias. Editing
   * one list leaves the other two unchanged, so changes to the shared shape belong in
   * CurrentSubscriptionFragmentSelections.
   */
  private val __subscribedSubscriptionsPerOrigin1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedCurrentSubscription",
      possibleTypes = listOf("ExposedCurrentSubscription")
    ).selections(
      selections = CurrentSubscriptionFragmentSelections.__root
    ).build()
  )

  private val __subscribedSubscriptionsPerOrigin2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedCurrentSubscription",
      possibleTypes = listOf("ExposedCurrentSubscription")
    ).selections(
      selections = CurrentSubscriptionFragmentSelections.__root
    ).build()
  )

  /**
   * Must stay below the three private lists, because object properties initialise top to bottom
   * and a later one would read null here. The aliases are required: the three fields share a name
   * but take different arguments, which GraphQL forbids under one response key. For example, the
   * IOS result lands under the key ios. Each field is a nullable list of nullable items.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscribedSubscriptionsPerOrigin",
      type = ExposedCurrentSubscription.type.list()
    ).alias("android")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "subscriptionOrigin",
        value = "ANDROID"
      ).build()
    ))
    .selections(__subscribedSubscriptionsPerOrigin).build(),
    CompiledField.Builder(
      name = "subscribedSubscriptionsPerOrigin",
      type = ExposedCurrentSubscription.type.list()
    ).alias("ios")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "subscriptionOrigin",
        value = "IOS"
      ).build()
    ))
    .selections(__subscribedSubscriptionsPerOrigin1).build(),
    CompiledField.Builder(
      name = "subscribedSubscriptionsPerOrigin",
      type = ExposedCurrentSubscription.type.list()
    ).alias("web")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "subscriptionOrigin",
        value = "WEB"
      ).build()
    ))
    .selections(__subscribedSubscriptionsPerOrigin2).build()
  )
}
