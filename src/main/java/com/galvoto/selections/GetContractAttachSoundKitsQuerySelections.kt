/*
 * Describes, as Apollo compiled selections, the query that reads soundKitsSortedByContractWeight
 * for one contract. __root holds the top-level field and its four variable-bound arguments, and
 * points to the private list below it, which brings in the page fragment's own selections. Apollo
 * walks this tree when it parses a response or reads and writes its normalized cache.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageContractSoundKitFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_SoundKitContractItem

/**
 * This object defines the compiled selections of this operation.
 */
object GetContractAttachSoundKitsQuerySelections {
  /**
   * Declared before __root because an object's properties initialize top to bottom, and __root
   * would otherwise read it before it is set. __typename is requested so each returned object can
   * be matched against the fragment's type condition before the fragment's fields are read.
   */
  private val __soundKitsSortedByContractWeight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_SoundKitContractItem",
      possibleTypes = listOf("Page_SoundKitContractItem")
    )
    .selections(PageContractSoundKitFragmentSelections.__root)
    .build(),
  )

  /**
   * Each argument is a CompiledVariable, filled from the operation's variables when the query
   * runs. The filter argument reads a variable named ContractItemsFilterInput, not one named
   * filter. The field type has no notNull, so a null page is accepted.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soundKitsSortedByContractWeight",
      type = Page_SoundKitContractItem.type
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
    .selections(__soundKitsSortedByContractWeight)
    .build()
  )
}
