/*
 * Describes a query as Apollo compiled selections: the member field, returned under the key me, is
 * filled by the shared MFA fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.MFAFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetVirtualAuthenticationQuerySelections {
  /**
   * Declared above __root because object properties initialise in order; placed after it, this
   * list would still be null when __root is built.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = MFAFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).alias("me")
    .selections(__member).build()
  )
}
