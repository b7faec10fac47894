package com.galvoto.studio.distribution

import android.graphics.Bitmap
import android.os.Looper
import com.galvoto.backend.Store
import com.galvoto.studio.activities.MainActivity
import com.galvoto.studio.distribution.create.album.DistributionAlbumNavDialogFragment
import com.galvoto.studio.distribution.enums.DistributionRequestType
import com.galvoto.studio.distribution.models.DistributionAlbumForm
import com.galvoto.studio.distribution.models.DistributionTrackForm
import com.galvoto.studio.distribution.releases.DistributionAlbumListFragment
import com.galvoto.studio.distribution.releases.details.DistributionAlbumDetailsFragment
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.studio.distribution.views.DetailsSectionView
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Distribution releases (job 19, issue 24): a member with a distribution subscription creates a release from More → Releases
 * through its steps (3000×3000 artwork, title, genre, a track with its audio and language, then renamed and put in French),
 * leaves it as a draft, opens it again by ⋯ → Edit release and sends it to its stores; the releases list shows it under review,
 * and its preview lists those stores.
 * A draft left by Back lists the title typed in it.
 * A release's preview shows a track's download rights as stored: allowed downloads are enabled.
 * A takedown from a release's preview takes down that release only, not another one whose preview is open below it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class DistributionReleaseScreenTest : DeepScreenKit() {

    @Test
    fun `a release created through its steps and sent to its stores is listed under review`() {
        StandInSeed(backend, "producer").apply { member("distributionReleasesAccess", true); member("distributionActiveSubscription", true) }
        val main = signIn()
        more(main)
        tap(main.get().window.decorView, "Releases")
        settle()
        dismissDialogs(main) // the distribution update sheet
        tap(main.get().window.decorView, "Uploaded")
        val list = await { fragments(main.get()).filterIsInstance<DistributionAlbumListFragment>().firstOrNull()?.takeIf { it.view != null } }
        list.handleCreateNavigationButton()
        fun release() = fragments(main.get()).filterIsInstance<DistributionAlbumNavDialogFragment>().single()
        fun back() = release().onBackPressed()
        fun choose(option: String) { settle(); tap(top(main), option); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) } // a sheet closes 350 ms later
        fun upload(field: Int, file: File, done: () -> Any?) { // done: the uploaded asset, once the form holds it
            await { views(top(main)).firstOrNull { it.id == field } }.performClick() // at the form's top, once it loads
            await { views(top(main)).firstOrNull { it.id == com.galvoto.files.R.id.newUploadItemViewContainer } }.performClick()
            pick(main, file)
            await(what = done)
        }

        val cache = RuntimeEnvironment.getApplication().cacheDir
        upload(com.galvoto.files.R.id.formCoverUploadAddButton, File(cache, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(3000, 3000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }) { release().albumForm?.asset }
        type(top(main), "Album title", "First Light")
        tap(top(main), "Release information")
        tap(top(main), "Select")
        choose("Hip-Hop/Rap")
        back()
        tap(top(main), "Tracks")
        tap(top(main), "Add track")
        upload(com.galvoto.files.R.id.formAddUploadFileButton, File(cache, "dawn.wav").apply { // 62 s: a track is longer than a minute
            AudioSystem.write(AudioInputStream(ByteArrayInputStream(ByteArray(8000 * 62)), AudioFormat(8000f, 8, 1, true, false), 8000L * 62), AudioFileFormat.Type.WAVE, this) }) { release().selectedTrack?.audioDataUploadFileForm?.asset }
        type(top(main), "Track title", "Dawn")
        tap(top(main), "Tap to choose")
        choose("English")
        tap(top(main), "Save")
        await { texts(top(main)).takeIf { "Add track" in it && "Dawn" in it } }
        fun editTrack() { await { views(top(main)).firstOrNull { it.id == com.galvoto.studio.R.id.moreOptionsButton } }.performClick(); choose("Edit") }
        editTrack() // ⋯ → Edit: renamed, in French
        type(top(main), "Track title", "Dawn Run")
        tap(top(main), "English")
        choose("French")
        tap(top(main), "Save")
        await { texts(top(main)).takeIf { "Add track" in it && "Dawn Run" in it } }
        editTrack()
        find(top(main)) { it is android.widget.TextView && it.text.toString() == "French" }
        back()
        back()
        tap(top(main), "Save and continue")
        find(top(main)) { it is android.widget.TextView && it.text.toString() == "Distribute" }
        back()
        back() // the release is kept as a draft, which ⋯ → Edit release opens again
        await { views(list.requireView()).firstOrNull { it.id == com.galvoto.views.R.id.fullBadgeExtraLargeButton } }.performClick()
        choose("Edit release")
        tap(top(main), "Save and continue")
        tap(top(main), "Distribute")

        await { texts(list.requireView()).takeIf { "First Light" in it && "UNDER REVIEW" in it } }
        await { views(list.requireView()).firstOrNull { it.id == com.galvoto.views.R.id.fullBadgeExtraLargeButton } }.performClick()
        choose("Preview release") // its details list the stores it was sent to
        find(main.get().window.decorView) { it is android.widget.TextView && it.text.toString() == "Deezer" }
        main.get().onBackPressed()
        list.handleCreateNavigationButton() // a draft left at its first step keeps the title typed
        type(await { top(main).takeIf { "Album title" in texts(it) } }, "Album title", "Keep Me")
        back()
        await { texts(list.requireView()).takeIf { "Keep Me" in it } }
        logOut(main) // so that the other cases sign their members in
    }

    @Test
    fun `a track's downloads allowed are shown enabled in its release's preview`() {
        StandInSeed(backend, "previewer").apply { member("distributionReleasesAccess", true); member("distributionActiveSubscription", true) }
        val main = signIn("previewer")
        val store = DistributionStore()
        val album = store.createAlbum(DistributionAlbumForm(title = "Open Air")).blockingGet().id!!
        store.createTrack(album, DistributionTrackForm(title = "Free Air", noDownloadRights = false)).blockingGet()
        more(main)
        tap(main.get().window.decorView, "Releases")
        settle()
        dismissDialogs(main)
        tap(main.get().window.decorView, "Uploaded")
        val list = await { fragments(main.get()).filterIsInstance<DistributionAlbumListFragment>().firstOrNull()?.takeIf { it.view != null } }
        await { views(list.requireView()).firstOrNull { it.id == com.galvoto.views.R.id.fullBadgeExtraLargeButton } }.performClick()
        settle()
        tap(top(main), "Preview release")
        tap(main.get().window.decorView, "View more")
        tap(main.get().window.decorView, "1. Free Air") // its details open under it

        val row = texts(find(main.get().window.decorView) { it is DetailsSectionView && "Download rights" in texts(it) })
        logOut(main) // so that the other case signs its member in
        assertTrue(row.toString(), "Enabled" in row)
    }

    @Test
    fun `a takedown from one release's preview leaves another release's preview open below it alone`() {
        StandInSeed(backend, "taker").apply {
            member("distributionReleasesAccess", true); member("distributionActiveSubscription", true)
            listOf("north", "south").forEach { add("DistributionAlbum", mapOf("id" to it, "title" to it, "status" to "DISTRIBUTED", "created" to Store.now(), "releaseDate" to Store.now())) }
        }
        val main = signIn("taker")
        listOf("north", "south").forEach { DistributionStore().distributeDistributionAlbum(it, listOf("DEEZER")).blockingGet() }
        more(main)
        tap(main.get().window.decorView, "Releases")
        settle()
        dismissDialogs(main)
        fun preview(id: String) = DistributionAlbumDetailsFragment.newInstance(id).also { (main.get() as MainActivity).pushFragment(it) }
            .let { d -> await { d.takeIf { it.distributionAlbum != null } } }
        preview("north") // kept alive below the next preview, as the back stack keeps it
        preview("south").onMoreOptionsPressed()
        settle()
        tap(top(main), "Take down release")
        settle()

        fun takenDown(id: String) = DistributionStore().fetchAlbumSimple(id).blockingGet().distributionStatus.any { it.requestType == DistributionRequestType.TAKEDOWN }
        val taken = listOf(takenDown("north"), takenDown("south"))
        logOut(main)
        assertEquals(listOf(false, true), taken)
    }
}
