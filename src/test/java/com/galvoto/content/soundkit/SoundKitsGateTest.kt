/*
 * Checks the sound kit gate for a member with no plan capability granted. StandInBackend is
 * started once for the class. The test reads the exposed configuration through MainUserStore and
 * pro kit eligibility through SoundKitsStore. It requires all three flags to be false.
 */
package com.galvoto.content.soundkit

import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sound kits job (job 8) is gated by plan: the stand-in grants no plan capability, so the gate must answer "no".
 */
@RunWith(RobolectricTestRunner::class)
class SoundKitsGateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a member without a plan may not use sound kits nor pro kits`() {
        StandInBackend.signIn("producer")

        val configuration = MainUserStore().getGlobalExposedConfiguration().blockingGet()

        assertFalse(configuration.soundKit.canUse)
        assertFalse(configuration.soundKit.isEligibleForProKits)
        // Eligibility asked separately through SoundKitsStore must agree with the configuration's
        // flag.
        assertFalse(SoundKitsStore().getProKitsEligibility().blockingGet())
    }
}
