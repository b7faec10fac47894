/*
 * Selects the top-level impactData field and reads it through the ImpactData fragment. A non-null
 * __typename is fetched so the fragment's single possible type can be matched.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.fragment.selections.ImpactDataFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImpactData

public object GetImpactDataQuerySelections {
  private val __impactData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImpactData",
      possibleTypes = listOf("ImpactData")
    )
    .selections(
      selections = ImpactDataFragmentSelections.__root
    ).build()
  )

  /**
   * impactData takes no arguments and is nullable; __impactData is declared above so it is
   * initialized before this list embeds it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "impactData",
      type = ImpactData.type
    ).selections(__impactData).build()
  )
}
