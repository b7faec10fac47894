/*
 * Describes the selection tree of a mutation whose root field, addDistributionAlbum, takes an
 * album argument from the same-named variable and returns a nullable DistributionAlbum. Its
 * sub-selections are the non-null __typename and an inline fragment on DistributionAlbum that
 * reuses the selections of DistributionAlbumFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionAlbumFragmentSelections
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.GraphQLString

public object CreateDistributionAlbumMutationSelections {
  /**
   * Built before __root, which attaches it as the root field's sub-selections, since object
   * properties initialize in declaration order.
   */
  private val addDistributionAlbum: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionAlbum",
      possibleTypes = listOf("DistributionAlbum")
    ).selections(DistributionAlbumFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addDistributionAlbum",
      type = DistributionAlbum.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "album",
        value = CompiledVariable("album")
      ).build()
    ))
    .selections(addDistributionAlbum).build()
  )
}
