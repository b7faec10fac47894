/*
 * Holds the parsed current subscription fragment, where only autoRenew is non-nullable. Plan keeps
 * a required __typename alongside the nested PlanFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AudienceGroup
import com.galvoto.type.ExposedSubscriptionOrigin
import java.util.Date

data class CurrentSubscriptionFragment(
  val title: String?,
  val autoRenew: Boolean,
  val expirationDate: Date?,
  val origin: ExposedSubscriptionOrigin?,
  val plan: Plan?,
  val audienceGroup: AudienceGroup?
) : Fragment.Data {
  data class Plan(
    val __typename: String,
    val planFragment: PlanFragment
  )
}
