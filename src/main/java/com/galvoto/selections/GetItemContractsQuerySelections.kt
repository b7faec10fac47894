/*
 * Requests the published contracts of one item three times in a single query, once per category,
 * so one response carries all three pages. GraphQL does not allow two fields with the same
 * response name but different arguments, so each copy gets an alias (regular, free, exclusive),
 * and its result is returned under that alias. Each copy has its own sub-selection list
 * (__publishedContracts, __publishedContracts1, __publishedContracts2). All three lists are
 * identical: __typename plus the Page_Contract form fragment. Each list is declared before __root
 * so it is already built when __root reads it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageContractFormFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Contract

public object GetItemContractsQuerySelections {
  /**
   * Sub-selection of the regular alias. The other two lists are copies, so a change here must be
   * repeated there to keep the three pages the same shape.
   */
  private val __publishedContracts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(PageContractFormFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection of the free alias; identical to __publishedContracts.
   */
  private val __publishedContracts1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(PageContractFormFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection of the exclusive alias; identical to the other two.
   */
  private val __publishedContracts2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(PageContractFormFragmentSelections.__root)
    .build()
  )

  /**
   * Only itemId and size come from variables. category is a fixed string for each alias and page
   * is the literal 0, so each category always returns its first page, and all three pages share
   * the same size. For example, size 10 yields up to ten regular, ten free and ten exclusive
   * contracts.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishedContracts",
      type = Page_Contract.type
    )
    .alias("regular")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "category",
        value = "REGULAR"
      ).build(),
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = 0
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    ))
    .selections(__publishedContracts)
    .build(),
    CompiledField.Builder(
      name = "publishedContracts",
      type = Page_Contract.type
    )
    .alias("free")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "category",
        value = "FREE"
      ).build(),
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = 0
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    ))
    .selections(__publishedContracts1)
    .build(),
    CompiledField.Builder(
      name = "publishedContracts",
      type = Page_Contract.type
    )
    .alias("exclusive")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "category",
        value = "EXCLUSIVE"
      ).build(),
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = 0
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    ))
    .selections(__publishedContracts2)
    .build()
  )
}
