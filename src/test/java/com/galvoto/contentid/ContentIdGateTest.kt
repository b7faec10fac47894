package com.galvoto.contentid

import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Content ID (job 18) is gated by the member's Content ID feature and the exposed configuration; the stand-in grants neither.
 */
@RunWith(RobolectricTestRunner::class)
class ContentIdGateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `without Content ID granted, the member's feature and the exposed configuration both deny it`() {
        StandInBackend.signIn("producer")
        val store = MainUserStore()

        val user = store.getUser().blockingGet()
        val configuration = store.getGlobalExposedConfiguration().blockingGet()

        assertFalse(user.feature?.hasAccessToContentId() == true)
        assertFalse(SubscriptionCTAType.CONTENT_ID.validateCapability(configuration))
    }
}
