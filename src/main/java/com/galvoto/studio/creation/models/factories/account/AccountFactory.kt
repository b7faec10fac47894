/*
 * Builds an Account from an AccountFragment and fills defaults for missing fields. It combines
 * subscriptions, payment connections and downgrade data, which is computed from the caller's track
 * count.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.fragment.AccountFragment
import com.galvoto.models.auth.Account
import com.galvoto.models.auth.Privilege

internal class AccountFactory {
    companion object {
        fun initWith(accountFragment: AccountFragment?, trackCount: Int): Account? {
            // A null fragment gives null rather than an exception.
            return if (accountFragment == null) null
            else {
                val privileges: MutableList<Privilege> = mutableListOf()
                // Subscriptions that Privilege.initWith cannot map are dropped, and a null
                // subscription list leaves privileges empty.
                accountFragment.subscriptions?.forEach { subscription ->
                    Privilege.initWith(subscription)?.let { privilege ->
                        privileges.add(privilege)
                    }
                }

                val downgradeData = DowngradeDataFactory.initWith(accountFragment, trackCount)

                // Missing strings default to empty and missing flags to false. isVolocoConnected
                // is true only when voloco has a non-blank id, so a null voloco or an id made of
                // spaces gives false.
                Account(
                    username = accountFragment.username ?: "",
                    email = accountFragment.email ?: "",
                    phoneNumber = PhoneNumberFactory.initWith(accountFragment.phoneNumber?.phoneFragment),
                    mfaType = MfaTypeFactory.initWith(accountFragment.mfaType),
                    verified = accountFragment.verified ?: false,
                    privileges = privileges,
                    canAddCollab = accountFragment.canAddCollab,
                    paypalConnected = accountFragment.paymentAccount?.paypal?.connected ?: false,
                    stripeConnected = accountFragment.paymentAccount?.stripe?.connected ?: false,
                    hasValidAddress = accountFragment.hasValidAddress ?: false,
                    downgradeData = downgradeData,
                    isVolocoConnected = !accountFragment.voloco?.id.isNullOrBlank()
                )
            }
        }
    }
}
