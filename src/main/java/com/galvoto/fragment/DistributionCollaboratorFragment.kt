/*
 * Holds a collaborator's required name, optional primary flag and optional role.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class DistributionCollaboratorFragment(
  val name: String,
  val contributorRole: ContributorRole?,
  val primary: Boolean?,
) : Fragment.Data {
  /**
   * Pairs the role's __typename with the role fragment's own fields, which come from the same JSON
   * object.
   */
  data class ContributorRole(
    val __typename: String,
    val distributionContributorRoleFragment: DistributionContributorRoleFragment,
  )
}
