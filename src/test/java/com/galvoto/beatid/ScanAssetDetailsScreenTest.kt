package com.galvoto.beatid

import android.view.View
import android.widget.TextView
import com.apollographql.apollo3.api.Optional
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.galvoto.type.RmAssetInput
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rights scan (job 33): an asset opened from More → BeatID Assets offers to show the copies the scan found of it; once left,
 *  auto renew enabled on another asset from the list changes only that one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class ScanAssetDetailsScreenTest : DeepScreenKit() {

    @Test
    fun `an asset's details show how many copies the scan found`() {
        val seed = StandInSeed(backend, "producer").apply { member("feature", mapOf("beatsId" to "COMPLETE")) } // BeatID set up with the server
        val main = signIn()
        val store = RightsScanStore()
        val asset = store.createScanAsset().blockingGet()
        store.updateScanAsset(asset.id, RmAssetInput(title = Optional.present("Night drive"))).blockingGet()
        repeat(2) { seed.add("RmCopy", mapOf("assetId" to asset.id, "copyTitle" to "Copy $it")) } // the scan's finds (the server's)
        val other = store.createScanAsset().blockingGet()
        store.updateScanAsset(other.id, RmAssetInput(title = Optional.present("Day run"))).blockingGet()
        store.enableScanAssetTracking(other.id).blockingGet()
        more(main)
        val root = main.get().window.decorView
        tap(root, "Assets")
        fun row(title: String) = generateSequence(find(root) { it is TextView && it.text.toString() == title }) { it.parent as? View }
            .first { it.id == com.galvoto.views.R.id.fullBadgeExtraLargeViewContainer }
        row("Night drive").performClick()

        find(root) { it is TextView && it.text.toString() == "Show copies (2)" }
        main.get().onBackPressed() // to the list, where another asset renews
        row("Day run").findViewById<View>(com.galvoto.views.R.id.fullBadgeExtraLargeButton).performClick(); settle()
        tap(top(main), "Enable auto renew")
        await { store.getScanAsset(other.id).blockingGet().autoRenew?.takeIf { it } }
        assertNotEquals(true, store.getScanAsset(asset.id).blockingGet().autoRenew) // the screen left changes nothing
    }
}
