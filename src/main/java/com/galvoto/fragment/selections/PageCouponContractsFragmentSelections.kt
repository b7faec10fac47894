/*
 * Compiles the selection set for a page of Contract items read through
 * CouponContractFragmentSelections.__root. Required paging fields sit beside the list. Each list
 * element is described by the private __content, and the page as a whole by the public __root that
 * embeds it. Built once at object initialization and not changed afterwards.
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
 * Uses the same Contract type as the contract form page but a different item fragment, so the two
 * pages select different fields per item.
 */
object PageCouponContractsFragmentSelections {
  /**
   * Placed ahead of __root because __root uses it during its own initialization. The fragment is
   * conditioned on Contract, and __typename is what the runtime compares against that condition.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    ).selections(CouponContractFragmentSelections.__root)
    .build()
  )

  /**
   * content is optional at both list and element level. The other seven fields are all notNull,
   * and totalElements is declared with the project's Long scalar rather than GraphQLInt.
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
