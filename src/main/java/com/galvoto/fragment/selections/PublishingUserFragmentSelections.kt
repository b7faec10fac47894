/*
 * Describes the publishing user fragment, which combines the general user fragment with a details
 * object.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Details
import com.galvoto.type.GraphQLString

public object PublishingUserFragmentSelections {
  private val __details =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "Details", possibleTypes = listOf("Details")
      ).selections(PublishingUserDetailsFragmentSelections.__root).build())



  /**
   * __typename is selected first so the Member fragment can be matched:
   * UserFragmentSelections.__root applies only when the type is Member. The details field is
   * selected for any type and read through PublishingUserDetailsFragmentSelections.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "Member", possibleTypes = listOf("Member")
      ).selections(UserFragmentSelections.__root).build(),
          CompiledField.Builder(name = "details", type = Details.type).selections(__details).build())
}
