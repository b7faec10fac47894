package com.galvoto.activities.crash

import android.content.Intent
import android.view.View
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.galvoto.activities.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The crash screen as the crash library opens it after an uncaught exception: its config and the stack trace in the intent.
 */
@RunWith(RobolectricTestRunner::class)
class CrashActivityTest {

    @Test
    fun `reporting the error where no app can send it leaves the crash screen open`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true) // a device where no app takes the report
        val intent = Intent(app, CrashActivity::class.java)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CustomActivityOnCrash.getConfig())
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: boom")
        val crash = Robolectric.buildActivity(CrashActivity::class.java, intent).setup()

        crash.get().findViewById<View>(R.id.crashErrorButton).performClick()

        assertFalse(crash.get().isFinishing)
    }
}
