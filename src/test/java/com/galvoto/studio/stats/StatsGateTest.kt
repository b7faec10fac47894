package com.galvoto.studio.stats

import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stats job (27) is gated by the plan: the exposed configuration the stand-in answers grants no statistics, so
 * More → Stats opens the subscription sheet instead of UserStatsFragment.
 */
@RunWith(RobolectricTestRunner::class)
class StatsGateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `the exposed configuration keeps statistics closed to a member without a plan`() {
        StandInBackend.signIn("producer")

        val configuration = MainUserStore().getGlobalExposedConfiguration().blockingGet()

        assertFalse(configuration.statistics.canUse)
    }
}
