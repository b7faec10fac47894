/*
 * Describes, as Apollo compiled selections, which fields a contract fragment reads: the type name,
 * a bulk-attachment flag that takes the operation's bulkId variable, and the contract-review
 * fields spread in from InventoryContractReviewFragmentSelections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

object BulkContractFragmentSelections {
  /**
   * The bulkId value is not fixed here; CompiledVariable names an operation variable, so
   * attachedToBulk is read per bulk, and its cache field key includes that argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "attachedToBulk",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "bulkId",
        value = CompiledVariable("bulkId")
      ).build(),
    ))
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    )
    .selections(InventoryContractReviewFragmentSelections.__root)
    .build(),
  )
}
