/*
 * Holds a seller's onboarding profile, where the avatar pairs its GraphQL __typename with an
 * ArtworkFragment read from the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedOnBoardingSellerProfileFragment (
    val avatar: Avatar?,
    val username: String?,
    val displayName: String?,
    val email: String?,
    val bio: String?,
    val usernamePerSocialNetwork: Any?
) : Fragment.Data {
    data class Avatar (
        val __typename: String,
        val artworkFragment: ArtworkFragment
    )
}
