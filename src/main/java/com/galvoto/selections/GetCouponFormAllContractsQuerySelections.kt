/*
 * Fetches three pages of contracts in one request by selecting the same field,
 * listContractsExceptForSomeCategories, three times under the aliases tracks, soundKits and
 * services. All three exclude the FREE category, ask only for PUBLISHED status and share the page
 * and size variables. Only the literal type argument differs: TRACK, SOUNDKIT or SERVICE. Each
 * alias has its own private selection list, though all three lists ask for __typename and the same
 * coupon contracts page fragment, so the three results parse the same way.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageCouponContractsFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Contract

/**
 * This object defines the compiled selections of this operation.
 */
object GetCouponFormAllContractsQuerySelections {
  /**
   * Selections for the tracks alias. All three private lists must be declared before __root, since
   * object initializers run in order.
   */
  private val __listContractsExceptForSomeCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    )
    .selections(PageCouponContractsFragmentSelections.__root)
    .build(),
  )

  /**
   * Selections for the soundKits alias. Its content is the same as the list for tracks.
   */
  private val __listContractsExceptForSomeCategories1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    )
    .selections(PageCouponContractsFragmentSelections.__root)
    .build(),
  )

  /**
   * Selections for the services alias. It also uses the coupon contracts page fragment.
   */
  private val __listContractsExceptForSomeCategories2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    )
    .selections(PageCouponContractsFragmentSelections.__root)
    .build(),
  )

  /**
   * The aliases give the response distinct keys for the same field name. With page 0 and size 20,
   * for example, the result holds tracks, soundKits and services, each with up to 20 contracts
   * from the first page of its type. The field name plus its arguments identify each entry in
   * Apollo's normalized cache, so the differing type literal keeps the three apart. To change one
   * of the fixed filters for all three, edit all three argument lists.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listContractsExceptForSomeCategories",
      type = Page_Contract.type
    )
    .alias("tracks")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "categoriesExcluded",
        value = listOf(
          "FREE"
        )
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
      .build(),
      CompiledArgument.Builder(
        name = "status",
        value = "PUBLISHED"
      )
      .build(),
      CompiledArgument.Builder(
        name = "type",
        value = "TRACK"
      )
      .build()
    ))
    .selections(__listContractsExceptForSomeCategories)
    .build(),
    CompiledField.Builder(
      name = "listContractsExceptForSomeCategories",
      type = Page_Contract.type
    )
    .alias("soundKits")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "categoriesExcluded",
        value = listOf(
          "FREE"
        )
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
      .build(),
      CompiledArgument.Builder(
        name = "status",
        value = "PUBLISHED"
      )
      .build(),
      CompiledArgument.Builder(
        name = "type",
        value = "SOUNDKIT"
      )
      .build()
    ))
    .selections(__listContractsExceptForSomeCategories1)
    .build(),
    CompiledField.Builder(
      name = "listContractsExceptForSomeCategories",
      type = Page_Contract.type
    )
    .alias("services")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "categoriesExcluded",
        value = listOf(
          "FREE"
        )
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
      .build(),
      CompiledArgument.Builder(
        name = "status",
        value = "PUBLISHED"
      )
      .build(),
      CompiledArgument.Builder(
        name = "type",
        value = "SERVICE"
      )
      .build()
    ))
    .selections(__listContractsExceptForSomeCategories2)
    .build()
  )
}
