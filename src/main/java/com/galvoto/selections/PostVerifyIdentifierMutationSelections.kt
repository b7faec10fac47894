/*
 * Describes, as Apollo compiled selections, the verifyIdentifierUpdate mutation: identifier and
 * pin arguments taken from operation variables of the same name, with the returned Member read
 * through the full user fragment.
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

internal object PostVerifyIdentifierMutationSelections {
  /**
   * This has the same __typename-plus-Member-fragment shape as the username mutation, so a change
   * to the full user fragment affects both.
   */
  private val __verifyIdentifierUpdate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    )
    .selections(FullUserFragmentSelections.__root)
    .build()
  )

  /**
   * The Member result is nullable, so a null verifyIdentifierUpdate leaves the nested selections
   * unread.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyIdentifierUpdate",
      type = Member.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "identifier",
        value = CompiledVariable("identifier")
      ).build(),
      CompiledArgument.Builder(
        name = "pin",
        value = CompiledVariable("pin")
      ).build()
    ))
    .selections(__verifyIdentifierUpdate)
    .build()
  )
}
