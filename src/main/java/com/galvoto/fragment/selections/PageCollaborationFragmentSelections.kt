/*
 * Describes compiled selections for a page of Collaboration items, with each item's fields
 * supplied by CollaborationFragmentSelections. The public __root pairs a nullable content list
 * with seven non-null paging scalars. The private __content must be declared first, since Kotlin
 * initializes object properties top to bottom and __root would otherwise embed a list that does
 * not exist yet.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.Collaboration
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

public object PageCollaborationFragmentSelections {
  /**
   * Per-item set: the non-null __typename lets each entry's concrete type be matched to the
   * Collaboration type condition before the fragment's fields are read.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf("Collaboration")
    ).selections(CollaborationFragmentSelections.__root).build()
  )

  /**
   * The list and its entries are both nullable; first and last are required Booleans,
   * totalElements uses the Long scalar, and number, numberOfElements, size and totalPages are
   * required Int values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = Collaboration.type.list()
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
