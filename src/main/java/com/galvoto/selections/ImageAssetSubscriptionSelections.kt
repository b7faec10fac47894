/*
 * Describes a subscription to one image asset by assetId, each pushed ImageAsset being read
 * through the shared image asset fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ImageAssetFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImageAsset

public object ImageAssetSubscriptionSelections {
  /**
   * Declared above __root because object properties initialise in order; the ImageAsset fragment
   * applies only when __typename matches.
   */
  private val __subscribeImageAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageAsset",
      possibleTypes = listOf("ImageAsset")
    ).selections(
      selections = ImageAssetFragmentSelections.__root
    ).build()
  )

  /**
   * assetId comes from the operation variable of the same name and selects which asset's updates
   * arrive; the field is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscribeImageAsset",
      type = ImageAsset.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "assetId",
        value = CompiledVariable("assetId")
      ).build()
    )).selections(__subscribeImageAsset).build()
  )
}
