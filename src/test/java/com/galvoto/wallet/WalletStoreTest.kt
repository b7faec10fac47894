package com.galvoto.wallet

import com.galvoto.testing.StandInBackend
import org.robolectric.RuntimeEnvironment
import com.galvoto.wallet.models.PrimaryAccount
import com.galvoto.wallet.models.WalletReviewWithdrawForm
import com.galvoto.wallet.models.WalletWithdrawForm
import com.galvoto.wallet.store.WalletParams
import com.galvoto.wallet.store.WalletStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.galvoto.wallet.withdraw.WalletWithdrawFragment
import java.util.Currency

/** Job 23, wallet and withdraw: the wallet, its transactions and a withdraw order, through the app's store. */
@RunWith(RobolectricTestRunner::class)
class WalletStoreTest {

    /**
     * Starting sets the system property the app reads for its backend address, and stopping clears
     * it, so the server must be up before any store call.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `GetWalletTransactionsQuery answers a new member's empty first page`() {
        StandInBackend.signIn("seller")
        val store = WalletStore(WalletParams.build { page = 0; size = 20 })

        // blockingGet waits for the single on the test thread, so the assertions see the server's
        // answer directly.
        val transactions = store.fetchDataAsyncSingle().blockingGet()

        assertEquals(0, transactions.size)
        // pagination is nullable: comparing it to true fails both when it is null and when more
        // pages remain.
        assertEquals(true, store.pagination?.isLastPage)
    }

    @Test
    fun `a new member's wallet reads back zero balances and a withdraw order is set then authorized`() {
        StandInBackend.signIn("withdrawer")
        val store = WalletStore(WalletParams.build { page = 0; size = 20 })

        val wallet = store.getWallet().blockingGet()
        assertEquals(0.0, wallet.revenueBalance.amount, 0.0)
        assertEquals(0.0, wallet.totalBalance, 0.0)

        val order = store.postSetPaymentOrder(25.0, "USD").blockingGet()
        // params is forced non-null, so a review form that cannot derive the order and payment ids
        // from the order fails here.
        val params = WalletReviewWithdrawForm(PrimaryAccount("1", "PayPal", "paypal"), order).params!!
        // The password is the same "secret" that StandInBackend.signIn logs the member in with.
        val authorized = store.postAuthorizeOperation("secret", params.orderId, params.paymentId).blockingGet()

        assertEquals(params.orderId, authorized.orderId)
        // the review shows the order's own amounts, and the balance before and after it, in its currency
        assertEquals(listOf(25.0 to "USD", 25.0 to "USD", 0.0 to "USD", -25.0 to "USD"),
            listOf(order.sourceAmount, order.targetAmount, order.initialBalance, order.finalBalance).map { it.amount to it.currency })
    }

    @Test
    fun `the withdraw form refuses less than 1 and more than the revenue balance`() {
        StandInBackend.signIn("withdrawer")
        val wallet = WalletStore(WalletParams.build { page = 0; size = 20 }).getWallet().blockingGet()
        val form = WalletWithdrawForm(wallet, PrimaryAccount("1", "PayPal", "paypal"))
        form.loadData(RuntimeEnvironment.getApplication())
        // The lookup matches the parameter types exactly (form, boxed Double for a
        // maybe-unparsable amount, primitive double maximum, Currency), so changing that signature
        // breaks it at run time.
        val check = WalletWithdrawFragment::class.java.getDeclaredMethod("getFormErrorMessage", WalletWithdrawForm::class.java,
            java.lang.Double::class.java, Double::class.javaPrimitiveType, Currency::class.java).apply { isAccessible = true }
        fun error(entered: String, max: Double): Any? {
            form.amountDataInputForm.dataInputEditForm.value = entered
            return check.invoke(WalletWithdrawFragment(), form, entered.toDoubleOrNull(), max, wallet.defaultCurrency)
        }

        assertNotNull(error("0", 50.0))
        assertNotNull(error("5", wallet.revenueBalance.amount)) // an empty wallet: above its balance
        // 50 against a maximum of 50 passes, so the upper bound includes the balance itself.
        assertNull(error("50", 50.0))
    }
}
