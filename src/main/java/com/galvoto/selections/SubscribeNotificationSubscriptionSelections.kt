/*
 * Builds the static selection tree for the subscribeNotification subscription, sending the
 * notificationGroup and token variables and reading each delivered NotificationCenter as
 * __typename plus the notification center fragment's fields.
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

public object SubscribeNotificationSubscriptionSelections {
  /**
   * Identical to the nested list of the by-app subscription; it must precede __root, whose
   * initialiser reads it, and the fragment applies only when __typename is NotificationCenter.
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
   * Differs from the by-app subscription only in sending notificationGroup where that one sends
   * app; both arguments take same-named variables, and the result may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscribeNotification",
      type = NotificationCenter.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "notificationGroup",
        value = CompiledVariable("notificationGroup")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
