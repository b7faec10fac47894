/*
 * Describes the updateMfa mutation for Apollo: password and type variables feed the same-named
 * arguments, and the returned Member is read through the account user fragment, gated by the
 * non-null __typename.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AccountUserFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

/** Mutation schema representation */
object PostUpdateMFAMutationSelections {
  /**
   * Fragment fields are taken only when __typename equals Member, the sole possible type listed.
   */
  private val __updateMfa: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "Member",
            possibleTypes = listOf("Member")
    ).selections(
      selections = AccountUserFragmentSelections.__root
    ).build()
      )

  /**
   * Built after __updateMfa, since object initializers run in order and this list embeds that one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "updateMfa", type = Member.type).apply {
      arguments(listOf(
        CompiledArgument.Builder(name = "password", value = CompiledVariable("password")).build(),
        CompiledArgument.Builder(name = "type", value = CompiledVariable("type")).build()))
      }
            .selections(
            selections = __updateMfa
      ).build()
      )
}
