/*
 * Describes the field tree for updateDistributionArtist, which takes one argument, artist, and
 * returns a nullable Member whose fields come from FullUserFragmentSelections behind a Member type
 * condition.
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

object UpdateDistributionArtistMutationSelections {
  /**
   * Must stay above __root, because object properties initialize in declaration order and __root
   * reads this list while building its field.
   */
  private val __updateDistributionArtist = listOf(CompiledField.Builder(name="__typename",
      type=GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition="Member",
      possibleTypes=listOf("Member")).selections(FullUserFragmentSelections.__root).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="updateDistributionArtist",
      type=Member.type).arguments(listOf(CompiledArgument.Builder("artist",
      CompiledVariable("artist")).build())).selections(__updateDistributionArtist).build())}
