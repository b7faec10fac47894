/*
 * Builds compiled selections for a page of Contract items, whose per-item fields come from
 * BulkContractFragmentSelections under a Contract type condition. content comes first, followed by
 * seven non-null paging scalars. __content is declared ahead of __root since __root embeds it and
 * Kotlin object properties initialize in source order.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.Contract
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

public object PageBulkContractsFragmentSelections {
  /**
   * The non-null __typename is selected alongside the fragment so each item's type is checked
   * against Contract before the fragment's fields are read.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    ).selections(BulkContractFragmentSelections.__root).build()
  )

  /**
   * The content list and its elements are nullable; every paging field is required, with
   * totalElements on the Long scalar and the rest on Int or Boolean.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = Contract.type.list()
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
