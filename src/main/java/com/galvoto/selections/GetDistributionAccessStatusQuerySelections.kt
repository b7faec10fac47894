/*
 * Selection tree for a query that reads the nullable member field under the response alias me,
 * with no arguments. The member object supplies __typename and the distribution-access-status
 * fragment's fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionAccessStatusFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetDistributionAccessStatusQuerySelections {
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
      selections = DistributionAccessStatusFragmentSelections.__root
    ).build()
  )

  /**
   * The alias changes only the response key: the server still resolves member, but the result
   * appears under me.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).alias("me").selections(__member).build()
  )
}
