/*
 * Describes, as Apollo compiled selections, which fields the promote config fragment reads: five
 * money fields, a discount object and three integer limits. Each money field nests its own list,
 * which asks for __typename and then applies the MoneyAmount fragment. As a result, the money
 * shape is defined once in MoneyAmountFragmentSelections and shared by all five fields. The
 * private nested lists are declared ahead of __root because __root refers to them while the object
 * is being initialized.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ExposedPromoteDiscountConfig
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.MoneyAmount

/**
 * Field selections for the promote config fragment. Every field without notNull() may come back
 * null, so each of these values can be absent.
 */
public object PromoteConfigFragmentSelections {
  /**
   * Nested selection for minDailyAmount: __typename is non-null and read first. The inline
   * fragment's typeCondition and possibleTypes both name only MoneyAmount, so
   * MoneyAmountFragmentSelections.__root applies when the returned object's type is MoneyAmount.
   */
  private val __minDailyAmount =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "MoneyAmount", possibleTypes = listOf("MoneyAmount")
      ).selections(MoneyAmountFragmentSelections.__root).build())



  /**
   * Same contents as __minDailyAmount but held in a separate list. The next three lists repeat it
   * again, so a change to the money fields belongs in MoneyAmountFragmentSelections, where all
   * five pick it up.
   */
  private val __maxDailyAmount =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "MoneyAmount", possibleTypes = listOf("MoneyAmount")
      ).selections(MoneyAmountFragmentSelections.__root).build())



  private val __minBiddingAmount =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "MoneyAmount", possibleTypes = listOf("MoneyAmount")
      ).selections(MoneyAmountFragmentSelections.__root).build())



  private val __maxBiddingAmount =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "MoneyAmount", possibleTypes = listOf("MoneyAmount")
      ).selections(MoneyAmountFragmentSelections.__root).build())



  private val __promoteAvailableBalance =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "MoneyAmount", possibleTypes = listOf("MoneyAmount")
      ).selections(MoneyAmountFragmentSelections.__root).build())



  /**
   * Plain selection with no __typename and no fragment. The discount object yields just two
   * nullable scalars: a Boolean flag and a Float percentage.
   */
  private val __discount =
      listOf(CompiledField.Builder(name = "hasDiscount", type = GraphQLBoolean.type).build(),
          CompiledField.Builder(name = "discountPercentage", type = GraphQLFloat.type).build())

  /**
   * Kotlin runs an object's property initializers top to bottom, so __root must come last. If it
   * were declared above the private lists, it would read them before they were set. The three Int
   * limits at the end take no sub-selections.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "minDailyAmount", type = MoneyAmount.type).selections(__minDailyAmount).build(),
          CompiledField.Builder(name = "maxDailyAmount", type = MoneyAmount.type).selections(__maxDailyAmount).build(),
          CompiledField.Builder(name = "minBiddingAmount",
          type = MoneyAmount.type).selections(__minBiddingAmount).build(),
          CompiledField.Builder(name = "maxBiddingAmount",
          type = MoneyAmount.type).selections(__maxBiddingAmount).build(),
          CompiledField.Builder(name = "promoteAvailableBalance", type = MoneyAmount.type).selections(__promoteAvailableBalance).build(),
          CompiledField.Builder(name = "discount",
          type = ExposedPromoteDiscountConfig.type).selections(__discount).build(),
          CompiledField.Builder(name = "maxGeoTargetCount", type = GraphQLInt.type).build(),
          CompiledField.Builder(name = "maxKeywordCount", type = GraphQLInt.type).build(),
          CompiledField.Builder(name = "defaultEndDateInterval", type = GraphQLInt.type).build())
}
