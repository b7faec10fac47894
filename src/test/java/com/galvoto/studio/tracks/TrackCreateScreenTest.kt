package com.galvoto.studio.tracks

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import com.galvoto.player.MusicPlayerService
import com.galvoto.studio.albums.dialogs.create.AlbumNavOldDialogFragment
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.support.share.ShareFragment
import com.galvoto.testing.DeepScreenKit
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

/**
 * Job 5 in the legacy flow (issue 19): a track created from More → Tracks (REST track/create, then its metadata) with a
 * title, a genre, three tags, two audio files uploaded in a row (untagged, then tagged; each shows its name once kept) and
 * cover art is published and listed under Tracks, not under Drafts; its ⋯ → Share lists its links and shares one (issue 30,
 * item 3), and ⋯ → Edit opens the form filled from the track (me/track?fields=metadata_form&id=…). An album made of it in
 * More → Albums (album/create, then album/update) is listed with its title and one track, plays its track from its row, and
 * its ⋯ → Edit opens it with its track (issue 31).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class TrackCreateScreenTest : DeepScreenKit() {

    @Test
    fun `a track created in the legacy flow is published and listed, and an album of it too`() {
        val app = RuntimeEnvironment.getApplication() // MainActivity binds the app's player service, as Android would find it
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicPlayerService::class.java),
            Robolectric.setupService(MusicPlayerService::class.java).onBind(null))
        val main = signIn()
        more(main)
        val root = main.get().window.decorView
        tap(root, "Tracks")
        find(root) { it is TextView && it.text.toString() == "You have no public tracks" }
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        val nav = await { fragments(main.get()).filterIsInstance<TrackNavOldDialogFragment>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        val form = nav.dialog!!.window!!.decorView
        typeIn(form, "Track title", "Night Drive")

        tap(form, "Basic information")
        tap(form, "Primary genre")
        settle()
        tap(top(main), "Hip Hop")
        listOf("trap", "dark", "night").forEach { tag ->
            (find(form) { it.id == com.galvoto.studio.R.id.tagEditText } as EditText).setText(tag)
            find(form) { it.id == com.galvoto.studio.R.id.addTagButton }.performClick()
        }
        nav.onBackPressed()

        tap(form, "Files to deliver")
        find(form) { it.id == com.galvoto.files.R.id.formAddUploadFileButton }.performClick() // the untagged WAV or MP3
        settle()
        tap(top(main), "Upload new file")
        pick(main, File(main.get().cacheDir, "night.wav").apply { // a second of silence that the player can play
            AudioSystem.write(AudioInputStream(ByteArray(16000).inputStream(), AudioFormat(8000f, 16, 1, true, false), 8000), AudioFileFormat.Type.WAVE, this) })
        find(form) { it is TextView && it.text.toString() == "night" } // its name, apart from its extension
        views(form).last { it.id == com.galvoto.files.R.id.formAddUploadFileButton }.performClick() // the tagged MP3, a second upload in a row
        settle()
        tap(top(main), "Upload new file")
        pick(main, File(main.get().cacheDir, "night-tagged.wav").apply { writeBytes("RIFF".toByteArray() + ByteArray(40)) })
        find(form) { it is TextView && it.text.toString() == "night-tagged" } // no longer "Processing…"
        nav.onBackPressed()
        find(form) { it.id == com.galvoto.files.R.id.formCoverUploadContainer }.performClick() // its cover art
        settle()
        tap(top(main), "Upload new file")
        pick(main, File(main.get().cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(1400, 1400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } })
        await { nav.trackForm?.artworkAsset }

        tap(form, "Publish track")
        await { Unit.takeIf { fragments(main.get()).none { it is TrackNavOldDialogFragment } } } // published, the dialog closes
        var row = find(root) { it is TextView && it.text.toString() == "Night Drive" }
        while (views(row).none { it.id == com.galvoto.studio.R.id.moreOptionsButton }) row = row.parent as View
        views(row).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        // ⋯ → Share lists its links, the short one its page on the stand-in (share_uri), and shares one
        tap(top(main), "Share")
        val share = await { fragments(main.get()).filterIsInstance<ShareFragment>().firstOrNull()?.view }
        val link = find(share) { it is TextView && it.text.startsWith(backend.url + "track/") }.let { (it as TextView).text.toString() }
        find(share) { it is TextView && it.text.toString() == "https://www.galvoto.com/" + link.removePrefix(backend.url) }
        find(share) { it.id == com.galvoto.support.R.id.shareLinkButton }.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main.get()).nextStartedActivity.action)
        dismissDialogs(main)
        views(row).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        tap(top(main), "Edit")
        val edit = await { fragments(main.get()).filterIsInstance<TrackNavOldDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        find(edit) { it is EditText && it.text.toString() == "Night Drive" }
        dismissDialogs(main)
        tap(root, "DRAFTS") // retrieve=pending: a published track is no draft, so the tab reads an empty list
        find(root) { it is TextView && it.text.toString() == "You have no draft tracks" }

        main.get().onBackPressed()
        tap(root, "Albums")
        find(root) { it is TextView && it.text.toString() == "No public albums" }
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        val albumNav = await { fragments(main.get()).filterIsInstance<AlbumNavOldDialogFragment>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        val album = albumNav.dialog!!.window!!.decorView
        typeIn(album, "Album title", "Summer EP")
        tap(album, "Basic information")
        typeIn(album, "Description", "Two tracks of summer.")
        albumNav.onBackPressed()
        tap(album, "Album tracks")
        find(album) { it is ActionMenuItemView && it.itemData.itemId == com.galvoto.studio.R.id.actionAdd }.performClick()
        tap(album, "Night Drive")
        find(album) { it.id == com.galvoto.studio.R.id.confirmButton }.findViewById<View>(com.galvoto.views.R.id.actionButton).performClick()
        settle()
        albumNav.onBackPressed()
        tap(album, "Create")
        find(root) { it is TextView && it.text.toString() == "Summer EP" } // the list, told of the save, reloads
        val listed = texts(root)
        row = find(root) { it is TextView && it.text.toString() == "Summer EP" }
        tap(root, "Summer EP") // plays its tracks: the mini player shows its track
        find(root) { it.id == com.galvoto.playerviews.R.id.miniPlayerTitleTextView && (it as TextView).text.toString() == "Night Drive" }
        while (views(row).none { it.id == com.galvoto.studio.R.id.moreOptionsButton }) row = row.parent as View
        views(row).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        tap(top(main), "Edit")
        val albumEdit = await { fragments(main.get()).filterIsInstance<AlbumNavOldDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        find(albumEdit) { it is EditText && it.text.toString() == "Summer EP" }
        tap(albumEdit, "Album tracks")
        find(albumEdit) { it is TextView && it.text.toString() == "Night Drive" }

        assertTrue(listed.toString(), listed.any { it.startsWith("1 track • ") })
    }
}
