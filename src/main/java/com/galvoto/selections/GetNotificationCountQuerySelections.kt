/*
 * Builds a three-level selection that reads the notification count of the current member. The
 * member field is returned under the alias me, notificationCenter sits inside it, and count sits
 * inside that. The lists are declared innermost first, so each one is already built when its
 * parent reads it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLInt
import com.galvoto.type.Member
import com.galvoto.type.NotificationCenter

public object GetNotificationCountQuerySelections {
  /**
   * count is a non-null Int, and its unread argument comes from the unRead variable, whose
   * capitalization differs from the argument name.
   */
  private val __notificationCenter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "unread",
        value = CompiledVariable("unRead")
      ).build()
    ))
    .build()
  )

  /**
   * notificationCenter is nullable, so a missing center yields no count rather than zero.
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
   * The member field comes back in the response under the key me, not member.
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
