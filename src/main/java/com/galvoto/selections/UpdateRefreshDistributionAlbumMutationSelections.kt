/*
 * Describes the field tree for refreshDistributionAlbum, which takes only albumId and returns a
 * nullable DistributionAlbum. It nests the same DetailsDistributionAlbumFragmentSelections
 * fragment as the distributeDistributionAlbum selection, so both read the same album fields.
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

object UpdateRefreshDistributionAlbumMutationSelections {
  /**
   * Initialized first because __root references it. With __typename non-null, every returned album
   * carries the type name that the DistributionAlbum condition is matched against.
   */
  private val __refreshDistributionAlbum = listOf(CompiledField.Builder(name="__typename",
      type=GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition="DistributionAlbum",
      possibleTypes=listOf("DistributionAlbum")).selections(DetailsDistributionAlbumFragmentSelections.__root).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="refreshDistributionAlbum",
      type=DistributionAlbum.type).arguments(listOf(CompiledArgument.Builder("albumId",
      CompiledVariable("albumId")).build())).selections(__refreshDistributionAlbum).build())}
