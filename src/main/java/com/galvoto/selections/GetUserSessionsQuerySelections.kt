/*
 * Describes the selection tree for the current member's sessions list under the alias "me", where
 * each list element takes its fields from the UserSession fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.UserSessionFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.Session

object GetUserSessionsQuerySelections {
  /**
   * Applied to each element of the sessions list; an element whose __typename is not "Session"
   * gets only __typename.
   */
  private val __sessions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Session", listOf("Session"))
    .selections(UserSessionFragmentSelections.__root)
    .build()
  )

  /**
   * list() without notNull() allows both the list and its elements to be null.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder("sessions", Session.type.list())
    .selections(__sessions)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("member", Member.type)
    .alias("me")
    .selections(__member)
    .build()
  )
}
