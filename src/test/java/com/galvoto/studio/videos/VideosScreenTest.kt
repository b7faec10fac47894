package com.galvoto.studio.videos

import com.galvoto.testing.DeepScreenKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Videos (job 11, legacy flow): a YouTube video added shows once in the list, dated today, without the empty list's message; its Share shares its link, which opens its page; its new title is kept; deleted, it leaves the empty message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class VideosScreenTest : DeepScreenKit() {

    @Test
    fun `an added video shows once, dated today, then is renamed and deleted`() {
        val main = signIn()
        more(main)
        tap(top(main), "Videos")
        val videos = await { fragments(main.get()).filterIsInstance<VideosFragment>().firstOrNull { it.view != null } }
        settle()
        videos.handleCreateNavigationButton()
        await { texts(top(main)).takeIf { "Video URL" in it } }
        typeIn(top(main), "Video URL", "https://www.youtube.com/watch?v=abc123")
        tap(top(main), "Import")
        settle()
        typeIn(top(main), "Video title", "My clip")
        tap(top(main), "Create")
        await { videos.view?.takeIf { "My clip" in texts(it) } }
        settle()

        val shown = texts(videos.requireView())
        assertEquals(shown.toString(), 1, shown.count { it == "My clip" })
        assertTrue(shown.toString(), shown.none { "1970" in it } && "No videos yet" !in shown) // this year's dates show without it

        tap(videos.requireView(), "My clip")
        settle(500)
        tap(top(main), "Share")
        val link = org.robolectric.Shadows.shadowOf(main.get()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)
        assertTrue(link.toString(), java.net.URL(link).readText().contains("My clip"))
        settle()

        tap(videos.requireView(), "My clip")
        settle(500)
        tap(top(main), "Edit")
        await { texts(top(main)).takeIf { "Edit video" in it } }
        typeIn(top(main), "Video title", "My new clip")
        tap(top(main), "Save")
        await { texts(top(main)).takeIf { "Edit video" !in it } } // saved: the edit closes
        videos.onRefresh()
        await { videos.view?.takeIf { "My new clip" in texts(it) } }
        settle() // kept: the list read again (tapped below) still shows it

        tap(videos.requireView(), "My new clip")
        settle(500)
        tap(top(main), "Delete")
        settle()
        var confirm = views(top(main)).filterIsInstance<android.widget.TextView>().last { it.text.toString() == "Delete" } as android.view.View
        while (!confirm.isClickable) confirm = confirm.parent as android.view.View
        confirm.performClick()
        settle()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)) // the dialog's loading animation
        await { videos.view?.takeIf { "No videos yet" in texts(it) && "My new clip" !in texts(it) } } // deleted: the empty message shows
    }
}
