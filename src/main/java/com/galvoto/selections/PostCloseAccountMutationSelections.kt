/*
 * Describes the response of the closeAccount mutation, which takes no arguments and returns a
 * nullable Member. Its fields are __typename plus those from FullUserFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.FullUserFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object PostCloseAccountMutationSelections {
  /**
   * Must be declared before __root, since object properties initialize in textual order. The
   * fragment applies when __typename is Member, its only possible type.
   */
  private val __closeAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    )
    .selections(FullUserFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "closeAccount", 
      type = Member.type
    )
    .selections(__closeAccount)
    .build()
  )
}
