/*
 * Describes the response of the collectImpactData mutation, which takes no arguments and returns a
 * nullable ImpactData object. Its fields are __typename plus the fields in
 * ImpactDataFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ImpactDataFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImpactData

object PostCollectImpactDataMutationSelections {
  /**
   * Declared ahead of __root so that it is initialized when __root reads it. The fragment applies
   * when __typename is ImpactData, its single possible type.
   */
  private val __collectImpactData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImpactData",
      possibleTypes = listOf(
        "ImpactData"
      )
    )
    .selections(ImpactDataFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collectImpactData", 
      type = ImpactData.type
    )
    .selections(__collectImpactData)
    .build()
  )
}
