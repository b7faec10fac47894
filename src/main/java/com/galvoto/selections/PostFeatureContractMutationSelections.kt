/*
 * Declares the response shape of the featureContract mutation, which Apollo uses to parse the
 * reply and file it in its normalized cache. The root field passes two operation variables and
 * returns a nullable Contract whose body is __typename plus the fields of
 * InventoryContractReviewFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.InventoryContractReviewFragmentSelections
import com.galvoto.type.Contract
import com.galvoto.type.GraphQLString

object PostFeatureContractMutationSelections {
  /**
   * __typename is selected because the fragment applies only when the returned type name is listed
   * in possibleTypes, here only Contract.
   */
  private val __featureContract: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    ).selections(InventoryContractReviewFragmentSelections.__root).build()
  )

  /**
   * The server argument state takes the variable isFeature, not one named state, so callers must
   * supply isFeature; a null featureContract is accepted because Contract.type is not wrapped in
   * notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureContract",
      type = Contract.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "state",
          value = CompiledVariable("isFeature")
        ).build()
      ))
      .selections(__featureContract).build()
  )
}
