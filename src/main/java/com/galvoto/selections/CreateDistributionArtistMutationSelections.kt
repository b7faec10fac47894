/*
 * Describes the selection tree of a mutation whose root field, subscribeArtist, takes an artist
 * argument from the same-named variable and returns a nullable Member. Under it come the non-null
 * __typename and an inline fragment on Member.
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

public object CreateDistributionArtistMutationSelections {
  /**
   * The Member fragment reuses FullUserFragmentSelections, so any field change there also changes
   * what this mutation requests.
   */
  private val subscribeArtist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(FullUserFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscribeArtist",
      type = Member.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "artist",
        value = CompiledVariable("artist")
      ).build()
    ))
    .selections(subscribeArtist).build()
  )
}
