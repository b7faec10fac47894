/*
 * Describes the selection tree of a subscription whose root field, subscribeAudioAsset, takes
 * assetId from the same-named variable and returns a nullable AudioAsset. Beneath it come the
 * non-null __typename, against which the inline fragment's type condition is matched, and the
 * fields reused from AudioAssetFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AudioAssetFragmentSelections
import com.galvoto.type.AudioAsset
import com.galvoto.type.GraphQLString

public object AudioAssetSubscriptionSelections {
  /**
   * Declared above __root because object properties initialize top to bottom, so __root reads this
   * list already built.
   */
  private val subscribeAudioAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioAsset",
      possibleTypes = listOf("AudioAsset")
    ).selections(AudioAssetFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscribeAudioAsset",
      type = AudioAsset.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "assetId",
        value = CompiledVariable("assetId")
      ).build()
    ))
    .selections(subscribeAudioAsset).build()
  )
}
