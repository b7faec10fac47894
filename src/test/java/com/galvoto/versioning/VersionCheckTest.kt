package com.galvoto.versioning

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvoto.api.APIWrapper
import com.galvoto.testing.ScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 35, version check: MainActivity asks the backend whether its version must be updated (REST app/version) and
 * offers the update when the answer is that the version is old.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VersionCheckTest : ScreenKit() {

    @Test
    fun `an old version is offered the update when the app starts, a current one is not`() {
        val main = signIn()
        repeat(3) { fragments(main.get()).filterIsInstance<DialogFragment>().forEach { it.dialog?.onBackPressed() }; await { Unit } }
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        // the backend's release desk marks the running version old
        StandInSeed(backend, "producer").rest("app/version/${APIWrapper.API.appValue.name.lowercase()}/4.24.2", mapOf("data" to "VERSION_OLD"))

        start(launcher())
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView
        find(dialog) { it is TextView && it.text.toString() == "Update" }
    }
}
