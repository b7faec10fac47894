/*
 * Describes a saveMember mutation that sends one member variable and reads the returned Member
 * through the publishing user fragment instead of the full user one.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PublishingUserFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

/** Mutation schema representation */
object PostUpdatePublishingMemberMutationSelections {
  /**
   * Same private name as in the member update selections, but scoped to this object, so the two
   * lists stay separate; the fragment applies only when __typename is Member.
   */
  private val __saveMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "Member",
            possibleTypes = listOf("Member")
    ).selections(
      selections = PublishingUserFragmentSelections.__root
    ).build()
      )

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
