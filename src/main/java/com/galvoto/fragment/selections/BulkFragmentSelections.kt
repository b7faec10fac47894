/*
 * Lists the fields read for a bulk offer: id, creation and validity dates, free and paid counts,
 * status, and a page of contracts whose contents come from
 * PageInventoryContractReviewFragmentSelections. The private __contracts list is that page's
 * sub-selection. It sits above __root because object properties initialise top to bottom, and
 * __root reads it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Date
import com.galvoto.type.GraphQLString
import com.galvoto.type.OfferStatus
import com.galvoto.type.Page_Contract

object BulkFragmentSelections {
  /**
   * __typename is non-null and requested beside the spread so the reader can match the
   * Page_Contract type condition before applying the page fields.
   */
  private val __contracts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    )
    .selections(PageInventoryContractReviewFragmentSelections.__root)
    .build(),
  )

  /**
   * Every field here is nullable; freeCount and paidCount use the schema's Long scalar, written
   * with its full name so it is not taken for kotlin.Long.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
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
      name = "freeCount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "paidCount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OfferStatus.type
    ).build(),
    CompiledField.Builder(
      name = "contracts",
      type = Page_Contract.type
    )
    .selections(__contracts)
    .build(),
  )
}
