/*
 * Selects one nullable Boolean field, dsaEnabled, at the query root, with no arguments and no
 * sub-selection.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLBoolean

public object GetIsDSAEnabledQuerySelections {
  /**
   * As a scalar, dsaEnabled needs neither __typename nor a fragment.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dsaEnabled",
      type = GraphQLBoolean.type
    )
    .build()
  )
}
