/*
 * Describes the selection tree for the current member under the alias "me", with every field
 * except __typename taken from the User fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.UserFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object GetUserQuerySelections {
  /**
   * The non-null __typename is requested so the fragment's Member type condition can be checked
   * against the response.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Member", listOf("Member"))
    .selections(UserFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("member", Member.type)
    .alias("me")
    .selections(__member)
    .build()
  )
}
