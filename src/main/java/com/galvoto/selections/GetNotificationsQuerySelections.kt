/*
 * Describes the notifications query as a tree of compiled selections: the member field, returned
 * under the key me, holds notificationCenter, which holds a paged notifications field. Each
 * private list is the child selection set of the field one level up, and __root is the only public
 * entry point. The page, size and unread arguments are bound to operation variables, so their
 * values are only known once the query runs.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageNotificationFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.NotificationCenter
import com.galvoto.type.Page_Notification

public object GetNotificationsQuerySelections {
  /**
   * Innermost level: __typename is requested next to the fragment so the concrete type of each
   * result can be checked against possibleTypes before the Page_Notification fragment's fields are
   * applied.
   */
  private val __notifications = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Notification",
      possibleTypes = listOf("Page_Notification")
    ).selections(
      selections = PageNotificationFragmentSelections.__root
    ).build()
  )

  /**
   * Object properties initialize in declaration order, so each child list sits above the list that
   * uses it. Each argument takes the operation variable of the same name; for example, variables
   * page=2, size=20, unread=true become the three argument values of this one field.
   */
  private val __notificationCenter = listOf(
    CompiledField.Builder(
        name = "notifications",
        type = Page_Notification.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build(), 
        CompiledArgument.Builder(
          name = "size",
          value = CompiledVariable("size")
        ).build(), 
        CompiledArgument.Builder(
          name = "unread",
          value = CompiledVariable("unread")
        ).build()
      )
    ).selections(
      selections = __notifications
    ).build()
  )

  private val __member = listOf(
    CompiledField.Builder(
        name = "notificationCenter",
        type = NotificationCenter.type
    ).selections(
      selections = __notificationCenter
    ).build()
  )

  /**
   * The alias makes the response key me, while the schema field stays member.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "member",
        type = Member.type
    ).alias("me").selections(
      selections = __member
    ).build()
  )
}
