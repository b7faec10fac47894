package com.galvoto.studio.customers

import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The customers and fans job (28) is gated by the plan: once the manager has loaded the configuration the
 * stand-in answers, More → Customers still finds customers closed and opens the subscription sheet.
 */
@RunWith(RobolectricTestRunner::class)
class CustomersGateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `customers stay closed once the exposed configuration is loaded`() {
        StandInBackend.signIn("producer")
        val manager = GlobalExposedConfigurationManager.getInstance()

        val held = manager.globalExposedConfiguration

        manager.requestExposedGlobalConfiguration()
        val until = System.currentTimeMillis() + 10_000
        while (manager.globalExposedConfiguration === held && System.currentTimeMillis() < until) Thread.sleep(50)

        assertTrue(manager.globalExposedConfiguration !== held)
        assertFalse(manager.globalExposedConfiguration.customers.canUse)
    }
}
