/*
 * Lays out, as Apollo compiled selections, a page of Contract objects whose fields come from
 * ContractFormFragmentSelections.__root. Paging fields sit beside the list. __content describes
 * one element and is attached under the content field of __root, so __root is the full tree handed
 * to other code. Both lists are fixed once the object initializes.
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

/**
 * Shares its paging layout with the other Page selection objects here. Only the element type and
 * the fragment it delegates to differ.
 */
object PageContractFormFragmentSelections {
  /**
   * Has to come before __root in the source, since property initializers run top to bottom. Asking
   * for __typename lets the runtime check each element against the single possible type, Contract.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    ).selections(ContractFormFragmentSelections.__root)
    .build()
  )

  /**
   * The content list and its elements are nullable because no notNull wraps them. first and last
   * are non-null Booleans, and the counters are non-null Ints, except totalElements, which uses
   * the schema Long type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = Contract.type.list()
    ).selections(__content)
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
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
