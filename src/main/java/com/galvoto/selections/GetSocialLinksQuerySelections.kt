/*
 * Describes the social links query. The root member field, aliased to me, requests __typename and,
 * for objects of type Member, spreads the social links fragment's selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SocialLinksFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object GetSocialLinksQuerySelections {
  /**
   * This list is declared before __root so that it is already initialized when __root is built.
   * The fragment's type condition, Member, is the same as the field's own type.
   */
  private val __member: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "Member",
          possibleTypes = listOf("Member")
      )
      .selections(SocialLinksFragmentSelections.__root)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "member",
          type = Member.type
      )
      .alias("me")
      .selections(__member)
      .build()
  )
}
