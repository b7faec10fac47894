package com.galvoto.payments

import com.galvoto.backend.BackendServer
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studioapi.account.MeRequestsApollo
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 24, payout accounts: the payout accounts screen's store reads the accounts and connects/disconnects PayPal; a connected one opens adding collaborators at once. */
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
    fun `GetPaymentAccountInfoQuery answers no PayPal account, and PayPal connected on its page reads back connected until disconnected, and opens adding collaborators without a new sign-in`() {
        StandInBackend.signIn("payee")
        // the sign-in's login with the member it read opens the member's user subscription
        MainUser.getInstance().login(RuntimeEnvironment.getApplication(), MeRequestsApollo.getFullUser().blockingGet())
        val open = BackendServer::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }.get(StandInBackend.server) as Collection<*>
        val opened = System.currentTimeMillis() + 10_000
        while (open.isEmpty() && System.currentTimeMillis() < opened) Thread.sleep(50)
        assertEquals(false, MainUser.user?.account?.canAddCollab)
        val store = PaymentsWrapper.getPaymentsRequestStore()

        val (accounts, _) = store.getPaymentAccountInfo().blockingGet()
        val page = java.net.URL(store.connectPaypal("https://studio.example/paypal/connect").blockingGet()).openConnection() as java.net.HttpURLConnection
        page.instanceFollowRedirects = false
        // the connect page returns to the app's link as authorised
        assertEquals("https://studio.example/paypal/connect?response_type=auth_successful", page.getHeaderField("Location"))
        // the connected account reaches the member through its subscription: the add-collaborator gate (Account.canAddCollab) is open
        val until = System.currentTimeMillis() + 10_000
        while (MainUser.user?.account?.canAddCollab != true && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(true, MainUser.user?.account?.canAddCollab)

        assertEquals(false, accounts.paypalStatus.isConnected)
        assertTrue(store.getPaymentAccountInfo().blockingGet().first.paypalStatus.isConnected)
        assertTrue(store.disconnectPaypal().blockingGet())
        assertEquals(false, store.getPaymentAccountInfo().blockingGet().first.paypalStatus.isConnected)
    }
}
