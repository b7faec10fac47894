/*
 * Holds a list of campaign entries, each pairing its __typename with a DashboardCampaignFragment,
 * plus a hasNext flag and a total count.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedDashboardCampaignsFragments(
  val content: List<Content?>?,
  val hasNext: Boolean?,
  val totalElements: Int?
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val dashboardCampaignFragment: DashboardCampaignFragment
  )
}
