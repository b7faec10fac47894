/*
 * Lists the one selection of the billing-type check: a top-level canSetupBillingType boolean with
 * no arguments or sub-fields, left nullable.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLBoolean

public object GetCanSetupBillingTypeQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canSetupBillingType",
      type = GraphQLBoolean.type
    ).build()
  )
}
