/*
 * Describes, as compiled selections, a mutation that calls restoreBulk with the id variable and
 * reads back a Bulk. The nested list pairs a non-null __typename with the fields of
 * BulkFragmentSelections, applied only under the Bulk type condition.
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

object PostRestoreBulkMutationSelections {
  /**
   * The fragment's only possible type is Bulk, so its fields apply when the returned __typename is
   * Bulk.
   */
  private val __restoreBulk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Bulk",
      possibleTypes = listOf("Bulk")
    ).selections(
      selections = BulkFragmentSelections.__root
    ).build()
  )

  /**
   * The field is nullable, so a null result skips the nested selections entirely.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "restoreBulk",
      type = Bulk.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    )).selections(
      selections = __restoreBulk
    ).build()
  )
}
