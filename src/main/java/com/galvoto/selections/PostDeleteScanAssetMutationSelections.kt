/*
 * Compiled selection for the deleteScanAsset mutation, which sends the assetId variable as its
 * assetId argument.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

object PostDeleteScanAssetMutationSelections {
  /**
   * The result is a nullable Boolean, unlike the String results of the neighbouring delete
   * mutations.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteScanAsset",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "assetId",
        value = CompiledVariable("assetId")
      ).build()
    ))
    .build()
  )
}
