/*
 * Describes the updateAttachedContract mutation as one nullable String field with no child
 * selections, taking five arguments from operation variables. Several variable names differ from
 * their argument names in spelling or case, so the operation must declare the variables exactly as
 * written here.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostUpdateAttachContractMutationSelections {
  /**
   * For example, contractId reads contractID, enabled reads isEnable and itemId reads itemID,
   * while offerOnly and price use matching names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAttachedContract",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "contractId",
        value = CompiledVariable("contractID")
      ).build(),
      CompiledArgument.Builder(
        name = "enabled",
        value = CompiledVariable("isEnable")
      ).build(),
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("itemID")
      ).build(),
      CompiledArgument.Builder(
        name = "offerOnly",
        value = CompiledVariable("offerOnly")
      ).build(),
      CompiledArgument.Builder(
        name = "price",
        value = CompiledVariable("price")
      ).build()
    ))
    .build()
  )
}
