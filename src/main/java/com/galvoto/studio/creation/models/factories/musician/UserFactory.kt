/*
 * Assembles the User model from five user-shaped fragments, with one initWith overload for each.
 * Every overload first rejects a null fragment with a ParsingException. It then reads the shared
 * UserFragment, whose v2Id and profile username must be present and must parse, or decoding fails.
 * The optional sub-fragments (account, details, artist, config, feature, inventory) are unwrapped
 * with safe calls and handed to their own factories, so a missing piece becomes whatever that
 * factory returns for null rather than an error. The richer the fragment, the more User fields are
 * filled; the rest keep User's defaults.
 */
package com.galvoto.studio.creation.models.factories.musician

import com.galvoto.fragment.AccountUserFragment
import com.galvoto.fragment.FullUserFragment
import com.galvoto.fragment.PublishingUserFragment
import com.galvoto.fragment.SubscriptionAccountUserFragment
import com.galvoto.fragment.UserFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.User
import com.galvoto.studio.creation.models.factories.account.AccountFactory
import com.galvoto.studio.creation.models.factories.account.ArtistFactory
import com.galvoto.studio.creation.models.factories.account.ConfigFactory
import com.galvoto.studio.creation.models.factories.account.FeatureFactory

class UserFactory {

    companion object {

        fun initWith(
            fullUserFragment: FullUserFragment?
        ): User {
            val nonNullFullUserFragment = fullUserFragment ?: run {
                throw ParsingException.decodingException(fullUserFragment.toString(), "fullUserFragment is Null")
            }

            // userFragment is used without a safe call, so it is non-nullable on this type; id,
            // displayName, profileId and memberId all come from it.
            val userFragmentNotNull = nonNullFullUserFragment.userFragment
            // Each nested fragment is unwrapped through its wrapper with safe calls, so an absent
            // wrapper and an absent inner fragment both give null.
            val accountFragment = nonNullFullUserFragment.account?.accountFragment
            val fullUserDetailsFragment = nonNullFullUserFragment.details?.fullUserDetailsFragment
            val artistFragment = nonNullFullUserFragment.artist?.artistFragment
            val configFragment = nonNullFullUserFragment.config?.userConfigFragment
            val featureFragment = nonNullFullUserFragment.feature?.userFeatureFragment
            // The track count defaults to 0 when inventory, tracks or totalElements is missing;
            // for example, a user with no inventory still gets an account with trackCount 0.
            val tracks = nonNullFullUserFragment.inventory?.tracks?.totalElements?.toInt() ?: 0

            // decodeUserIDv2 and decodeUsername run while the arguments are evaluated, so a
            // missing id or username throws and no User is returned, even when every other part is
            // present.
            return User(
                id = decodeUserIDv2(userFragmentNotNull),
                displayName = userFragmentNotNull.profile?.displayName,
                profileId = decodeUsername(userFragmentNotNull.profile),
                email = accountFragment?.email,
                profile = UserProfileFactory.initWith(
                    userFragment = userFragmentNotNull,
                    userDetails = fullUserDetailsFragment
                ),
                producer = UserProducerFactory.initWith(
                    userFragment = userFragmentNotNull,
                    accountFragment = accountFragment
                ),
                username = accountFragment?.username,
                memberId = userFragmentNotNull.id,
                details = UserDetailsFactory.initWith(
                    fullDetailsFragment = fullUserDetailsFragment
                ),
                account = AccountFactory.initWith(
                    accountFragment = accountFragment,
                    trackCount = tracks
                ),
                artist = ArtistFactory.initWithSafe(artistFragment),
                config = ConfigFactory.initWith(
                    configFragment = configFragment
                ),
                feature = FeatureFactory.initWith(
                    featureFragment = featureFragment
                )
            )
        }

        /**
         * Follows the same assembly as the FullUserFragment overload, but details come from the
         * basic UserDetailsFragment, so the resulting User.Details carries no billing or shipping
         * address.
         */
        fun initWith(
            accountUserFragment: AccountUserFragment?
        ): User {
            val nonNullAccountUserFragment = accountUserFragment ?: run {
                throw ParsingException.decodingException(accountUserFragment.toString(), "accountUserFragment is Null")
            }

            val userFragmentNotNull = nonNullAccountUserFragment.userFragment
            val accountFragment = nonNullAccountUserFragment.account?.accountFragment
            val userDetailsFragment = nonNullAccountUserFragment.details?.userDetailsFragment
            val artistFragment = nonNullAccountUserFragment.artist?.artistFragment
            val configFragment = nonNullAccountUserFragment.config?.userConfigFragment
            val featureFragment = nonNullAccountUserFragment.feature?.userFeatureFragment
            val tracks = nonNullAccountUserFragment.inventory?.tracks?.totalElements?.toInt() ?: 0

            return User(
                id = decodeUserIDv2(userFragmentNotNull),
                displayName = userFragmentNotNull.profile?.displayName,
                profileId = decodeUsername(userFragmentNotNull.profile),
                email = accountFragment?.email,
                profile = UserProfileFactory.initWith(
                    userFragment = userFragmentNotNull,
                    userDetails = userDetailsFragment
                ),
                producer = UserProducerFactory.initWith(
                    userFragment = userFragmentNotNull,
                    accountFragment = accountFragment
                ),
                username = accountFragment?.username,
                memberId = userFragmentNotNull.id,
                details = UserDetailsFactory.initWith(
                    detailsFragment = userDetailsFragment
                ),
                account = AccountFactory.initWith(
                    accountFragment = accountFragment,
                    trackCount = tracks
                ),
                artist = ArtistFactory.initWithSafe(artistFragment),
                config = ConfigFactory.initWith(
                    configFragment = configFragment
                ),
                feature = FeatureFactory.initWith(
                    featureFragment = featureFragment
                )
            )
        }

        /**
         * Subscription-focused variant: it reads no artist, feature or inventory, so those User
         * fields keep their defaults and the account always gets a track count of 0.
         */
        fun initWith(
            accountUserFragment: SubscriptionAccountUserFragment?
        ): User {
            // The parameter name matches the AccountUserFragment overload; Kotlin picks the
            // overload by the argument's static type, not by the parameter name.
            val nonNullAccountUserFragment = accountUserFragment ?: run {
                throw ParsingException.decodingException(accountUserFragment.toString(), "accountUserFragment is Null")
            }

            val userFragmentNotNull = nonNullAccountUserFragment.userFragment
            val accountFragment = nonNullAccountUserFragment.account?.accountFragment
            val userDetailsFragment = nonNullAccountUserFragment.details?.userDetailsFragment
            val configFragment = nonNullAccountUserFragment.config?.userConfigFragment

            return User(
                id = decodeUserIDv2(userFragmentNotNull),
                displayName = userFragmentNotNull.profile?.displayName,
                profileId = decodeUsername(userFragmentNotNull.profile),
                email = accountFragment?.email,
                profile = UserProfileFactory.initWith(
                    userFragment = userFragmentNotNull,
                    userDetails = userDetailsFragment
                ),
                producer = UserProducerFactory.initWith(
                    userFragment = userFragmentNotNull,
                    accountFragment = accountFragment
                ),
                username = accountFragment?.username,
                memberId = userFragmentNotNull.id,
                details = UserDetailsFactory.initWith(
                    detailsFragment = userDetailsFragment
                ),
                account = AccountFactory.initWith(
                    accountFragment = accountFragment,
                    trackCount = 0
                ),
                config = ConfigFactory.initWith(
                    configFragment = configFragment
                )
            )
        }

        /**
         * Publishing variant: it fills only the identity fields and details, leaving profile,
         * producer, email, username, account, config and feature to User's defaults.
         */
        fun initWith(
            publishingUserFragment: PublishingUserFragment?
        ): User {
            val nonNullPublishingUserFragment = publishingUserFragment ?: run {
                throw ParsingException.decodingException(publishingUserFragment.toString(), "publishingUserFragment is Null")
            }

            val userFragmentNotNull = nonNullPublishingUserFragment.userFragment
            // Details come from PublishingUserDetailsFragment, which gives a billing address but
            // an empty fullName.
            val detailsFragment = nonNullPublishingUserFragment.details?.publishingUserDetailsFragment

            return User(
                id = decodeUserIDv2(userFragmentNotNull),
                displayName = userFragmentNotNull.profile?.displayName,
                profileId = decodeUsername(userFragmentNotNull.profile),
                memberId = userFragmentNotNull.id,
                details = UserDetailsFactory.initWith(
                    publishingUserDetailsFragment = detailsFragment
                )
            )
        }

        /**
         * Minimal variant for a bare UserFragment: it fills the identity fields plus a profile
         * built without any details fragment.
         */
        fun initWith(
            userFragment: UserFragment?
        ): User {
            val userFragmentNotNull = userFragment ?: run {
                throw ParsingException.decodingException(userFragment.toString(), "userFragmentNotNull is Null")
            }

            return User(
                id = decodeUserIDv2(userFragmentNotNull),
                displayName = userFragmentNotNull.profile?.displayName,
                profileId = decodeUsername(userFragmentNotNull.profile),
                profile = UserProfileFactory.initWith(
                    userFragment = userFragmentNotNull
                ),
                memberId = userFragmentNotNull.id
            )
        }

        /**
         * Returns the profile's username for use as the User's profileId. It throws a
         * ParsingException when either the profile or its username is null, with the profile's
         * text in the exception ("null" for a missing profile).
         */
        private fun decodeUsername(
            profile: UserFragment.Profile?
        ): String {
            return profile?.username ?: run {
                throw ParsingException.decodingException(profile.toString(), "profile is Null")
            }
        }

        /**
         * Converts v2Id to its string form and parses it as an Int, so a v2Id of 42 or "42" gives
         * 42. A null v2Id throws a ParsingException, while text that is not a valid Int, such as
         * "abc" or a value above Int.MAX_VALUE, makes toInt throw NumberFormatException instead.
         */
        private fun decodeUserIDv2(
            userFragment: UserFragment
        ): Int {
            return userFragment.v2Id?.toString()?.toInt() ?: run {
                throw ParsingException.decodingException(userFragment.toString(), "v2ID is Null")
            }
        }
    }
}
