package com.galvoto.studio.media

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvoto.testing.ScreenKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Screens opened from the More tab that used to crash: the tab itself (MainActivity started with no link), Photos (job 11,
 * its page handled on the main thread), legacy Selling preferences → Voice tag (job 13, the activity's callbacks are an
 * ActionBarCallbacks) and Support → Contact us (job 35, a form whose fields each have their own id; Send stays after it refuses).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreScreensTest : ScreenKit() {

    @Test
    fun `More opens Photos, the legacy voice tag and Contact us, whose empty Send asks for the missing fields and stays`() {
        val main = signIn()
        // the plans and get-started sheets a new producer is shown, closed as with the back key
        repeat(3) { fragments(main.get()).filterIsInstance<DialogFragment>().forEach { it.dialog?.onBackPressed() }; await { Unit } }
        val root = main.get().window.decorView
        tab(main, "More")

        tap(root, "Photos") // job 11: the empty first page shows its placeholder
        find(root) { it.id == com.galvoto.views.R.id.placeholderHolderContainerView }
        main.get().onBackPressed()

        tap(root, "Selling preferences") // job 13: the legacy voice tag titles the screen through ActionBarCallbacks
        tap(root, "Voice tag")
        await { main.get().title?.takeIf { it == "Voice tag" } }
        main.get().onBackPressed()
        main.get().onBackPressed()

        tap(root, "Support") // job 35: Send with no email nor message redraws the form with its errors
        tap(root, "Contact us")
        tap(root, "Send")
        find(root) { it is TextView && it.text.toString() == "Missing fields" }
        await { Unit }
        assertTrue("Send comes back after the refusal", views(root).any { it is TextView && it.text.toString() == "Send" })
        assertEquals("Contact us", main.get().title)
    }
}
