package com.galvoto.notifications

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.galvoto.notifications.sheets.NotificationHeaderSheetFragment
import com.galvoto.notifications.sheets.NotificationSheetFragment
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
 * Notifications (job 30) from the Overview's bell: two the server sent today are listed under Today with their time
 * (not a 1970 date), a notification's menu labels its delete row, and marking read (one by opening its menu, then
 * all from the list's menu) clears the rows' unread highlight.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class NotificationsScreenTest : DeepScreenKit() {

    @Test
    fun `today's notifications show their time, the menu's delete row is labelled, and marking read clears the highlight`() {
        StandInSeed(backend, "producer").apply {
            add("Notification", mapOf("action" to "FOLLOW", "message" to "Nightowl followed you", "consumed" to false))
            add("Notification", mapOf("action" to "START_NEGOTIATION", "message" to "Sunrise sent you an offer", "consumed" to false))
        }
        val main = signIn()
        dismissDialogs(main)
        val root = main.get().window.decorView
        root.findViewById<View>(com.galvoto.studio.R.id.overviewNotificationButton).performClick()

        find(root) { it is TextView && it.text.toString().trim() == "Sunrise sent you an offer" } // the message's markdown ends in a line break
        val texts = texts(root).map { it.trim() }
        assertEquals(listOf("Nightowl followed you", "Sunrise sent you an offer"), texts.filter { it.endsWith("you") || it.endsWith("offer") })
        assertTrue(texts.toString(), "Today" in texts)
        val times = views(root).filter { it.id == R.id.notificationSubtitleTextView }.map { (it as TextView).text.toString() }
        assertEquals(2, times.size)
        times.forEach { assertTrue(it, it.matches(Regex("Just now|\\d+[smh]"))) }

        find(root) { it.id == R.id.notificationMoreOptionButton }.performClick()
        val sheet = await { fragments(main.get()).filterIsInstance<NotificationSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        assertTrue(texts(sheet.window!!.decorView).toString(), "Delete notification" in texts(sheet.window!!.decorView))

        // opening a notification's menu marked it read; the list's menu marks the other one read too
        sheet.dismiss()
        fun rows() = views(root).filter { it.id == R.id.notificationHolderConstraintLayout }.map { it.background is ColorDrawable }
        assertEquals(listOf(true, false), rows())
        find(root) { it.id == com.galvoto.designsystem.R.id.actionMore }.performClick()
        val header = await { fragments(main.get()).filterIsInstance<NotificationHeaderSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        tap(header.window!!.decorView, "Mark all as read")
        await { rows().takeIf { it == listOf(true, true) } }
    }

    @Test
    fun `a day's only notification deleted takes its day header with it`() {
        StandInSeed(backend, "tidier").add("Notification", mapOf("action" to "FOLLOW", "message" to "Nightowl followed you", "consumed" to false))
        val main = signIn("tidier") // a member of its own, logged out at the end so that the other case signs its member in
        dismissDialogs(main)
        val root = main.get().window.decorView
        root.findViewById<View>(com.galvoto.studio.R.id.overviewNotificationButton).performClick()
        find(root) { it is TextView && it.text.toString().trim() == "Nightowl followed you" }

        find(root) { it.id == R.id.notificationMoreOptionButton }.performClick()
        val sheet = await { fragments(main.get()).filterIsInstance<NotificationSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        tap(sheet.window!!.decorView, "Delete notification")
        await { views(root).none { it.id == R.id.notificationHolderConstraintLayout }.takeIf { it } }
        settle()
        val headers = views(root).filter { it.id == R.id.notificationSectionTextView }
        logOut(main)

        assertEquals(emptyList<View>(), headers)
    }
}
