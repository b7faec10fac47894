/*
 * Describes, as compiled selections, a mutation that calls revokeSession with the sessionId
 * variable and reads back the Member's sessions. The tree nests three levels: revokeSession, then
 * a sessions list, then each element's __typename and the fields of UserSessionFragmentSelections.
 * Both the field and the list are nullable.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.UserSessionFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.Session

object PostRevokeSessionMutationSelections {
  /**
   * Applied to each list element in turn; for example, a list of two sessions gives two entries,
   * each parsed with this __typename and fragment.
   */
  private val __sessions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Session",
      possibleTypes = listOf("Session")
    ).selections(
      selections = UserSessionFragmentSelections.__root
    ).build()
  )

  /**
   * Session.type.list() leaves both the list and its elements nullable, so null entries can appear
   * alongside parsed sessions.
   */
  private val __revokeSession: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sessions",
      type = Session.type.list()
    ).selections(
      selections = __sessions
    ).build()
  )

  /**
   * Only sessions is selected under Member, so the response shows the remaining session list but
   * no other member fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "revokeSession",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "sessionId", value = CompiledVariable("sessionId")).build()
    )).selections(
      selections = __revokeSession
    ).build()
  )
}
