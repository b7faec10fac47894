/*
 * Drives ContractsStore against StandInBackend: creating, listing a page, publishing and deleting
 * contracts. It adds one check of the basic information form's continue rule. Each backend test
 * signs in as a different member and compares exact lists, so it expects to see only the contracts
 * it created itself.
 */
package com.galvoto.licenses

import com.galvoto.licenses.create.models.ContractBasicInfoForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractStatus
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.params.ContractStoreParams
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Contracts / licences (job 15) through the app's ContractsStore, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ContractsStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a contract created through ContractsStore comes back in the contracts list`() {
        StandInBackend.signIn("producer")

        val created = ContractsStore().createContract(Category.REGULAR, ContractType.TRACK).blockingGet()
        // A second store built with params reads the first page of up to 20 TRACK contracts, the
        // same type as the one created above.
        val listed = ContractsStore(ContractStoreParams.build { page = 0; size = 20; type = ContractType.TRACK })
            .fetchDataAsyncSingle().blockingGet()

        assertEquals(listOf(created.contractFormData.contractId), listed.map { it.id })
    }

    @Test
    fun `a published contract reads back as published`() {
        StandInBackend.signIn("publisher")
        val store = ContractsStore()
        // contractId is nullable on the form data, so it is asserted non-null before publish and
        // review use it.
        val id = store.createContract(Category.EXCLUSIVE, ContractType.TRACK).blockingGet().contractFormData.contractId!!

        store.publishContract(id).blockingGet()

        assertEquals(ContractStatus.PUBLISHED, store.getInventoryContractReview(id).blockingGet().status)
    }

    @Test
    fun `a deleted contract leaves the contracts list`() {
        StandInBackend.signIn("deleter")
        val store = ContractsStore()
        // Two contracts are created so the test can show that the delete removes only the id
        // passed. The page of 30 must then hold just the kept id.
        val kept = store.createContract(Category.REGULAR, ContractType.TRACK).blockingGet().contractFormData.contractId
        val deleted = store.createContract(Category.FREE, ContractType.TRACK).blockingGet().contractFormData.contractId!!

        store.deleteContract(deleted).blockingGet()
        val listed = ContractsStore(ContractStoreParams.build { page = 0; size = 30; type = ContractType.TRACK })
            .fetchDataAsyncSingle().blockingGet()

        assertEquals(listOf(kept), listed.map { it.id })
    }

    @Test
    fun `the basic information step needs a title before it can continue`() {
        // Both calls share the description, price and category, so only the empty title turns the
        // answer from true to false.
        assertFalse(ContractBasicInfoForm(title = "", description = "Lease", price = 30.0).isAbleToContinue(Category.REGULAR, false))
        assertTrue(ContractBasicInfoForm(title = "Basic lease", description = "Lease", price = 30.0).isAbleToContinue(Category.REGULAR, false))
    }
}
