/*
 * Checks the sales requests against StandInBackend, which is started once for the class and
 * stopped after it. A newly signed-in seller asks for one month of sales and must get none, and a
 * receipt lookup by invoice number must complete without an error.
 */
package com.galvoto.studio.transactions

import com.galvoto.api.transactions.TransactionsRequests
import com.galvoto.testing.StandInBackend
import com.galvoto.transactions.store.TransactionStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 25, your sales: a seller with no sales gets an empty sales list, and a receipt opens by its invoice number. */
@RunWith(RobolectricTestRunner::class)
class TransactionsRequestsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `me sales answers a new seller an empty sales list and opens a receipt by invoice`() {
        StandInBackend.signIn("newseller")
        val params = TransactionsRequests.Params.build { fromDate = "2026-11-01"; toDate = "2026-11-30" }

        val sales = TransactionsRequests.getTransactionsData(params).blockingGet()
        // This call only has to complete. blockingGet throws if the single fails, which fails the
        // test, but the receipt it returns is never inspected.
        TransactionStore().getTransactionOld("INV-1").blockingGet()

        assertEquals(0, sales.transactions.size)
    }
}
