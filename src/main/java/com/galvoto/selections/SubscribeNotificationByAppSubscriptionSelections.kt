/*
 * Builds the static selection tree for the subscribeNotificationByApp subscription, which sends
 * the app and token variables and reads each NotificationCenter it delivers as __typename plus the
 * notification center fragment's fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.NotificationCenterFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.NotificationCenter

public object SubscribeNotificationByAppSubscriptionSelections {
  /**
   * Declared before __root, which passes it to selections() at initialisation; __typename must
   * equal NotificationCenter for the fragment to apply.
   */
  private val __nestedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationCenter",
      possibleTypes = listOf("NotificationCenter")
    ).selections(NotificationCenterFragmentSelections.__root).build()
  )

  /**
   * Two arguments, app and token, each bound to its same-named variable in that order; the type
   * lacks notNull, so an event may carry null in place of a NotificationCenter.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscribeNotificationByApp",
      type = NotificationCenter.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "app",
        value = CompiledVariable("app")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
