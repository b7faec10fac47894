/*
 * Describes a query that fetches one bulk by the id variable and selects __typename plus every
 * field of the Bulk fragment. The inner list is declared above __root because __root reads it
 * during object initialization.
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

object GetBulkQuerySelections {
  /**
   * __typename is requested so the returned object can be matched to the Bulk type condition
   * before the fragment fields apply.
   */
  private val __bulkById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Bulk",
      possibleTypes = listOf("Bulk")
    ).selections(BulkFragmentSelections.__root).build()
  )

  /**
   * Bulk.type is nullable here, so the bulkById result may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkById",
      type = Bulk.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(__bulkById).build()
  )
}
