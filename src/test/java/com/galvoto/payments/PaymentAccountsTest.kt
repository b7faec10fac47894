package com.galvoto.payments

import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 24, payout accounts: the payout accounts screen's store reads the accounts and connects/disconnects PayPal. */
@RunWith(RobolectricTestRunner::class)
class PaymentAccountsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `GetPaymentAccountInfoQuery answers no PayPal account, and PayPal connected on its page reads back connected until disconnected`() {
        StandInBackend.signIn("payee")
        val store = PaymentsWrapper.getPaymentsRequestStore()

        val (accounts, _) = store.getPaymentAccountInfo().blockingGet()
        val page = java.net.URL(store.connectPaypal("https://studio.example/paypal/connect").blockingGet()).openConnection() as java.net.HttpURLConnection
        page.instanceFollowRedirects = false
        // the connect page returns to the app's link as authorised
        assertEquals("https://studio.example/paypal/connect?response_type=auth_successful", page.getHeaderField("Location"))

        assertEquals(false, accounts.paypalStatus.isConnected)
        assertTrue(store.getPaymentAccountInfo().blockingGet().first.paypalStatus.isConnected)
        assertTrue(store.disconnectPaypal().blockingGet())
        assertEquals(false, store.getPaymentAccountInfo().blockingGet().first.paypalStatus.isConnected)
    }
}
