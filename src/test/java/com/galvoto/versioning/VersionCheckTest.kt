package com.galvoto.versioning

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galvoto.api.app.AppRequests
import com.galvoto.api.auth.AuthenticationRequests.AppUpdaterType
import com.galvoto.testing.StandInBackend
import com.galvoto.versioning.manager.VersioningManager
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 35, version check: MainActivity asks the backend whether its version must be updated (REST app/version).
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `the running version is not old, so no update prompt is shown`() {
        StandInBackend.signIn("producer")
        val answer = AppRequests.checkForceUpdate("4.24.2").blockingGet()
        assertFalse(answer == AppUpdaterType.OLD.value || answer == AppUpdaterType.UNSUPPORTED.value)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        VersioningManager.checkUpdateRequired(activity, "4.24.2-beta", activity.packageName)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertNull(ShadowDialog.getLatestDialog())
    }
}
