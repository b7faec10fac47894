/*
 * Describes the compiled selections that load one notification of the current member. Control
 * nests from __root (member, aliased me) to __member (notificationCenter) to __notificationCenter
 * (notification by id) to __notification. The innermost list requests __typename and spreads the
 * notification fragment. The lists are declared innermost first because each parent's initializer
 * reads its child, and Kotlin initializes object properties top to bottom.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.NotificationFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.Notification
import com.galvoto.type.NotificationCenter

public object GetNotificationQuerySelections {
  /**
   * __typename is non-null so the Notification type condition of the spread fragment can be
   * matched on each returned object.
   */
  private val __notification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Notification",
      possibleTypes = listOf("Notification")
    ).selections(NotificationFragmentSelections.__root)
    .build()
  )

  /**
   * The notification field is nullable, and its notificationId argument comes from the variable of
   * the same name.
   */
  private val __notificationCenter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notification",
      type = Notification.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "notificationId",
        value = CompiledVariable("notificationId")
      ).build()
    ))
    .selections(__notification)
    .build()
  )

  /**
   * notificationCenter is an intermediate object and has no arguments of its own.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notificationCenter",
      type = NotificationCenter.type
    )
    .selections(__notificationCenter)
    .build()
  )

  /**
   * The member result is returned under the key me, so the parsed data exposes it as me rather
   * than member.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
    .alias("me")
    .selections(__member)
    .build()
  )
}
