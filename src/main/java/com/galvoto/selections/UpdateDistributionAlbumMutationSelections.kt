/*
 * Describes the field tree for updateDistributionAlbum, which takes album and albumId and returns
 * a nullable DistributionAlbum. Unlike the distributeDistributionAlbum and
 * refreshDistributionAlbum selections, the nested fragment here comes from
 * DistributionAlbumFragmentSelections, not the details variant.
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

object UpdateDistributionAlbumMutationSelections {
  /**
   * __typename gives the concrete type, and the fragment, limited to possibleTypes
   * DistributionAlbum, applies only when it matches. Any other typename skips the fragment's
   * fields.
   */
  private val __updateDistributionAlbum = listOf(CompiledField.Builder(name="__typename",
      type=GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition="DistributionAlbum",
      possibleTypes=listOf("DistributionAlbum")).selections(DistributionAlbumFragmentSelections.__root).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="updateDistributionAlbum",
      type=DistributionAlbum.type).arguments(listOf(CompiledArgument.Builder("album",
      CompiledVariable("album")).build(), CompiledArgument.Builder("albumId",
      CompiledVariable("albumId")).build())).selections(__updateDistributionAlbum).build())}
