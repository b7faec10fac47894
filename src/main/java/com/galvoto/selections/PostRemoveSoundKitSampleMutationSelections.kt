/*
 * Compiled selection for a mutation that calls removeSoundKitSample with assetId and id. Of the
 * SoundKit it returns, only the id is read back.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString
import com.galvoto.type.SoundKit

object PostRemoveSoundKitSampleMutationSelections {
  /**
   * Only id is selected, so the response identifies which kit changed but carries none of its
   * other fields or its remaining samples.
   */
  private val __removeSoundKitSample: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both arguments take variables of the same name: assetId picks the sample and id the kit.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeSoundKitSample",
      type = SoundKit.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "assetId", value = CompiledVariable("assetId")).build(),
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    )).selections(
      selections = __removeSoundKitSample
    ).build()
  )
}
