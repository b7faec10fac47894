package com.galvoto.studio.tracklist

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvoto.studio.tracklist.dialogs.AddTracksToTrackListFragment
import com.galvoto.studio.tracklist.dialogs.TrackListOldNavDialogFragment
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.testing.DeepScreenKit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job 9 in the legacy flow (issue 19): a tracklist created from More → Tracklists is listed there when the list opens again
 * (me/store_playlists); it holds none of the member's tracks until one is added from its picker, and then that one when it opens again
 * (me/tracks?store_playlist_id=…).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class TrackListsScreenTest : DeepScreenKit() {

    @Test
    fun `a tracklist created in the legacy flow is listed`() {
        val main = signIn()
        more(main)
        val root = main.get().window.decorView
        tap(root, "Tracks") // a published track of the member's (as TrackCreateScreenTest makes it)
        find(root) { it is TextView && it.text.toString() == "You have no public tracks" }
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        val nav = await { fragments(main.get()).filterIsInstance<TrackNavOldDialogFragment>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        val track = nav.dialog!!.window!!.decorView
        typeIn(track, "Track title", "Night Drive")
        tap(track, "Basic information")
        tap(track, "Primary genre")
        settle()
        tap(top(main), "Hip Hop")
        listOf("trap", "dark", "night").forEach { tag ->
            (find(track) { it.id == com.galvoto.studio.R.id.tagEditText } as EditText).setText(tag)
            find(track) { it.id == com.galvoto.studio.R.id.addTagButton }.performClick()
        }
        nav.onBackPressed()
        tap(track, "Files to deliver")
        find(track) { it.id == com.galvoto.files.R.id.formAddUploadFileButton }.performClick()
        settle()
        tap(top(main), "Upload new file")
        pick(main, File(main.get().cacheDir, "night.wav").apply { writeBytes("RIFF".toByteArray() + ByteArray(40)) })
        find(track) { it is TextView && it.text.toString() == "night" }
        nav.onBackPressed()
        tap(track, "Publish track")
        await { Unit.takeIf { fragments(main.get()).none { it is TrackNavOldDialogFragment } } }
        main.get().onBackPressed()
        settle(500)
        tap(root, "Tracklists")
        val first = await { fragments(main.get()).filterIsInstance<TrackListsFragment>().firstOrNull()?.takeIf { it.view != null } }
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        val form = await { fragments(main.get()).filterIsInstance<TrackListOldNavDialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        type(form, "Tracklist name", "Summer")
        tap(form, "Create")
        await { fragments(main.get()).filterIsInstance<TrackListFragment>().firstOrNull()?.view }
        find(root) { it is TextView && it.text.toString() == "You have no tracks in tracklist" }
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        await { fragments(main.get()).filterIsInstance<AddTracksToTrackListFragment>().firstOrNull()?.view }
        var row = find(top(main)) { it is TextView && it.text.toString() == "Night Drive" }
        while (views(row).none { it.id == com.galvoto.studio.R.id.actionButton }) row = row.parent as View
        views(row).first { it.id == com.galvoto.studio.R.id.actionButton }.performClick()
        settle()
        dismissDialogs(main)

        repeat(2) { main.get().onBackPressed(); settle(500) } // the new tracklist, then the list
        tap(root, "Tracklists")
        await { fragments(main.get()).filterIsInstance<TrackListsFragment>().firstOrNull { it !== first }?.view }
        tap(root, "Summer")
        await { fragments(main.get()).filterIsInstance<TrackListFragment>().firstOrNull()?.view }
        find(root) { it is TextView && it.text.toString() == "Night Drive" }
    }
}
