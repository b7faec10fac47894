package com.galvoto.beatid

import com.galvoto.beatid.assets.models.AssetStatus
import com.galvoto.beatid.assets.sheets.CreateScanAssetBottomSheetFragment
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rights scan (job 33): More → BeatID Assets, whose create button opens the asset's own create sheet; a checked-out asset tracks. */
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
        // an asset checked out (enableScanAssetTracking) tracks, from then on ("Tracked from")
        val store = RightsScanStore()
        val tracked = store.enableScanAssetTracking(store.createScanAsset().blockingGet().id).blockingGet()
        assertEquals(AssetStatus.TRACKING, tracked.status)
        assertNotNull(store.getScanAsset(tracked.id).blockingGet().trackedFrom)
    }
}
