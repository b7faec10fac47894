/*
 * Gives Apollo the compiled selection tree for the query that reads tracksSortedByContractWeight
 * for a contract. The entry list, __root, binds the field's four arguments to operation variables
 * and nests the private list, which asks for __typename and then the track page fragment's fields.
 * Response parsing and the normalized cache both follow this tree.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageContractTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_TrackContractItem

/**
 * GetContractAttachTracksQuery - "tracksSortedByContractWeight" query + Page_TrackContractItem fragment
 * This object defines the compiled selections of this operation.
 */
object GetContractAttachTracksQuerySelections {
  /**
   * Must stay above __root, because the object's property initializers run in declaration order.
   * The __typename field, a non-null String, tells Apollo which concrete type came back, so the
   * Page_TrackContractItem fragment applies only when they match.
   */
  private val __tracksSortedByContractWeight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_TrackContractItem",
      possibleTypes = listOf("Page_TrackContractItem")
    )
    .selections(PageContractTrackFragmentSelections.__root)
    .build(),
  )

  /**
   * contractId takes the variable id, and filter takes the variable ContractItemsFilterInput, so
   * the variables map must use those names. page and size are passed through unchanged for paging.
   * Apollo's normalized cache keys this field by its argument values, so each distinct page is
   * stored separately.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracksSortedByContractWeight",
      type = Page_TrackContractItem.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "contractId",
        value = CompiledVariable("id")
      )
      .build(),
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("ContractItemsFilterInput")
      )
      .build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      )
      .build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      )
      .build()
    ))
    .selections(__tracksSortedByContractWeight)
    .build()
  )
}
