/*
 * Describes, as Apollo compiled selections, the updateUsername mutation: password and username
 * arguments taken from operation variables of the same name, with the returned Member read through
 * the full user fragment.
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

internal object PostUpdateUsernameMutationSelections {
  /**
   * The identifier verification mutation uses the same shape and the same full user fragment, so a
   * change to that fragment alters both results.
   */
  private val __updateUsername: List<CompiledSelection> = listOf(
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
   * The arguments are variable references resolved from the operation's variables at run time, so
   * no argument value is fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUsername",
      type = Member.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "password",
        value = CompiledVariable("password")
      ).build(),
      CompiledArgument.Builder(
        name = "username",
        value = CompiledVariable("username")
      ).build()
    ))
    .selections(__updateUsername)
    .build()
  )
}
