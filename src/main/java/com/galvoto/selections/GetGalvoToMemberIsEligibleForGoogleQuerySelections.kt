/*
 * Describes a query that reads one nullable Boolean under member, computed from the
 * eligibilityPayload variable. It uses no fragment and no __typename, since the leaf is a scalar.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.Member

object GetGalvoToMemberIsEligibleForGoogleQuerySelections {
  /**
   * The argument lives on the nested field, so member is selected without arguments and the
   * payload travels only to the eligibility check.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isGalvoToMemberEligibleForGooglePromo",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "eligibilityPayload",
          value = CompiledVariable("eligibilityPayload")
        ).build()
      )
    ).build()
  )

  /**
   * The result can be null either at member or at the Boolean, because both types are nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
