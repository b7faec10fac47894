/*
 * Reads the impact recap through the shared ImpactWrapper store against StandInBackend, which
 * starts and stops once for the class.
 */
package com.galvoto.impact

import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 35, impact recap: the recap the overview reads through the app's impact store (shown only when it holds data).
 */
@RunWith(RobolectricTestRunner::class)
class ImpactStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a new producer's impact recap holds nothing, so the overview shows no recap`() {
        StandInBackend.signIn("producer")
        val store = ImpactWrapper.impactStoreApplied
        // The store is shared, so clearing it first makes the recap checked come from this read.
        // assertSame then checks that the object read is kept as impactData.
        store.clearData()

        val recap = store.getImpactData().blockingGet()

        assertFalse(recap.producer!!.isImpactValid)
        assertSame(recap, store.impactData)
    }
}
