package com.galvoto.studio.account

import com.galvoto.payments.PaymentAccountsFragment
import com.galvoto.profile.account.AddressFragment
import com.galvoto.testing.DeepScreenKit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Account (jobs 2, 24, 31): the billing address given in the seller onboarding is the member's — Account → Billing address
 * reads it back after My info is saved (Shipping address, none saved, doesn't show it), and Payout accounts opens the payout
 * accounts instead of asking for the address again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class BillingAddressScreenTest : DeepScreenKit() {

    @Test
    fun `the onboarding's billing address is read back after a My info save and Payout accounts opens the accounts`() {
        val main = signIn()
        more(main)
        tap(top(main), "Account")
        settle()
        tap(top(main), "Profile information")
        settle()
        typeIn(top(main), "First name", "Ana")
        typeIn(top(main), "Last name", "Lopes")
        typeIn(top(main), "Location", "Lisbon")
        tap(top(main), "Save")
        settle(3000) // the save goes back to Account
        tap(top(main), "Billing address")
        await { fragments(main.get()).filterIsInstance<AddressFragment>().firstOrNull { it.isVisible } }
        val address = await { texts(top(main)).takeIf { "1 Main St" in it } }
        main.get().onBackPressed()
        settle()
        tap(top(main), "Shipping address") // none saved: it doesn't open with the billing one
        val shipping = await { texts(top(main)).takeIf { "Street address" in it } }
        main.get().onBackPressed()
        settle()
        tap(top(main), "Payout accounts")
        val payout = await { fragments(main.get()).firstOrNull { it.isVisible && (it is PaymentAccountsFragment || it is AddressFragment) } }

        assertTrue(address.toString(), address.containsAll(listOf("Pat", "Doe", "1 Main St", "Springfield", "IL", "62701")))
        assertFalse(shipping.toString(), "1 Main St" in shipping)
        assertTrue(payout.javaClass.simpleName, payout is PaymentAccountsFragment)
    }
}
