/*
 * Describes the field tree for the distributeDistributionAlbum root field, which takes albumId and
 * dsps from variables of the same names and returns a nullable DistributionAlbum. The private list
 * holds the object's sub-selection and __root wraps it. The album's fields come from
 * DetailsDistributionAlbumFragmentSelections, so edits there change what this field reads.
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

object UpdateDistributeDistributionAlbumMutationSelections {
  /**
   * Declared before __root because object properties initialize in textual order, and moved below
   * it, __root would capture null. __typename is non-null so the DistributionAlbum condition can
   * be checked on every returned object.
   */
  private val __distributeDistributionAlbum = listOf(CompiledField.Builder(name="__typename",
      type=GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition="DistributionAlbum",
      possibleTypes=listOf("DistributionAlbum")).selections(DetailsDistributionAlbumFragmentSelections.__root).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="distributeDistributionAlbum",
      type=DistributionAlbum.type).arguments(listOf(CompiledArgument.Builder("albumId",
      CompiledVariable("albumId")).build(), CompiledArgument.Builder("dsps",
      CompiledVariable("dsps")).build())).selections(__distributeDistributionAlbum).build())}
