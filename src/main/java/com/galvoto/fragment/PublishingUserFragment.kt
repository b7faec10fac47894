/*
 * Holds a user's __typename, optional publishing details and the UserFragment parsed from the same
 * object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PublishingUserFragment(
  val __typename: String,
  val details: Details?,
  val userFragment: UserFragment
) : Fragment.Data {
  data class Details(
    val __typename: String,
    val publishingUserDetailsFragment: PublishingUserDetailsFragment
  )
}
