package com.galvoto.studio.overview

import com.apollographql.apollo3.api.Optional
import com.galvoto.api.albums.AlbumsRequestsV2
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.stats.DashBoardRequestV2
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.filters.models.oldfilters.GenreV2
import com.galvoto.models.tracks.Tag
import com.galvoto.studio.albums.forms.AlbumForm
import com.galvoto.studio.stats.api.DashboardStore
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.form.FilesToDeliverForm
import com.galvoto.studio.tracks.models.form.TrackBasicInformationForm
import com.galvoto.studio.tracks.models.form.TrackForm
import com.galvoto.studioapi.content.ContentRequestsApollo
import com.galvoto.studioapi.files.AssetsRequestsApollo
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.StandInBackend
import com.galvoto.type.AlbumInput
import com.galvoto.type.AssetInput
import com.galvoto.type.FileInput
import com.galvoto.type.MetadataInput
import com.galvoto.type.TrackInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlin.math.abs

/**
 * The dashboard overview job (job 3): its quick stats and drafts through the app's own store, against the stand-in
 * backend, for a new member who has no plays and no drafts yet; then its drafts made in either flow (issue 36, items 6, 7), each
 * listed in both flows' track lists (issue 47), one draft in both: its audio, tags, genre and BPM (issue 47, item 2), and the time
 * of its last save (issue 43, item 5); each read in the legacy lists by its id and time, and a new-flow album of it there too
 * (issue 51, items 1, 2); a legacy save keeps it in the new flow's list, and the legacy draft's tagged MP3 is the new flow's stream
 * (issue 51, items 5, 6).
 */
@RunWith(RobolectricTestRunner::class)
class OverviewDashboardTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a new member's overview loads zero quick stats and no drafts, then the drafts made in either flow`() {
        StandInBackend.signIn("newcomer")
        val store = DashboardStore()
        val now = Date()

        val stats = store.getDashboardQuickStatsCount(Date(now.time - 7 * 24 * 3600 * 1000L), now).blockingGet()

        assertEquals(0L, stats.plays ?: 0L)
        assertEquals(0L, stats.followers ?: 0L)
        assertTrue(store.getDashboardContentDraft().blockingGet().isEmpty())

        // a draft made in the new flow and one in the legacy flow are listed, each with the time it was made, and the new
        // one opens in both flows' editors (the legacy one by its id, the new one by its id as the card prefixes it, TK…)
        val id = TracksRequestsApollo.create().blockingGet().id!!
        TracksRequestsApollo.updateTrackForForm(TracksRequestsApollo.PostParams { trackId = id
            trackInput = TrackInput(title = Optional.present("Night Drive")) }).blockingGet()
        // its audio and tagged MP3, uploaded in the new flow, are the legacy editor's main and streaming files, which a legacy draft is
        // then made with; its cover is uploaded too (its file's size kept)
        fun upload(name: String, type: String) = AssetsRequestsApollo.postUploadAsset(AssetInput(
            file = Optional.present(FileInput(name = Optional.present(name), contentType = Optional.present(type))))).blockingGet()
        TracksRequestsApollo.attachMainAudioFile(TracksRequestsApollo.PostFileParams { trackID = id; assetId = upload("night.wav", "audio/wav").id!! }).blockingGet()
        TracksRequestsApollo.attachTagAudioFile(TracksRequestsApollo.PostFileParams { trackID = id; assetId = upload("night-tagged.mp3", "audio/mpeg").id!! }).blockingGet()
        val cover = upload("cover.png", "image/png")
        (URL(cover.file?.fileFragment?.url).openConnection() as HttpURLConnection).apply { requestMethod = "PUT"; doOutput = true; outputStream.use { it.write(ByteArray(8868)) } }.responseCode
        ContentRequestsApollo.attachContentArtworkFile(ContentRequestsApollo.PostFileParams { itemId = id; assetId = cover.id!! }).blockingGet()
        val files = TracksOldRequests.getTrackMetadata(TracksOldRequests.Params.build { trackID = id.toInt() }).blockingGet().filesToDeliverGroupForm.formGroup as FilesToDeliverForm
        val audio = files.untaggedWavOrMP3!!
        TracksOldRequests.createTrack(TracksOldRequests.CreateParams.build { trackForm = TrackForm().apply {
            titleDataInputForm.dataInputEditForm.value = "Dawn Patrol"
            (filesToDeliverGroupForm.formGroup as FilesToDeliverForm).apply { untaggedWavOrMP3 = audio; taggedMP3 = files.taggedMP3!! } } }).blockingGet()
        val drafts = store.getDashboardContentDraft().blockingGet()
        assertEquals(listOf("Night Drive", "Dawn Patrol"), drafts.map { it.title })
        // each flow's list of tracks holds both: the legacy Drafts tab, the new flow's Uploaded
        val legacy = TracksOldRequests.getTracks(TracksOldRequests.Params.build { retrieve = RetrieveType.PENDING }).blockingGet()
        assertEquals(setOf("Night Drive", "Dawn Patrol"), legacy.map { it.title }.toSet())
        // (issue 51, items 1, 2) by the ids they open by, each with the time it was made (in seconds, as the ⋯ header reads it)
        assertEquals(drafts.map { it.id }.toSet(), legacy.map { it.id }.toSet())
        assertTrue(legacy.all { abs(it.details.timeStamp - now.time / 1000) < 600 })
        assertEquals(setOf("Night Drive", "Dawn Patrol"), TracksRequestsApollo.getTracks(0, 10, emptyMap()).blockingGet().content?.map { it?.trackReviewFragment?.title }?.toSet())
        assertTrue(DashBoardRequestV2.getDashboardContentDraft().blockingGet().all { it.lastUpdate != null })
        val form = TracksOldRequests.getTrackMetadata(TracksOldRequests.Params.build { trackID = drafts[0].id }).blockingGet()
        assertEquals("Night Drive", form.titleDataInputForm.dataInputEditForm.value)
        assertEquals("Night Drive", TracksRequestsApollo.getTrackFullInformation("TK" + drafts[0].id).blockingGet().first?.title)
        // a save in the legacy editor is read by the new flow's, with its tag, genre, BPM and audio, and is the draft's last change
        form.titleDataInputForm.dataInputEditForm.value = "Night Ride"
        (form.basicInformationGroupForm.formGroup as TrackBasicInformationForm).apply { tags = mutableListOf(Tag.initWith("#trap", "trap")); primaryGenre = GenreV2(1, "Hip Hop"); bpm = 92.0 }
        val made = DashBoardRequestV2.getDashboardContentDraft().blockingGet()[0].lastUpdate!!
        Thread.sleep(1000)
        TracksOldRequests.updateTrack(TracksOldRequests.CreateParams.build { this.id = drafts[0].id; trackForm = form }).blockingGet()
        val night = TracksRequestsApollo.getTrackFullInformation("TK" + drafts[0].id).blockingGet().first
        assertEquals("Night Ride", night?.title)
        assertEquals(Triple(listOf("trap"), listOf("HIP_HOP"), 92), night?.metadata?.metadataFragment?.let { m -> Triple(m.tags, m.genres?.map { it?.stringPairFragment?.key }, m.bpm) })
        assertEquals(audio.id, night?.bundle?.trackFormBundleFragment?.mainAudioFile?.audioFragment?.assetId)
        assertTrue(DashBoardRequestV2.getDashboardContentDraft().blockingGet()[0].lastUpdate!! > made)
        // still listed in the new flow's Uploaded, whose page of 20 pages the list, not filters it by the size its cover keeps
        assertEquals(setOf("Night Ride", "Dawn Patrol"), TracksRequestsApollo.getTracks(0, 20, emptyMap()).blockingGet().content?.map { it?.trackReviewFragment?.title }?.toSet())
        // and the legacy one opens in the new flow's editor with its audio and, as its stream, its tagged MP3 (Download files' tagged one),
        // staying one draft, and a BPM set there is the legacy editor's
        val dawn = TracksRequestsApollo.getTrackFullInformation("TK" + drafts[1].id).blockingGet().first
        assertEquals(Triple("Dawn Patrol", audio.id, files.taggedMP3?.id), dawn?.bundle?.trackFormBundleFragment.let { Triple(dawn?.title, it?.mainAudioFile?.audioFragment?.assetId, it?.stream?.audioFragment?.assetId) })
        TracksRequestsApollo.updateTrackForForm(TracksRequestsApollo.PostParams { trackId = dawn?.id!!
            trackInput = TrackInput(metadata = Optional.present(MetadataInput(bpm = Optional.present(96)))) }).blockingGet()
        assertEquals("Dawn Patrol" to 96.0, TracksOldRequests.getTrackMetadata(TracksOldRequests.Params.build { trackID = drafts[1].id }).blockingGet()
            .let { it.titleDataInputForm.dataInputEditForm.value to (it.basicInformationGroupForm.formGroup as TrackBasicInformationForm).bpm })
        assertEquals(listOf("Night Ride", "Dawn Patrol"), store.getDashboardContentDraft().blockingGet().map { it.title })
        // a new-flow album of Night Ride is in the legacy Albums by the id it opens by, with its track and the day it was made (issue 51, items 1, 2)
        val winter = AlbumsStore().createAlbum().blockingGet().id
        AlbumsStore().updateAlbum(winter, AlbumInput(title = Optional.present("Winter EP"))).blockingGet()
        AlbumsRequestsApollo.addAlbumAsset(winter, id).blockingGet()
        // and a draft never opened in the legacy flow, which its form lists too (issue 51, item 1)
        val dusk = TracksRequestsApollo.create().blockingGet().id!!
        TracksRequestsApollo.updateTrackForForm(TracksRequestsApollo.PostParams { trackId = dusk; trackInput = TrackInput(title = Optional.present("Dusk")) }).blockingGet()
        AlbumsRequestsApollo.addAlbumAsset(winter, dusk).blockingGet()
        val album = AlbumsRequestsV2.getMeAlbums(AlbumsRequestsV2.SingleParams { retrieve = RetrieveType.PENDING }).blockingGet().single()
        assertEquals(Triple(winter, "Winter EP", 2), album.details?.let { Triple(it.id.toString(), it.title, it.tracksCount) })
        assertTrue(abs(album.details!!.releaseTimeStamp - now.time / 1000) < 600)
        assertEquals("Winter EP" to listOf("Night Ride", "Dusk"), AlbumForm.initWith(AlbumsRequestsV2.getMetadataAlbum(AlbumsRequestsV2.SingleParams { this.id = album.details!!.id }).blockingGet().data)
            .let { it.albumTitle to it.listTracksForm.tracks.map { t -> t.title } })
    }
}
