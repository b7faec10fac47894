/*
 * Describes, in Apollo's compiled form, the response shape of a mutation that calls
 * takedownDistributionAlbum with two variables and reads back a nullable DistributionAlbum. The
 * public __root is the entry point. It nests the private list, which pairs __typename with the
 * fields of DetailsDistributionAlbumFragmentSelections. The private list must be initialized first
 * because the object's properties run in declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DetailsDistributionAlbumFragmentSelections
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.GraphQLString

public object TakedownDistributionAlbumMutationSelections {
  /**
   * The fragment's fields apply only when the returned __typename is one of possibleTypes, which
   * here holds just DistributionAlbum.
   */
  private val __takedownDistributionAlbum: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionAlbum",
      possibleTypes = listOf("DistributionAlbum")
    ).selections(DetailsDistributionAlbumFragmentSelections.__root).build()
  )

  /**
   * The argument albumId is bound to the variable albumID, and the two spellings are matched
   * separately, so renaming the operation variable means editing the CompiledVariable string, not
   * the argument name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "takedownDistributionAlbum",
      type = DistributionAlbum.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "albumId",
          value = CompiledVariable("albumID")
        ).build(),
        CompiledArgument.Builder(
          name = "dsps",
          value = CompiledVariable("dsps")
        ).build()
      ))
      .selections(__takedownDistributionAlbum).build()
  )
}
