/*
 * Describes the saveMember mutation, sending one member variable and reading the returned Member
 * through the full user fragment after a non-null __typename.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.FullUserFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

/** Mutation schema representation */
object PostUpdateMemberMutationSelections {
  /**
   * Same selection shape as the password update, which also uses the full user fragment; the
   * fragment applies only when __typename is Member.
   */
  private val __saveMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "Member",
            possibleTypes = listOf("Member")
    ).selections(
      selections = FullUserFragmentSelections.__root
    ).build()
      )

  /**
   * Member.type without notNull lets saveMember return null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "saveMember", type = Member.type).apply {
      arguments(listOf(
        CompiledArgument.Builder(name = "member", value = CompiledVariable("member")).build()))
      }
            .selections(
            selections = __saveMember
      ).build()
      )
}
