/*
 * Lists the compiled selections of the audio-asset fragment. It follows the shape of
 * AssetFragmentSelections, but the file field is of type Audio and nests AudioFragmentSelections.
 * It also adds created, signedUrl and assetStatus.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AssetStatus
import com.galvoto.type.Audio
import com.galvoto.type.Date
import com.galvoto.type.GraphQLString
import com.galvoto.type.Status

object AudioAssetFragmentSelections {
  /**
   * This list pairs a non-null __typename with an inline fragment that applies only to Audio. The
   * Audio fields then merge into the file object. It has to be declared before __root, because
   * __root reads it during initialization.
   */
  private val __file: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "Audio",
        possibleTypes = listOf("Audio")
      )
      .selections(AudioFragmentSelections.__root)
      .build()
  )

  /**
   * Both status and assetStatus are selected, and they use different types: Status and
   * AssetStatus. Both are nullable, as is every field in this list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "file",
        type = Audio.type
      )
      .selections(__file)
      .build(),
    CompiledField.Builder(
        name = "status",
        type = Status.type
      )
      .build(),
    CompiledField.Builder(
        name = "error",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "created",
        type = Date.type
      )
      .build(),
    CompiledField.Builder(
        name = "signedUrl",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "assetStatus",
        type = AssetStatus.type
      )
      .build()
  )
}
