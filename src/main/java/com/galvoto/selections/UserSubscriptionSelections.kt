/*
 * Describes the field tree for subscribeMember, which takes a token and returns a nullable Member.
 * Its fields come from SubscriptionAccountUserFragmentSelections, not the
 * FullUserFragmentSelections used by the updateDistributionArtist selection, though both sit
 * behind the same Member type condition.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SubscriptionAccountUserFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object UserSubscriptionSelections {
  /**
   * Declared above __root so it is already set when __root is built. __typename lets the Member
   * condition be matched for each result.
   */
  private val __subscribeMember = listOf(CompiledField.Builder(name="__typename",
      type=GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition="Member",
      possibleTypes=listOf("Member")).selections(SubscriptionAccountUserFragmentSelections.__root).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="subscribeMember",
      type=Member.type).arguments(listOf(CompiledArgument.Builder("token",
      CompiledVariable("token")).build())).selections(__subscribeMember).build())}
