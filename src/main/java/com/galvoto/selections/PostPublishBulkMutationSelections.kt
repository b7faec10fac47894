/*
 * Describes the reply to publishBulk, which takes the bulk and id variables and returns a nullable
 * Bulk. The returned object is read as __typename plus BulkFragmentSelections, and the fragment
 * matches only when the type name is Bulk.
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

object PostPublishBulkMutationSelections {
  private val __publishBulk: List<CompiledSelection> = listOf(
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
   * Both argument values feed into the key under which publishBulk is stored in the normalized
   * cache, so different bulk or id inputs yield separate entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishBulk",
      type = Bulk.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "bulk",
          value = CompiledVariable("bulk")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      ))
      .selections(__publishBulk).build()
  )
}
