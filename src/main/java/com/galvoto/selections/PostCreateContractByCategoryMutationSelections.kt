/*
 * Describes the response of the createContract mutation, whose category and type arguments each
 * come from the variable with the same name. It returns a nullable Contract, selecting __typename
 * plus the fields from InventoryContractFormFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.InventoryContractFormFragmentSelections
import com.galvoto.type.Contract
import com.galvoto.type.GraphQLString

object PostCreateContractByCategoryMutationSelections {
  /**
   * Declared first so it is initialized before __root reads it. The fragment applies when
   * __typename is Contract, the only possible type.
   */
  private val __createContract: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf(
        "Contract"
      )
    )
    .selections(InventoryContractFormFragmentSelections.__root)
    .build()
  )

  /**
   * Both arguments go to the single createContract field, and the nested selection comes from the
   * private list above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createContract", 
      type = Contract.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("category", CompiledVariable("category")).build(),
      CompiledArgument.Builder("type", CompiledVariable("type")).build()
    ))
    .selections(__createContract)
    .build()
  )
}
