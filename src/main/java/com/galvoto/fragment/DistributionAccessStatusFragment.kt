/*
 * Holds three access flags read from a GraphQL fragment; none of them may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class DistributionAccessStatusFragment(
  val distributionCollabsAccess: Boolean,
  val distributionReleasesAccess: Boolean,
  val distributionActiveSubscription: Boolean
) : Fragment.Data
