/*
 * Describes the selection tree for the current member under the alias "me", with every field
 * except __typename supplied by the MeConfig fragment selections in another object.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.MeConfigFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object GetUserConfigQuerySelections {
  /**
   * __typename lets the fragment's type condition be checked, so its fields apply only when the
   * returned object is a "Member".
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Member", listOf("Member"))
    .selections(MeConfigFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("member", Member.type)
    .alias("me")
    .selections(__member)
    .build()
  )
}
