/*
 * Describes the response of the addBulk mutation, whose bulk argument comes from the variable with
 * the same name. It returns a nullable Bulk, selecting __typename plus the BulkFragmentSelections
 * fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.BulkFragmentSelections
import com.galvoto.type.Bulk
import com.galvoto.type.GraphQLString

object PostCreateBulkMutationSelections {
  /**
   * Must come before __root because object properties initialize in order. The fragment applies
   * only when __typename is Bulk.
   */
  private val __addBulk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Bulk",
      possibleTypes = listOf(
        "Bulk"
      )
    )
    .selections(BulkFragmentSelections.__root)
    .build()
  )

  /**
   * The root field binds its single argument here and nests the private selection below it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addBulk", 
      type = Bulk.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("bulk", CompiledVariable("bulk")).build()
    ))
    .selections(__addBulk)
    .build()
  )
}
