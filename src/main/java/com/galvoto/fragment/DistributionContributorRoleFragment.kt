/*
 * Holds a contributor role's optional id and name as fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class DistributionContributorRoleFragment(
  val id: String?,
  val name: String?,
) : Fragment.Data
