package com.galvoto.studio.media

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvoto.testing.DeepScreenKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Screens opened from the More tab that used to crash: the tab itself (MainActivity started with no link), Photos (job 11,
 * its page handled on the main thread), legacy Selling preferences → Voice tag (job 13, the activity's callbacks are an
 * ActionBarCallbacks; one uploaded and saved there is read back, issue 36 item 10) and Support → Contact us (job 35, a form whose fields each have their own id; Send stays after it refuses).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreScreensTest : DeepScreenKit() {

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
        // one uploaded and saved (content/audiotag, then audiotag/default/<its id>) is read back on reopening (audiotag/default), its file named
        find(root) { it.id == com.galvoto.files.R.id.formAddUploadFileButton || it.id == com.galvoto.files.R.id.formUploadChangeButton }.performClick()
        pick(main, File(main.get().cacheDir, "hook.mp3").apply { writeBytes("ID3".toByteArray() + ByteArray(40)) })
        find(root) { it is TextView && it.text.toString() == "hook" }
        tap(root, "Save changes")
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) // its "Saved successfully" goes, as it would in time
        main.get().onBackPressed()
        tap(root, "Voice tag")
        find(root) { it is TextView && it.text.toString() == "hook" }
        main.get().onBackPressed()
        main.get().onBackPressed()

        tap(root, "Support") // job 35: Send with no email nor message redraws the form with its errors
        tap(root, "Contact us")
        tap(root, "Send")
        find(root) { it is TextView && it.text.toString() == "Missing fields" }
        await { Unit }
        assertTrue("Send comes back after the refusal", views(root).any { it is TextView && it.text.toString() == "Send" })
        assertEquals("Contact us", main.get().title)
        // a message of only spaces, which would go out trimmed to nothing, is missing too: Send refuses it and stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) // the first "Missing fields" goes, as it would in time
        await { Unit.takeIf { views(root).none { it is TextView && it.text.toString() == "Missing fields" } } }
        typeIn(root, "Email", "producer@example.com")
        typeIn(root, "Message", "   ")
        tap(root, "Send")
        find(root) { it is TextView && it.text.toString() == "Missing fields" }
        assertEquals("Contact us", main.get().title)
    }
}
