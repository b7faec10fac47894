/*
 * Holds one user record read from a GraphQL response: three optional wrappers, each pairing a
 * __typename with a nested fragment, plus the user's own fragment fields.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class SubscriptionAccountUserFragment(
  val __typename: String,
  val details: Details?,
  val account: Account?,
  val config: Config?,
  val userFragment: UserFragment
) : Fragment.Data {
  data class Details(
    val __typename: String,
    val userDetailsFragment: UserDetailsFragment
  )

  data class Account(
    val __typename: String,
    val accountFragment: AccountFragment
  )

  data class Config(
    val __typename: String,
    val userConfigFragment: UserConfigFragment
  )
}
