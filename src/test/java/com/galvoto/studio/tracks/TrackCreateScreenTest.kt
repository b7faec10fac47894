package com.galvoto.studio.tracks

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.downloads.DownloadsDatabaseStore
import com.galvoto.files.services.FileManagerService
import com.galvoto.models.images.Avatar
import com.galvoto.player.MusicPlayerService
import com.galvoto.studio.albums.dialogs.create.AlbumNavOldDialogFragment
import com.galvoto.studio.api.API
import com.galvoto.studio.tracks.api.responses.BulkGenreUpdateResponse
import com.galvoto.studio.tracks.api.responses.BulkMoodUpdateResponse
import com.galvoto.studio.tracks.models.bulk.ReleaseDateForm
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.studio.tracks.dialogs.delete.DeleteTrackDialogFragment
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.support.share.ShareFragment
import com.galvoto.support.share.ShareNavDialogFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import kotlin.concurrent.thread

/**
 * Job 5 in the legacy flow (issue 19): a track created from More → Tracks (REST track/create, then its metadata) with a
 * title, a genre, three tags, two audio files uploaded in a row (untagged, then tagged; each shows its name once kept) and
 * cover art is published and listed under Tracks, not under Drafts; its ⋯ → Share lists its links, the short one opening its page,
 * and shares one (issue 30, item 3), its ⋯ → Download files saves its two audio files, and ⋯ → Edit opens the form filled from the track
 * (me/track?fields=metadata_form&id=…), its release date as set. A second one, with no cover, shares with a placeholder image, and a
 * bulk edit of both gives both a genre and free downloads (issue 36, items 1, 2, 4, 5) and takes a description of more than ten
 * characters. An album made of it in
 * More → Albums (album/create, then album/update) is listed with its title and one track, plays its track from its row, and
 * its ⋯ → Share lists its links, the short one opening its page, and its ⋯ → Edit opens it with its track (issue 31). In
 * More → Downloads, after the track's download was opened and left, Delete on a transactions CSV row keeps the track's files
 * (issue 44, item 1). A promotion of the track (Promote → Create promotion → Track) says Missing fields on Next with nothing
 * picked, after the tracks' own toasts (issue 52, item 1), and is listed by its title and opens. The new flow's albums count the
 * album's track; the track's ⋯ → Delete track leaves the album with none (issue 51, items 3, 4).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class TrackCreateScreenTest : DeepScreenKit() {

    @Test
    fun `a track created in the legacy flow is published and listed, and an album of it too`() {
        StandInSeed(backend, "producer").rest("financial/payment-sources", listOf(mapOf("id" to "pm_1", "type" to "CARD", "paymentId" to "pm_1",
            "creditCard" to mapOf("brand" to "VISA", "number" to "4242"), "priority" to "PRIMARY"))) // a card the member added in the portal
        val app = RuntimeEnvironment.getApplication() // MainActivity binds the app's player service, as Android would find it
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicPlayerService::class.java),
            Robolectric.setupService(MusicPlayerService::class.java).onBind(null))
        val main = signIn()
        more(main)
        val root = main.get().window.decorView
        tap(root, "Tracks")
        find(root) { it is TextView && it.text.toString() == "You have no public tracks" }
        fun create(title: String, full: Boolean) { // with its tagged MP3 and cover art when full
            main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
            val nav = await { fragments(main.get()).filterIsInstance<TrackNavOldDialogFragment>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
            val form = nav.dialog!!.window!!.decorView
            typeIn(form, "Track title", title)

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
            if (full) {
                views(form).last { it.id == com.galvoto.files.R.id.formAddUploadFileButton }.performClick() // the tagged MP3, a second upload in a row
                settle()
                tap(top(main), "Upload new file")
                pick(main, File(main.get().cacheDir, "night-tagged.mp3").apply { writeBytes("ID3".toByteArray() + ByteArray(40)) })
                find(form) { it is TextView && it.text.toString() == "night-tagged" } // no longer "Processing…"
                nav.onBackPressed()
                find(form) { it.id == com.galvoto.files.R.id.formCoverUploadContainer }.performClick() // its cover art
                settle()
                tap(top(main), "Upload new file")
                pick(main, File(main.get().cacheDir, "cover.png").apply {
                    outputStream().use { Bitmap.createBitmap(1400, 1400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } })
                await { nav.trackForm?.artworkAsset }
            } else nav.onBackPressed()

            tap(form, "Publish track")
            await { Unit.takeIf { fragments(main.get()).none { it is TrackNavOldDialogFragment } } } // published, the dialog closes
        }
        create("Night Drive", true)
        create("Dawn Run", false) // its cover is optional
        var row = find(root) { it is TextView && it.text.toString() == "Night Drive" }
        while (views(row).none { it.id == com.galvoto.studio.R.id.moreOptionsButton }) row = row.parent as View
        views(row).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        // ⋯ → Share lists its links, the short one its page on the stand-in (share_uri), and shares one
        tap(top(main), "Share")
        val share = await { fragments(main.get()).filterIsInstance<ShareFragment>().firstOrNull()?.view }
        val link = find(share) { it is TextView && it.text.startsWith(backend.url + "track/") }.let { (it as TextView).text.toString() }
        find(share) { it is TextView && it.text.toString() == "https://www.galvoto.com/" + link.removePrefix(backend.url) }
        assertTrue(URL(link).readText().contains("Night Drive")) // the short link opens the track's page
        find(share) { it.id == com.galvoto.support.R.id.shareLinkButton }.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main.get()).nextStartedActivity.action)
        dismissDialogs(main)
        // ⋯ → Download files saves the audio uploaded in each of its slots (me/track?…&fields=download_file&type=wav|mp3), not its JSON
        views(row).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        tap(top(main), "Download files")
        settle()
        views(top(main)).filter { it.id == com.galvoto.downloads.R.id.downloadOptionCheckButton }.forEach { it.performClick(); settle(300) }
        views(top(main)).first { it.id == com.galvoto.downloads.R.id.downloadOptionsConfirmButton }.performClick()
        val download = await { DownloadsDatabaseStore(main.get()).getDownloads(true).blockingGet().singleOrNull() }
        download.links.indices.forEach { runDownload(download.uuid, it) }
        assertEquals(listOf("night.wav", "night-tagged.mp3").map { File(main.get().cacheDir, it).readBytes().contentHashCode() },
            DownloadsDatabaseStore(main.get()).getDownloads(true).blockingGet().single().links.map { File(it.path!!).readBytes().contentHashCode() })
        dismissDialogs(main)
        // Dawn Run's ⋯ → Share shows it with no cover uploaded: its artwork is the stand-in's placeholder, asked as the app joins its url and key
        var bare = find(root) { it is TextView && it.text.toString() == "Dawn Run" }
        while (views(bare).none { it.id == com.galvoto.studio.R.id.moreOptionsButton }) bare = bare.parent as View
        views(bare).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        tap(top(main), "Share")
        find(await { fragments(main.get()).filterIsInstance<ShareFragment>().firstOrNull()?.view }) { it is TextView && it.text.toString() == "Dawn Run" }
        val cover = fragments(main.get()).filterIsInstance<ShareFragment>().single().requireArguments().getParcelable<Avatar>(ShareNavDialogFragment.KEY_AVATAR)!!
        assertEquals(200, (URL(cover.getImageURI(160).toString()).openConnection() as HttpURLConnection).responseCode)
        dismissDialogs(main)
        // Select both → Genre → Electronic → Save (track/bulk_update/genre) gives both that genre, as Edit reads it below
        val toolbar = main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar)
        toolbar.menu.performIdentifierAction(com.galvoto.designsystem.R.id.contentActionSelect, 0)
        settle()
        listOf("Night Drive", "Dawn Run").forEach { tap(root, it) }
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        settle()
        tap(top(main), "Genre")
        settle()
        tap(top(main), "Primary genre")
        settle()
        tap(top(main), "Electronic")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the picker closes after its delay
        tap(top(main), "Save")
        settle()
        // Free sample download → Yes untagged (track/bulk_update/free_download sends it as its number, 2), as Edit reads it below
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        settle()
        tap(top(main), "Free sample download")
        settle()
        tap(top(main), "Yes untagged")
        tap(top(main), "Save")
        settle()
        // Description takes more than ten characters in its multi-line box
        main.get().findViewById<View>(com.galvoto.studio.R.id.contentMenuImageButton).performClick()
        settle()
        tap(top(main), "Description")
        settle()
        typeIn(top(main), "Description", "Late-night drives and city lights")
        find(top(main)) { it is EditText && it.text.toString() == "Late-night drives and city lights" }
        tap(top(main), "Save")
        settle()
        toolbar.menu.performIdentifierAction(com.galvoto.studio.R.id.actionClose, 0)
        row = find(root) { it is TextView && it.text.toString() == "Night Drive" } // the list, read again
        while (views(row).none { it.id == com.galvoto.studio.R.id.moreOptionsButton }) row = row.parent as View
        views(row).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        tap(top(main), "Edit")
        val edit = await { fragments(main.get()).filterIsInstance<TrackNavOldDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        find(edit) { it is EditText && it.text.toString() == "Night Drive" }
        find(edit) { it is TextView && it.text.toString() == "Free download enabled" }
        tap(edit, "Basic information") // its release date today's (release_date_time answered in seconds, as the form reads it, not ×1000)
        find(edit) { it is TextView && it.text.toString() == "Electronic" }
        find(edit) { it is TextView && it.text.startsWith(SimpleDateFormat("dd MMM yyyy, ", Locale.getDefault()).format(Date())) }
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
        tap(top(main), "Share") // published (is_draft false): ⋯ → Share lists its links, the short one opening its page
        val albumLink = await { fragments(main.get()).filterIsInstance<ShareFragment>().firstOrNull()?.view }.let { v -> find(v) { it is TextView && it.text.startsWith(backend.url + "album/") } as TextView }
        assertTrue(URL(albumLink.text.toString()).readText().contains("Summer EP"))
        dismissDialogs(main)
        views(row).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        tap(top(main), "Edit")
        val albumEdit = await { fragments(main.get()).filterIsInstance<AlbumNavOldDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        find(albumEdit) { it is EditText && it.text.toString() == "Summer EP" }
        tap(albumEdit, "Album tracks")
        find(albumEdit) { it is TextView && it.text.toString() == "Night Drive" }
        dismissDialogs(main)
        // More → Downloads: Night Drive's files opened and left, Delete on a transactions CSV row keeps them (issue 44, item 1)
        main.get().onBackPressed()
        tap(root, "Your sales")
        settle()
        toolbar.menu.performIdentifierAction(com.galvoto.studio.R.id.actionDownload, 0)
        val csv = await { DownloadsDatabaseStore(main.get()).getDownloads(true).blockingGet().firstOrNull { it.uuid != download.uuid } }
        runDownload(csv.uuid)
        main.get().onBackPressed()
        tap(root, "Downloads")
        tap(root, download.name!!)
        settle()
        main.get().onBackPressed()
        tap(root, csv.links.single().fileName!!)
        settle()
        tap(top(main), "Delete")
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val kept = DownloadsDatabaseStore(main.get()).getDownloadForUuid(download.uuid).blockingGet().links.map { File(it.path!!).exists() }
        tab(main, "Promote") // a promotion of the track (legacy flow) is listed, and opens, by its title
        repeat(2) { settle(); dismissDialogs(main) }
        listOf("Create promotion", "Next").forEach { tap(top(main), it); settle() } // nothing picked: a toast says so, the tracks' own gone
        find(top(main)) { it is TextView && it.text.toString() == "Missing fields" }
        listOf("Track", "Night Drive", "Next", "\$10", "7 days", "Next", "Next", "Create promotion").forEach { tap(top(main), it); settle() }
        tap(await { main.get().window.decorView.takeIf { "Spent" in texts(it) } }, "Night Drive")
        await { texts(main.get().window.decorView).takeIf { "Track promotion" in it } }
        // the new flow's albums count Summer EP's track (issue 51, item 4); Night Drive's ⋯ → Delete track (track/bulk_delete)
        // deletes it, and the album that held it reads none (item 3)
        val counted = AlbumsStore(AlbumsRequestsApollo.Params { page = 0; size = 20 }).fetchDataAsyncSingle().blockingGet().map { it.titleValue to it.metadata?.itemCount }
        more(main)
        main.get().onBackPressed() // from Downloads, opened there above
        settle()
        views(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.scrollToPosition(0) }
        tap(root, "Tracks")
        row = find(root) { it is TextView && it.text.toString() == "Night Drive" }
        while (views(row).none { it.id == com.galvoto.studio.R.id.moreOptionsButton }) row = row.parent as View
        views(row).first { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        settle()
        tap(top(main), "Delete track")
        await { fragments(main.get()).filterIsInstance<DeleteTrackDialogFragment>().firstOrNull()?.confirmButton }.performClick()
        settle()
        main.get().onBackPressed()
        tap(root, "Albums")
        val emptied = await { texts(root).takeIf { "Summer EP" in it } }

        assertTrue(listed.toString(), listed.any { it.startsWith("1 track • ") })
        assertEquals(listOf(true, true), kept)
        assertEquals(listOf("Summer EP" to 1), counted)
        assertTrue(emptied.toString(), emptied.any { it.startsWith("0 tracks • ") })
    }

    @Test
    fun `a bulk genre or mood update answered with no sub-genre or secondary mood is read`() {
        val answer = API.instance.moshi.adapter(BulkGenreUpdateResponse::class.java).fromJson(
            """{"tracks_updated": [{"track_id": 7, "primary_genre_id": 2, "primary_sub_genre_id": null}], "code": 200, "message": "Updated"}""")
        val moodAnswer = API.instance.moshi.adapter(BulkMoodUpdateResponse::class.java).fromJson(
            """{"tracks_updated": [{"track_id": 7, "primary_mood_id": 2, "secondary_mood_id": null}], "code": 200, "message": "Updated"}""")

        assertEquals(listOf(7), answer?.tracks?.map { it.id })
        assertEquals(listOf(7), moodAnswer?.tracks?.map { it.id })
    }

    @Test
    fun `a bulk release date is sent as its instant in UTC on a device outside UTC`() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo")) // three hours behind UTC
        try {
            val request = ReleaseDateForm(listOf(7), Date(0)).getBulkReleaseDateRequest()

            assertEquals("1970-01-01T00:00:00.000Z", request?.releaseDate)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun `an upload that ends before an earlier one leaves the service to the earlier one`() {
        val app = RuntimeEnvironment.getApplication()
        val audio = File.createTempFile("beat", ".mp3").apply { writeBytes(ByteArray(4096)) }
        val held = CountDownLatch(1)
        // two upload hosts: the first answers only once let, the second at once
        fun host(hold: Boolean) = ServerSocket(0).also { server -> thread { server.accept().use { s ->
            val input = s.getInputStream().bufferedReader(Charsets.ISO_8859_1)
            val head = generateSequence { input.readLine()?.takeIf { it.isNotEmpty() } }.toList()
            repeat(head.first { it.startsWith("Content-Length:", true) }.substringAfter(":").trim().toInt()) { input.read() }
            if (hold) held.await()
            s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        } } }
        fun done() = shadowOf(app).broadcastIntents.count { it.getStringExtra("MESSAGE_TYPE_KEY") == "SUCCESS" }
        val service = Robolectric.buildService(FileManagerService::class.java).create()
        listOf(host(true), host(false)).forEachIndexed { i, host ->
            FileManagerService.uploadFile(app, "asset$i", i, "http://127.0.0.1:${host.localPort}/upload", Uri.fromFile(audio))
            service.withIntent(shadowOf(app).nextStartedService).startCommand(0, i + 1)
        }
        await { done().takeIf { it == 1 } }
        settle(500)
        val stoppedEarly = shadowOf(service.get()).isStoppedBySelf
        held.countDown()
        await { done().takeIf { it == 2 } }

        assertFalse(stoppedEarly)
        assertTrue(await { shadowOf(service.get()).isStoppedBySelf.takeIf { it } })
    }
}
