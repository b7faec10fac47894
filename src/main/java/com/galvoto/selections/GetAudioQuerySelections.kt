/*
 * Describes the query for a single audio asset: member → assets → audio(assetId: $id), with the
 * asset's fields read through AudioAssetFragmentSelections. Each list feeds the builder of the
 * level above it, so the lists are declared innermost first and __root exposes the whole tree.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AudioAssetFragmentSelections
import com.galvoto.type.Assets
import com.galvoto.type.AudioAsset
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetAudioQuerySelections {
  /**
   * __typename is requested so that the AudioAsset fragment applies only when the returned object
   * has that type.
   */
  private val __audio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioAsset",
      possibleTypes = listOf("AudioAsset")
    ).selections(AudioAssetFragmentSelections.__root).build()
  )

  /**
   * The argument is named assetId but is bound to the variable id, so the operation has to define
   * id.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audio",
      type = AudioAsset.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "assetId",
        value = CompiledVariable("id")
      ).build()
    )).selections(__audio).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assets",
      type = Assets.type
    ).selections(__assets).build()
  )

  /**
   * member is the only top-level field, and the audio asset is reached through member → assets.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
