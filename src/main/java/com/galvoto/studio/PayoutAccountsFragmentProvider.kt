/*
 * Chooses the payout screen from the main user's stored account state.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.payments.PaymentAccountsFragment
import com.galvoto.profile.account.AddressFragment
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.studio.global.stores.MainUser

object PayoutAccountsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        // Only an explicit true counts. A missing user or account, or an invalid address, opens
        // the billing address form in payout-accounts mode instead.
        return if (MainUser.instance.user?.account?.hasValidAddress == true) PaymentAccountsFragment.newInstance()
        else AddressFragment.newInstance(DataAddressForm.Type.BILLING, AddressFragment.BillingMode.PAYOUT_ACCOUNTS)
    }

}
