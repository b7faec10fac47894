package com.galvoto.messages

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.messages.holders.MessageSelfHolder
import com.galvoto.messages.store.MessagesThreadStore
import com.galvoto.studio.messages.MessagesFragment
import com.galvoto.studio.messages.NewMessageFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Messages (job 29) from the Overview's message icon: the inbox can be pulled to refresh and its add button starts a new
 * message, and its search lists the threads that show its word (the other member's name); threads are listed by their last message, newest first; a thread another member started opens under their name, is read once opened (not another's), and the Overview's badge count with it, and a reply written
 * there shows in it as the member's own, and one deleted is gone from it and from the inbox's last message; a thread where only the member has written opens under the other member's name, and deleted for the member is gone from its inbox.
 * The thread is the other member's too: signed in, it finds it in its inbox under the member's name, unread (the badge's count),
 * with the reply but not the one deleted, and its answer shows in the member's thread.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class MessagesScreenTest : DeepScreenKit() {

    @Test
    fun `the inbox starts a new message, and a reply in a member's thread shows in it`() {
        val owlId = StandInSeed(backend, "nightowl").memberId
        StandInSeed(backend, "producer").apply {
            val owl = mapOf("id" to owlId, "username" to "nightowl", "displayName" to "Nightowl", "profile" to emptyMap<String, Any?>())
            val me = mapOf("id" to memberId, "username" to "producer", "displayName" to "Producer", "profile" to emptyMap<String, Any?>())
            val first = mapOf("id" to 501, "message" to "Hey, love the beat", "created" to "2026-01-05T10:00:00.000Z", "user" to owl,
                "thread" to 7, "users" to listOf(mapOf("userId" to owlId, "consumed" to true), mapOf("userId" to memberId, "consumed" to false)))
            rest("activity/message/7", mapOf("id" to 7, "lastMessage" to first, "users" to listOf(mapOf("id" to owlId, "user" to owl), mapOf("id" to memberId, "user" to me))))
            rest("activity/message/7/501", first)
            // another member's thread, never opened, written to a day later
            val bird = mapOf("id" to 43, "username" to "daybird", "displayName" to "Daybird", "profile" to emptyMap<String, Any?>())
            val other = first + mapOf("id" to 801, "message" to "Collab?", "created" to "2026-01-06T10:00:00.000Z", "user" to bird, "thread" to 8,
                "users" to listOf(mapOf("userId" to 43, "consumed" to true), mapOf("userId" to memberId, "consumed" to false)))
            rest("activity/message/8", mapOf("id" to 8, "lastMessage" to other, "users" to listOf(mapOf("id" to 43, "user" to bird), mapOf("id" to memberId, "user" to me))))
            rest("activity/message/8/801", other)
            // a thread where only the member has written
            val smith = mapOf("id" to 44, "username" to "beatsmith", "displayName" to "Beatsmith", "profile" to emptyMap<String, Any?>())
            val mine = first + mapOf("id" to 901, "message" to "Stems are ready", "user" to me, "thread" to 9,
                "users" to listOf(mapOf("userId" to 44, "consumed" to false), mapOf("userId" to memberId, "consumed" to true)))
            rest("activity/message/9", mapOf("id" to 9, "lastMessage" to mine, "users" to listOf(mapOf("id" to 44, "user" to smith), mapOf("id" to memberId, "user" to me))))
            rest("activity/message/9/901", mine)
        }
        val main = signIn()
        dismissDialogs(main)
        val root = main.get().window.decorView
        root.findViewById<View>(com.galvoto.studio.R.id.overviewMessageButton).performClick()

        assertTrue(await { views(root).any { it.id == com.galvoto.fragments.R.id.fragmentRecyclerPullRefresh && it.isEnabled }.takeIf { it } })
        val inbox = await { texts(root).takeIf { "Nightowl" in it && "Daybird" in it } }
        assertTrue(inbox.toString(), inbox.indexOf("Daybird") < inbox.indexOf("Nightowl")) // by the last message, newest first
        val menu = main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu
        fragments(main.get()).filterIsInstance<MessagesFragment>().first { it.isVisible }.onMenuItemSelected(menu.findItem(com.galvoto.fragments.R.id.actionSearch))
        settle() // the search bar starts watching its text
        val bar = menu.findItem(com.galvoto.fragments.R.id.actionSearchBar).actionView!!
        bar.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText).setText("bird") // lists the thread that shows it only
        await { texts(root).takeIf { "Daybird" in it && "Nightowl" !in it && "Beatsmith" !in it } }
        bar.findViewById<View>(com.galvoto.fragments.R.id.searchClearTextButton).performClick()
        await { texts(root).takeIf { "Nightowl" in it } }
        find(root) { it.id == com.galvoto.fragments.R.id.fragmentRecyclerViewAddFloatingActionButton }.performClick()
        val newMessage = await { fragments(main.get()).firstOrNull { it is NewMessageFragment && it.isVisible } }
        assertTrue("New message" in texts(newMessage.requireView().rootView))
        dismissDialogs(main) // closes the new message

        tap(root, "Nightowl")
        await { main.get().title?.takeIf { it == "Nightowl" } }
        find(root) { it is TextView && it.text.toString() == "Hey, love the beat" }
        assertEquals(1, MessagesThreadStore().totalMessagesUnread.blockingGet()) // the thread opened is read: the badge's count falls
        await(10) { WebSocketManager.getInstance().messagesUnreadTotal.value.takeIf { it == 1 } } // and so does the app's, that the Overview's badge shows
        (find(root) { it.id == R.id.inputEditText } as EditText).setText("Thanks! Want the stems?")
        find(root) { it.id == R.id.sendButton }.performClick()

        val reply = find(root) { it is TextView && it !is EditText && it.text.toString() == "Thanks! Want the stems?" }
        val list = generateSequence(reply.parent) { it.parent }.first { it is RecyclerView } as RecyclerView
        assertTrue(list.findContainingViewHolder(reply) is MessageSelfHolder.ViewHolder)
        (find(root) { it.id == R.id.inputEditText } as EditText).setText("Wrong thread, sorry") // a reply sent, then deleted (long-press)
        find(root) { it.id == R.id.sendButton }.performClick()
        await { find(root) { it is TextView && it !is EditText && it.text.toString() == "Wrong thread, sorry" }.performLongClick().takeIf { it } }
        settle() // its options sheet opens
        tap(top(main), "Delete")
        await { texts(root).takeIf { "Wrong thread, sorry" !in it } }
        assertEquals(1, MessagesThreadStore().totalMessagesUnread.blockingGet()) // the other thread stays unread

        main.get().onBackPressed() // to the inbox
        await { fragments(main.get()).filterIsInstance<MessagesFragment>().firstOrNull { it.view != null } }.onRefresh() // read again: the thread just written to comes first
        val refreshed = await { texts(root).takeIf { "Nightowl" in it && "Daybird" in it } }
        assertTrue(refreshed.toString(), refreshed.indexOf("Nightowl") < refreshed.indexOf("Daybird") && "Thanks! Want the stems?" in refreshed)
        tap(root, "Beatsmith")
        await { main.get().title?.takeIf { it == "Beatsmith" } }
        main.get().onBackPressed() // its thread deleted for the member (the row's options): gone from the inbox read again
        generateSequence(find(root) { it is TextView && it.text.toString() == "Beatsmith" }.parent as View) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(R.id.moreOptionsButton) }.performClick()
        tap(await { fragments(main.get()).filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView } }, "Delete for me")
        await { fragments(main.get()).filterIsInstance<MessagesFragment>().firstOrNull { it.view != null } }.onRefresh()
        await { texts(root).takeIf { "Nightowl" in it && "Beatsmith" !in it } }

        logOut(main) // the other member: the thread is in its inbox, under the producer, unread, with the reply
        val owl = signIn("nightowl").also { dismissDialogs(it) }
        assertEquals(1, MessagesThreadStore().totalMessagesUnread.blockingGet()) // the badge's count
        val owlRoot = owl.get().window.decorView.also { it.findViewById<View>(com.galvoto.studio.R.id.overviewMessageButton).performClick() }
        tap(await { fragments(owl.get()).filterIsInstance<MessagesFragment>().firstOrNull { it.view != null } }.requireView(), "Producer")
        await { owl.get().title?.takeIf { it == "Producer" } }
        find(owlRoot) { it is TextView && it !is EditText && it.text.toString() == "Thanks! Want the stems?" }
        assertTrue("Wrong thread, sorry" !in texts(owlRoot)) // the reply its sender deleted is gone
        (find(owlRoot) { it.id == R.id.inputEditText } as EditText).setText("Yes please")
        find(owlRoot) { it.id == R.id.sendButton }.performClick()
        find(owlRoot) { it is TextView && it !is EditText && it.text.toString() == "Yes please" }

        logOut(owl) // the producer's thread shows the answer
        val back = signIn().also { dismissDialogs(it) }
        back.get().window.decorView.findViewById<View>(com.galvoto.studio.R.id.overviewMessageButton).performClick()
        tap(await { fragments(back.get()).filterIsInstance<MessagesFragment>().firstOrNull { it.view != null } }.requireView(), "Nightowl")
        find(back.get().window.decorView) { it is TextView && it.text.toString() == "Yes please" }
    }
}
