/*
 * Compiled selection for an argument-free mutation, revokeAllSessions, that reads back the Member
 * and asks only for its id.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object PostRevokeAllSessionsMutationSelections {
  /**
   * id is the only field selected, so the result shows which member was affected and nothing about
   * its sessions.
   */
  private val __revokeAllSessions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "revokeAllSessions",
      type = Member.type
    ).selections(
      selections = __revokeAllSessions
    ).build()
  )
}
