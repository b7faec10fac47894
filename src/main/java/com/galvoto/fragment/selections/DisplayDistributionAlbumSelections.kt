/*
 * Describes, as a tree of compiled GraphQL selections, the album fields read for display. Leaf
 * fields are listed directly in __root, while the object fields cover and distributionStatusList
 * point at private sub-lists. Each sub-list selects __typename and then spreads a fragment whose
 * fields are reused from another object's __root, so nested shapes are defined in one place. The
 * private lists sit above __root because Kotlin initializes object properties in declaration
 * order, and __root reads them when it is built.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AlbumStatus
import com.galvoto.type.Date
import com.galvoto.type.DistributionPartner
import com.galvoto.type.DistributionStatus
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image

object DisplayDistributionAlbumSelections {
  /**
   * Sub-selection for cover: the non-null __typename is read alongside the Image fragment, whose
   * fields come from ArtworkFragmentSelections.__root.
   */
  private val __cover: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ArtworkFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of distributionStatusList; the list() wrapper changes only the field
   * type, not these per-item selections.
   */
  private val __distributionStatusList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionStatus",
      possibleTypes = listOf("DistributionStatus")
    ).selections(
      selections = DistributionStatusFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = AlbumStatus.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "releaseDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "partner",
      type = DistributionPartner.type
    ).build(),
    CompiledField.Builder(
      name = "cover",
      type = Image.type
    ).selections(
      selections = __cover
    ).build(),
    CompiledField.Builder(
      name = "distributionStatusList",
      type = DistributionStatus.type.list()
    ).selections(
      selections = __distributionStatusList
    ).build()
  )
}
