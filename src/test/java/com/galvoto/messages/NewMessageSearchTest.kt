package com.galvoto.messages

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvoto.studio.messages.MessagesNavDialogFragment
import com.galvoto.studio.messages.NewMessageFragment
import com.galvoto.testing.ScreenKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Messages → new message (issues 18 and 24, item 4): the recipient search goes, under the galvoto.backend setting, to the
 * stand-in's Algolia, which lists the other members; a typed name narrows them to the one it names. Tapping that member
 * closes the dialog on their thread, where the messages written show; a conversation then started with another member is
 * a thread of its own, and the inbox lists both under their names (a thread opened and left unwritten, none).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewMessageSearchTest : ScreenKit() {

    @Test
    fun `a recipient is found by name, and messages written to them show in their thread`() {
        backend.signIn("nightbeat", "secret")
        backend.signIn("daylight", "secret")
        val main = signIn()
        val root = main.get().window.decorView
        root.findViewById<View>(com.galvoto.studio.R.id.overviewMessageButton).performClick()
        find(root) { it.id == com.galvoto.fragments.R.id.fragmentRecyclerViewAddFloatingActionButton }.performClick()
        val list = await { fragments(main.get()).filterIsInstance<NewMessageFragment>().firstOrNull()?.view }
        val dialog = fragments(main.get()).filterIsInstance<MessagesNavDialogFragment>().single().dialog!!.window!!.decorView
        find(list) { it is TextView && it.text.toString() == "daylight" }

        find(dialog) { it.id == com.galvoto.fragments.R.id.actionSearch }.performClick()
        (find(dialog) { it.id == com.galvoto.fragments.R.id.searchBarEditText } as EditText).setText("night")
        val shown = await { texts(list).takeIf { "nightbeat" in it && "daylight" !in it } }
        assertEquals(listOf("nightbeat"), shown)

        find(list) { it.id == R.id.messageMusicianContainer }.performClick()
        await { main.get().title?.takeIf { it == "nightbeat" && fragments(main.get()).none { f -> f is MessagesNavDialogFragment } } }
        listOf("Up for a collab?", "The stems are ready.").forEach { message ->
            (find(root) { it.id == R.id.inputEditText } as EditText).setText(message)
            find(root) { it.id == R.id.sendButton }.performClick()
            find(root) { it is TextView && it !is EditText && it.text.toString() == message }
        }

        // a new conversation with another member is a thread of its own, listed under their name beside the first once
        // written to (opened and left, it isn't listed)
        repeat(2) { opened ->
            main.get().onBackPressed()
            if (opened == 1) Thread.sleep(1500)
            if (opened == 1) assertEquals(listOf("nightbeat"), await { texts(root).filter { it in listOf("nightbeat", "daylight") }.takeIf { "nightbeat" in it } })
            find(root) { it.id == com.galvoto.fragments.R.id.fragmentRecyclerViewAddFloatingActionButton }.performClick()
            val recipients = await { fragments(main.get()).filterIsInstance<NewMessageFragment>().firstOrNull()?.view }
            find(recipients) { it is TextView && it.text.toString() == "daylight" }
            generateSequence(find(recipients) { it is TextView && it.text.toString() == "daylight" }) { it.parent as? View }
                .first { it.id == R.id.messageMusicianContainer }.performClick()
            await<CharSequence> { main.get().title?.takeIf { it == "daylight" && fragments(main.get()).none { f -> f is MessagesNavDialogFragment } } }
        }
        (find(root) { it.id == R.id.inputEditText } as EditText).setText("Hi daylight")
        find(root) { it.id == R.id.sendButton }.performClick()
        find(root) { it is TextView && it !is EditText && it.text.toString() == "Hi daylight" }
        assertTrue("Up for a collab?" !in texts(root))
        main.get().onBackPressed()
        val inbox = await { texts(root).takeIf { "daylight" in it && "nightbeat" in it } }
        assertTrue(inbox.toString(), inbox.containsAll(listOf("The stems are ready.", "Hi daylight")))
    }
}
