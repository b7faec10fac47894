/*
 * Turns three user-details fragment shapes into User.Details. Each overload returns null for a
 * null fragment and replaces missing name parts with empty strings. The overloads differ in the
 * extra data they carry: both addresses for the full shape, and a billing address alone for the
 * publishing shape.
 */
package com.galvoto.studio.creation.models.factories.musician

import com.galvoto.fragment.FullUserDetailsFragment
import com.galvoto.fragment.PublishingUserDetailsFragment
import com.galvoto.fragment.UserDetailsFragment
import com.galvoto.models.auth.User
import com.galvoto.studio.creation.models.factories.location.AddressFactory

class UserDetailsFactory {

    companion object {

        fun initWith(
            detailsFragment: UserDetailsFragment?
        ): User.Details? {
            return detailsFragment?.let {
                User.Details(
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    fullName = it.fullName.orEmpty()
                )
            }
        }

        fun initWith(
            fullDetailsFragment: FullUserDetailsFragment?
        ): User.Details? {
            return fullDetailsFragment?.let {
                User.Details(
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    fullName = it.fullName.orEmpty(),
                    billingAddress = AddressFactory.initWithSafe(it.billingAddress?.addressFragment),
                    shippingAddress = AddressFactory.initWithSafe(it.shippingAddress?.addressFragment)
                )
            }
        }

        fun initWith(
            publishingUserDetailsFragment: PublishingUserDetailsFragment?
        ): User.Details? {
            return publishingUserDetailsFragment?.let {
                User.Details(
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    fullName = "",
                    billingAddress = AddressFactory.initWith(it.billingAddress?.addressFragment)
                )
            }
        }
    }
}
