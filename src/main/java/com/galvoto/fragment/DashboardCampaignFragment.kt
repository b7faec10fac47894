/*
 * Holds the campaign fields a dashboard selection asks for, all nullable, as Fragment.Data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.CampaignStatus
import com.galvoto.type.CampaignType
import java.util.Date

data class DashboardCampaignFragment(
  val amountSpent: AmountSpent?,
  val dailyBudget: DailyBudget?,
  val endDate: Date?,
  val entityId: String?,
  val id: Int?,
  val impressions: Int?,
  val startDate: Date?,
  val status: CampaignStatus?,
  val title: String?,
  val type: CampaignType?
) : Fragment.Data {
  /**
   * AmountSpent and DailyBudget share one shape, a __typename beside a MoneyAmountFragment, yet
   * stay separate types.
   */
  data class AmountSpent(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class DailyBudget(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )
}
