/*
 * Compiled selection for a mutation that deletes an album asset by the assetId variable and reads
 * back a nullable string.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostRemoveAlbumAssetMutationSelections {
  /**
   * The schema field is deleteAlbumAsset, not a remove field, so a search by this object's name
   * will not find the server field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteAlbumAsset",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "assetId", value = CompiledVariable("assetId")).build()
    )).build()
  )
}
