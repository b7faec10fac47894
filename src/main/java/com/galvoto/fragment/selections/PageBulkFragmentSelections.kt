/*
 * Defines compiled selections for a page of Bulk items, reusing BulkFragmentSelections for each
 * item under a Bulk type condition. content leads, followed by first, last, number,
 * numberOfElements, size, totalElements and totalPages, all non-null. __content stays above __root
 * because __root captures it while the object's properties initialize in order.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.Bulk
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

public object PageBulkFragmentSelections {
  /**
   * __typename is requested per item so the single possible type Bulk can be confirmed before the
   * fragment's fields are applied.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Bulk",
      possibleTypes = listOf("Bulk")
    ).selections(BulkFragmentSelections.__root).build()
  )

  /**
   * content may be null, and so may any entry, while the paging scalars may not; totalElements is
   * typed with the Long scalar, and the other counters are Int.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = Bulk.type.list()
    ).selections(__content).build(),
    CompiledField.Builder(
      name = "first",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "numberOfElements",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "totalElements",
      type = CompiledNotNullType(com.galvoto.type.Long.type)
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build()
  )
}
