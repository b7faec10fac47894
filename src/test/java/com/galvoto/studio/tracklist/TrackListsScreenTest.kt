package com.galvoto.studio.tracklist

import android.view.View
import android.widget.TextView
import com.galvoto.studio.tracklist.dialogs.TrackListOldNavDialogFragment
import com.galvoto.testing.DeepScreenKit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 9 in the legacy flow (issue 19): a tracklist created from More → Tracklists is listed there when the list opens again (me/store_playlists). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrackListsScreenTest : DeepScreenKit() {

    @Test
    fun `a tracklist created in the legacy flow is listed`() {
        val main = signIn()
        more(main)
        val root = main.get().window.decorView
        tap(root, "Tracklists")
        val first = await { fragments(main.get()).filterIsInstance<TrackListsFragment>().firstOrNull()?.takeIf { it.view != null } }
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        val form = await { fragments(main.get()).filterIsInstance<TrackListOldNavDialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        type(form, "Tracklist name", "Summer")
        tap(form, "Create")
        await { fragments(main.get()).filterIsInstance<TrackListFragment>().firstOrNull()?.view }

        repeat(2) { main.get().onBackPressed(); settle(500) } // the new tracklist, then the list
        tap(root, "Tracklists")
        await { fragments(main.get()).filterIsInstance<TrackListsFragment>().firstOrNull { it !== first }?.view }
        find(root) { it is TextView && it.text.toString() == "Summer" }
    }
}
