/*
 * Selects a coupon's own fields plus a page of its contracts. The page's content is delegated
 * through the private __contracts list to PageInventoryContractReviewFragmentSelections.__root.
 * __contracts is declared first so that it is already set when __root's initialiser reads it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Date
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.OfferStatus
import com.galvoto.type.Page_Contract

object CouponFragmentSelections {
  /**
   * The required __typename lets the reader confirm the value is a Page_Contract before it applies
   * the page fields from the reused selection.
   */
  private val __contracts = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(
      selections = PageInventoryContractReviewFragmentSelections.__root
    ).build()
  )

  /**
   * All coupon fields are nullable and none takes arguments. Only contracts has a sub-selection,
   * while the rest resolve to scalars or enums such as OfferStatus.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OfferStatus.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "contracts",
      type = Page_Contract.type
    ).selections(__contracts)
        .build()
  )
}
