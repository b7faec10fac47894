/*
 * Builds the User.Producer section from a user fragment and its account fragment, returning null
 * unless both are present.
 */
package com.galvoto.studio.creation.models.factories.musician

import com.galvoto.fragment.AccountFragment
import com.galvoto.fragment.UserFragment
import com.galvoto.models.auth.User
import com.galvoto.studio.creation.models.factories.account.SubscriptionTypeFactory
import com.galvoto.type.BadgeType

class UserProducerFactory {

    companion object {

        fun initWith(
            userFragment: UserFragment?,
            accountFragment: AccountFragment?
        ): User.Producer? {
            val nonNullUserFragment = userFragment ?: return null
            val nonNullAccountFragment = accountFragment ?: return null

            // The producer is verified only when the profile, its badge list and a VERIFIED badge
            // all exist; any missing link gives false.
            val isVerified = nonNullUserFragment.profile?.badges
                ?.firstOrNull { it == BadgeType.VERIFIED } != null

            return User.Producer(
                isVerified = isVerified,
                biography = nonNullUserFragment.profile?.bio,
                subscriptionType = SubscriptionTypeFactory.initWith(
                    subscriptionPlan = nonNullAccountFragment.subscriptionPlan
                )
            )
        }
    }
}
