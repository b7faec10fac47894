/*
 * Describes the saveBulk mutation for Apollo: a root field fed by the bulk and id variables that
 * returns a Bulk, whose fields are read through BulkFragmentSelections behind a __typename check.
 * The child list is declared first because __root reads it during object initialisation.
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

object PostUpdateBulkMutationSelections {
  /**
   * __typename is required so that the Bulk type condition can be tested before the fragment's
   * fields are applied.
   */
  private val __saveBulk = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Bulk",
      possibleTypes = listOf(
        "Bulk"
      )
    ).selections(
        selections = BulkFragmentSelections.__root
      )
      .build()
  )

  /**
   * The bulk and id arguments come from operation variables of the same names. Bulk.type is
   * nullable, so the mutation may return null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveBulk",
      type = Bulk.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "bulk",
        value = CompiledVariable("bulk")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__saveBulk)
    .build()
  )
}
