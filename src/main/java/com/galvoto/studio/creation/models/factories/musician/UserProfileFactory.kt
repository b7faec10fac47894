/*
 * Converts a UserFragment, alone or paired with basic or full user details, into a User.Profile.
 * All three overloads take location, avatar and badges from the fragment's profile in the same
 * way. AvatarFactory.initWithSafe converts the avatar and BadgeTypeFactory.initWithSafe converts
 * the badges. The overloads differ only in where first and last names come from and whether
 * ipiNumber and proSociety are filled. Each returns null when a required argument is null;
 * otherwise it returns a profile, with missing names defaulted to empty strings.
 */
package com.galvoto.studio.creation.models.factories.musician

import com.galvoto.fragment.ArtworkFragment
import com.galvoto.fragment.FullUserDetailsFragment
import com.galvoto.fragment.UserDetailsFragment
import com.galvoto.fragment.UserFragment
import com.galvoto.models.auth.ProSociety
import com.galvoto.models.auth.User
import com.galvoto.studio.creation.models.factories.account.BadgeTypeFactory
import com.galvoto.studio.creation.models.factories.images.AvatarFactory

class UserProfileFactory {

    companion object {
        /**
         * Null when either argument is null. Badges the mapper rejects are dropped by mapNotNull,
         * and a missing badge list becomes an empty list rather than null.
         */
        fun initWith(userFragment: UserFragment?, userDetails: UserDetailsFragment?): User.Profile? {
            return if (userFragment == null || userDetails == null) {
                null
            } else {
                // Any link in this chain may be null; the result goes to initWithSafe unchecked.
                val userAvatar = userFragment.profile?.avatar?.artworkFragment
                User.Profile(
                        firstName = userDetails.firstName ?: "",
                        lastName = userDetails.lastName ?: "",
                        location = userFragment.profile?.location,
                        avatar = AvatarFactory.initWithSafe(userAvatar),
                        badges = userFragment.profile?.badges?.mapNotNull { BadgeTypeFactory.initWithSafe(it) }
                                ?: emptyList()
                )
            }

        }

        /**
         * Same mapping as the basic-details overload, plus ipiNumber and proSociety from the
         * fragment's profile.
         */
        fun initWith(userFragment: UserFragment?, userDetails: FullUserDetailsFragment?): User.Profile? {
            return if (userFragment == null || userDetails == null) {
                null
            } else {
                val userAvatar = userFragment.profile?.avatar?.artworkFragment
                User.Profile(
                        firstName = userDetails.firstName ?: "",
                        lastName = userDetails.lastName ?: "",
                        location = userFragment.profile?.location,
                        avatar = AvatarFactory.initWithSafe(userAvatar),
                        badges = userFragment.profile?.badges?.mapNotNull { BadgeTypeFactory.initWithSafe(it) }
                                ?: emptyList(),
                        ipiNumber = userFragment.profile?.ipiNumber,
                        proSociety = ProSociety(
                                userFragment.profile?.proSociety?.rawValue ?: "",
                                userFragment.profile?.proSociety?.rawValue ?: ""
                        )
                )
            }

        }

        /**
         * Used when no details fragment exists. Names are always empty strings, and ipiNumber and
         * proSociety are left to User.Profile's defaults.
         */
        fun initWith(userFragment: UserFragment?): User.Profile? {
            return if (userFragment == null) {
                null
            } else {
                val userAvatar = userFragment.profile?.avatar?.artworkFragment
                User.Profile(
                        firstName = "",
                        lastName = "",
                        location = userFragment.profile?.location,
                        avatar = AvatarFactory.initWithSafe(userAvatar),
                        badges = userFragment.profile?.badges?.mapNotNull { BadgeTypeFactory.initWithSafe(it) }
                                ?: emptyList()
                )
            }

        }
    }
}
