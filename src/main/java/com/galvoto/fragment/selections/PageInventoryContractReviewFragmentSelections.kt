/*
 * Builds the static Apollo selection tree for one page of Contract entries. __root holds content
 * plus seven non-null paging values, and __content is what each content entry selects, ending in
 * InventoryContractReviewFragmentSelections.__root.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Contract
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

public object PageInventoryContractReviewFragmentSelections {
  /**
   * __typename is selected first and is non-null, so each entry's concrete type can be checked
   * against the Contract type condition before the nested fields apply; possibleTypes names
   * Contract alone.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Contract", 
    possibleTypes = listOf("Contract")
    )
    .selections(InventoryContractReviewFragmentSelections.__root)
    .build()
  )

  /**
   * totalElements uses the schema's Long scalar while the other counters use GraphQLInt; content
   * is the only nullable field, and its entries may be null too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", 
      type = Contract.type.list()
    )
    .selections(__content)
    .build(), 
    CompiledField.Builder(
      name = "first", 
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "last", 
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "number", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "numberOfElements", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "size", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "totalElements", 
      type = Long.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "totalPages", 
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
