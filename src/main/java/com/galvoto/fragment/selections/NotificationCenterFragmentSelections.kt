/*
 * Describes the fields read for the notification center: the last notification received, expanded
 * through NotificationFragmentSelections, and the notification group as a plain field with no
 * sub-selection. The nested list is built in init before __root refers to it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Notification
import com.galvoto.type.NotificationGroup

object NotificationCenterFragmentSelections {
  val __root: List<CompiledSelection>

  init {
    // __typename is requested so that the Notification fragment applies only when the returned
    // object's type is Notification.
    val __lastNotificationReceived = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Notification",
        possibleTypes = listOf(
          "Notification"
        )
      ).selections(NotificationFragmentSelections.__root).build()
    )

    __root = listOf(
      CompiledField.Builder(
        name = "lastNotificationReceived",
        type = Notification.type
      ).selections(__lastNotificationReceived).build(),
      CompiledField.Builder(
        name = "notificationGroup",
        type = NotificationGroup.type
      ).build()
    )
  }
}
