/*
 * Describes the fields of the campaign overview fragment. __root selects biddingCap, credits,
 * discount, total and totalBudget, and each one points at a private list of its sub-fields. The
 * five money values (four nested amounts plus total at the top) select __typename and then spread
 * the shared MoneyAmount fragment, so their inner fields come from
 * MoneyAmountFragmentSelections.__root. Each list is declared above the list that uses it, because
 * object properties are initialized in order.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ExposedCampaignOverviewDiscount
import com.galvoto.type.ExposedCampaignOverviewItem
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.MoneyAmount

object ExposedCampaignOverviewFragmentSelections {
  /**
   * MoneyAmount spread for biddingCap.amount. __typename is non-null so the fragment's type
   * condition can be checked.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * biddingCap is an ExposedCampaignOverviewItem holding an amount and an enabled flag, both
   * nullable.
   */
  private val __biddingCap: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", 
      type = MoneyAmount.type
    )
    .selections(__amount)
    .build(), 
    CompiledField.Builder(
      name = "enabled", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Same content as __amount, used for credits.amount. The numeric suffixes only keep the lists
   * for the four nested amount fields apart.
   */
  private val __amount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * credits has the same type and the same two fields as biddingCap, listed in the other order.
   */
  private val __credits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "amount", 
      type = MoneyAmount.type
    )
    .selections(__amount1)
    .build()
  )

  /**
   * Money spread for discount.amount.
   */
  private val __amount2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * discount has its own type, ExposedCampaignOverviewDiscount, and adds percentage as a nullable
   * Float alongside enabled and amount.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "amount", 
      type = MoneyAmount.type
    )
    .selections(__amount2)
    .build(), 
    CompiledField.Builder(
      name = "percentage", 
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Sub-selection for total, the only money field read straight from the root rather than through
   * an item with an enabled flag.
   */
  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * Money spread for totalBudget.amount.
   */
  private val __amount3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount", 
      possibleTypes = listOf("MoneyAmount")
    )
    .selections(MoneyAmountFragmentSelections.__root)
    .build()
  )

  /**
   * totalBudget uses the same item type and fields as biddingCap.
   */
  private val __totalBudget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", 
      type = MoneyAmount.type
    )
    .selections(__amount3)
    .build(), 
    CompiledField.Builder(
      name = "enabled", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Three of these five fields share the ExposedCampaignOverviewItem type, yet each keeps its own
   * sub-list, so any one of them can be edited without touching the others.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "biddingCap", 
      type = ExposedCampaignOverviewItem.type
    )
    .selections(__biddingCap)
    .build(), 
    CompiledField.Builder(
      name = "credits", 
      type = ExposedCampaignOverviewItem.type
    )
    .selections(__credits)
    .build(), 
    CompiledField.Builder(
      name = "discount", 
      type = ExposedCampaignOverviewDiscount.type
    )
    .selections(__discount)
    .build(), 
    CompiledField.Builder(
      name = "total", 
      type = MoneyAmount.type
    )
    .selections(__total)
    .build(), 
    CompiledField.Builder(
      name = "totalBudget", 
      type = ExposedCampaignOverviewItem.type
    )
    .selections(__totalBudget)
    .build()
  )
}
