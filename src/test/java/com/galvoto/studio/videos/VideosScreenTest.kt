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
        // a row's options sheet; the list may still be reading itself again, and a row it replaces takes no tap: tapped until the sheet shows
        fun options(title: String) = await { tap(videos.requireView(), title); settle(500); top(main).takeIf { "Delete" in texts(it) } }

        val shown = texts(videos.requireView())
        assertEquals(shown.toString(), 1, shown.count { it == "My clip" })
        assertTrue(shown.toString(), shown.none { "1970" in it } && "No videos yet" !in shown) // this year's dates show without it

        tap(options("My clip"), "Share")
        val link = org.robolectric.Shadows.shadowOf(main.get()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)
        assertTrue(link.toString(), java.net.URL(link).readText().contains("My clip"))
        settle()

        tap(options("My clip"), "Edit")
        await { texts(top(main)).takeIf { "Edit video" in it } }
        typeIn(top(main), "Video title", "My new clip")
        tap(top(main), "Save")
        await { texts(top(main)).takeIf { "Edit video" !in it } } // saved: the edit closes
        videos.onRefresh()
        await { videos.view?.takeIf { "My new clip" in texts(it) } }
        settle() // kept: the list read again (tapped below) still shows it

        tap(options("My new clip"), "Delete")
        settle()
        var confirm = views(top(main)).filterIsInstance<android.widget.TextView>().last { it.text.toString() == "Delete" } as android.view.View
        while (!confirm.isClickable) confirm = confirm.parent as android.view.View
        confirm.performClick()
        settle()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)) // the dialog's loading animation
        await { videos.view?.takeIf { "No videos yet" in texts(it) && "My new clip" !in texts(it) } } // deleted: the empty message shows
    }

    @Test
    fun `scrolled down the list, a page loaded below keeps the rows in view`() {
        com.galvoto.testing.StandInSeed(backend, "browser").apply {
            // 70 videos the member added before, each kept as the stand-in keeps one it created
            (1..70).forEach { n -> rest("video/${5000 + n}", mapOf("title" to "Clip $n", "description" to "", "artwork_hqdefault" to "",
                "artwork_mqdefault" to "", "artwork_default" to "", "embed_url" to "https://www.youtube.com/embed/clip$n",
                "related_tracks" to emptyList<Int>(), "id" to "clip$n", "ID" to 5000 + n, "timestamp" to System.currentTimeMillis() / 1000 - n * 60,
                "relative_uri" to "/video/${5000 + n}")) }
        }
        val main = signIn("browser")
        more(main)
        tap(top(main), "Videos")
        val videos = await { fragments(main.get()).filterIsInstance<VideosFragment>().firstOrNull { it.view != null } }
        val list = videos.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.galvoto.fragments.R.id.fragmentRecyclerView)
        fun rows() = videos.adapter?.getItemCountOfTypes(com.galvoto.studio.videos.holders.VideoItemHolder.LAYOUT_ID) ?: 0
        await { rows().takeIf { it >= 20 } }
        settle()
        // scrolled to the last row, the next page loads below it
        val before = rows()
        list.scrollToPosition(before - 1)
        await { rows().takeIf { it > before } }
        settle()

        val first = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        val shown = rows()
        logOut(main)

        assertTrue("first row shown: $first of $shown", first > 0)
    }
}
