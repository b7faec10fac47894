/*
 * Selects a campaign summary for a dashboard, with two money fields that each nest the
 * MoneyAmountFragmentSelections.__root fields. The two private lists are declared before __root
 * because its initialiser reads them, and object properties are set in declaration order. No field
 * takes arguments, so no operation variables are needed.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.CampaignStatus
import com.galvoto.type.CampaignType
import com.galvoto.type.Date
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.MoneyAmount

object DashboardCampaignFragmentSelections {
  /**
   * Holds the same selections as __dailyBudget, but each money field owns its own list. Changing
   * one field's sub-selection therefore leaves the other untouched.
   */
  private val __amountSpent = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  /**
   * The non-null __typename is what the reader matches against the MoneyAmount type condition
   * before it applies the money fields.
   */
  private val __dailyBudget = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  /**
   * Every field is nullable. id is read as a GraphQLInt, while entityId is read as a string. Only
   * amountSpent and dailyBudget have sub-selections, and the remaining fields resolve to scalars
   * or enums such as CampaignStatus and CampaignType.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountSpent",
      type = MoneyAmount.type
    ).selections(__amountSpent)
        .build(),
    CompiledField.Builder(
      name = "dailyBudget",
      type = MoneyAmount.type
    ).selections(__dailyBudget)
        .build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "entityId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "impressions",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CampaignStatus.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CampaignType.type
    ).build()
  )
}
