/*
 * Fetches the member field under the alias me and fills it with the FullUser fragment selections,
 * behind a non-null __typename used for type matching.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.fragment.selections.FullUserFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetFullUserQuerySelections {
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    )
    .selections(
      selections = FullUserFragmentSelections.__root
    ).build()
  )

  /**
   * Because of the alias, the response key becomes me while the server still resolves member, so
   * parsed data is found under me, not member.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).alias("me")
    .selections(__member).build()
  )
}
