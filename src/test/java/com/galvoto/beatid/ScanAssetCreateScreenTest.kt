package com.galvoto.beatid

import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import com.galvoto.beatid.assets.models.AssetStatus
import com.galvoto.beatid.assets.sheets.CreateScanAssetBottomSheetFragment
import com.galvoto.beatid.assets.store.RightsScanStore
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rights scan (job 33): More → BeatID Assets, whose create button opens the asset's own create sheet, where an uploaded recording
 *  becomes an asset whose details read its length and last edit; a checked-out asset tracks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class ScanAssetCreateScreenTest : DeepScreenKit() {

    @Test
    fun `the assets list's create button opens the scan asset sheet`() {
        StandInSeed(backend, "producer").member("feature", mapOf("beatsId" to "COMPLETE")) // BeatID set up with the server
        val main = signIn()
        more(main)
        val root = main.get().window.decorView
        tap(root, "Assets")
        find(root) { it.id == com.galvoto.fragments.R.id.fragmentRecyclerViewAddFloatingActionButton }.performClick()

        val sheet = await { fragments(main.get()).filterIsInstance<CreateScanAssetBottomSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        assertEquals(listOf("Upload new file", "Browse my tracks", "Add from URL"), texts(sheet.window!!.decorView))
        tap(sheet.window!!.decorView, "Upload new file") // a 62 s recording, titled, with its artwork, checked out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun upload(file: File) { await { views(top(main)).firstOrNull { it.id == com.galvoto.files.R.id.newUploadItemViewContainer } }.performClick(); pick(main, file) }
        val cache = RuntimeEnvironment.getApplication().cacheDir
        upload(File(cache, "night.wav").apply { AudioSystem.write(AudioInputStream(ByteArrayInputStream(ByteArray(8000 * 62)),
            AudioFormat(8000f, 8, 1, true, false), 8000L * 62), AudioFileFormat.Type.WAVE, this) })
        settle(3000) // processed, the form titled by the file
        type(top(main), "Asset title", "Night Drive")
        tap(top(main), "Add artwork")
        upload(File(cache, "cover.png").apply { outputStream().use { Bitmap.createBitmap(1400, 1400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } })
        await { texts(top(main)).takeIf { "Edit artwork" in it } }
        tap(top(main), "Next step")
        tap(top(main), "Checkout")
        tap(top(main), "Done")
        tap(root, "Night Drive")
        find(root) { it is TextView && it.text.toString() == "01:02" } // its details read the recording's length, and when it was edited
        assertNotEquals("-", texts(root).let { it[it.indexOf("Last edited") + 1] })
        // an asset checked out (enableScanAssetTracking) tracks, from then on ("Tracked from")
        val store = RightsScanStore()
        val tracked = store.enableScanAssetTracking(store.createScanAsset().blockingGet().id).blockingGet()
        assertEquals(AssetStatus.TRACKING, tracked.status)
        assertNotNull(store.getScanAsset(tracked.id).blockingGet().trackedFrom)
    }
}
