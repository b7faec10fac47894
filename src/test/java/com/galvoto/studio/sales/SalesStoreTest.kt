/*
 * Checks, against a backend started once per class, that the exposed configuration read for a
 * member signed in as "freeseller" leaves sales closed.
 */
package com.galvoto.studio.sales

import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26, sales analytics (gated): without the plan's capability the Sales gate answers no. */
@RunWith(RobolectricTestRunner::class)
class SalesStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `the exposed configuration of a member without a plan denies sales`() {
        StandInBackend.signIn("freeseller")

        val configuration = MainUserStore().getGlobalExposedConfiguration().blockingGet()

        // The sales capability reads false for this member.
        assertFalse(configuration.sales.canUse)
    }
}
