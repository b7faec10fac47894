/*
 * Declares the two fields selected on a VariableSetting. numberAllowed uses the schema's Long
 * scalar and may be null, while unlimited is non-null.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.Long

object InventoryContractFormVariableSettingFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "numberAllowed",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "unlimited",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
