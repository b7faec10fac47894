/*
 * Checks that the Overview's message badge counts unread threads. Four threads, 7 to 10, are
 * seeded from one buyer, each with one last message. The member's consumed flag is true only in
 * thread 10. After sign-in the test reads OverviewFragment's private badgeMessagesDrawable by
 * reflection and waits for it to turn visible.
 */
package com.galvoto.messages

import com.galvoto.studio.overview.OverviewFragment
import com.galvoto.testing.ScreenKit
import com.galvoto.testing.StandInSeed
import com.google.android.material.badge.BadgeDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Messages (job 29): the Overview's message icon counts the threads the member hasn't read, past the two a page asks for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesBadgeScreenTest : ScreenKit() {

    @Test
    fun `the message badge counts three unread threads of four`() {
        // Message ids are the thread id times ten, so thread 8 holds message 80; (t == 10) marks
        // only the last thread read.
        StandInSeed(backend, "producer").apply {
            // a buyer wrote in four threads; the member has read the last one
            val buyer = mapOf("id" to 42, "username" to "buyer")
            (7..10).forEach { t ->
                val message = mapOf("id" to t * 10, "message" to "About the beat", "created" to "2026-12-01T10:00:00.000Z", "thread" to t,
                    "user" to buyer, "users" to listOf(mapOf("userId" to 42, "consumed" to true), mapOf("userId" to memberId, "consumed" to (t == 10))))
                rest("activity/message/$t", mapOf("id" to t, "lastMessage" to message,
                    "users" to listOf(mapOf("id" to 42, "user" to buyer), mapOf("id" to memberId, "user" to mapOf("id" to memberId)))))
                // Each message is also served on its own path, for example activity/message/9/90.
                rest("activity/message/$t/${t * 10}", message)
            }
        }
        val main = signIn()
        val overview = fragments(main.get()).filterIsInstance<OverviewFragment>().first()
        // The field is private, so it is made accessible; getDeclaredField throws
        // NoSuchFieldException if the name no longer matches.
        val badge = OverviewFragment::class.java.getDeclaredField("badgeMessagesDrawable").apply { isAccessible = true }
        val shown = await { (badge.get(overview) as BadgeDrawable).takeIf { it.isVisible } }

        // Threads 7, 8 and 9 are unread: 3.
        assertEquals(3, shown.number)
    }
}
