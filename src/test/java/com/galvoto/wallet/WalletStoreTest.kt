package com.galvoto.wallet

import com.galvoto.testing.StandInBackend
import com.galvoto.wallet.store.WalletParams
import com.galvoto.wallet.store.WalletStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23, wallet: the wallet's transactions list answers through the app's store. (Withdraw, PostSetPaymentOrder, is
 * not covered: the stand-in answers no fees/balances, which the order's MoneyFactory requires.)
 */
@RunWith(RobolectricTestRunner::class)
class WalletStoreTest {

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

        val transactions = store.fetchDataAsyncSingle().blockingGet()

        assertEquals(0, transactions.size)
        assertEquals(true, store.pagination?.isLastPage)
    }
}
