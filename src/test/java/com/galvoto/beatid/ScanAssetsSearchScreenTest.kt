/*
 * Drives the BeatID assets screens in Robolectric through DeepScreenKit helpers, each test seeding
 * a member with BeatID enabled and signing in first. The first test opens the search from the
 * toolbar menu, rebuilds the menu and checks that the search bar's item is still there. The other
 * two open SelectAssetsFilterFragment directly: one with no filter option, checking that the
 * member's asset is listed, and one with an option over more than a page of assets, checking that
 * a picked row stays picked after the next page loads. Each test logs out at the end.
 */
package com.galvoto.beatid

import androidx.appcompat.widget.Toolbar
import com.galvoto.beatid.assets.ScanAssetsListFragment
import com.galvoto.beatid.assets.holders.AssetFilterHolder
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.beatid.copies.dialogs.SelectAssetsFilterFragment
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.studio.activities.MainActivity
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Rights scan (job 33): the search opened on More → BeatID Assets stays open when the screen's menu is drawn again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class ScanAssetsSearchScreenTest : DeepScreenKit() {

    @Test
    fun `the assets' search bar stays when the menu is drawn again`() {
        StandInSeed(backend, "producer").apply { member("feature", mapOf("beatsId" to "COMPLETE")) } // BeatID set up with the server
        val main = signIn()
        more(main)
        tap(main.get().window.decorView, "Assets")
        val menu = main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu
        // await keeps retrying until the lambda gives a non-null result, here the search item once
        // the toolbar menu contains it.
        val search = await { menu.findItem(com.galvoto.fragments.R.id.actionSearch) }
        // The selection goes straight to the visible ScanAssetsListFragment's onMenuItemSelected;
        // first fails the test if no such fragment is visible.
        fragments(main.get()).filterIsInstance<ScanAssetsListFragment>().first { it.isVisible }.onMenuItemSelected(search)
        settle() // the search bar starts watching its text
        main.get().invalidateOptionsMenu() // as when a screen shown over it adds or drops a menu
        settle()

        // After the menu is rebuilt, the open search bar is checked by its item id still being in
        // the menu.
        assertNotNull(menu.findItem(com.galvoto.fragments.R.id.actionSearchBar))
        logOut(main)
    }

    @Test
    fun `the assets' filter list shows the member's assets when opened without a filter option`() {
        // This member is seeded for this test only, so the one asset created below is the whole
        // expected list.
        StandInSeed(backend, "assets-filter").apply { member("feature", mapOf("beatsId" to "COMPLETE")) }
        val main = signIn("assets-filter")
        val asset = RightsScanStore().createScanAsset().blockingGet()
        (main.get() as MainActivity).pushFragment(SelectAssetsFilterFragment.newInstance())

        // await(10) waits longer than the default, and the result counts as loaded only when at
        // least one AssetFilterHolder is present, so an empty first pass is retried rather than
        // asserted.
        val shown = await(10) { fragments(main.get()).filterIsInstance<SelectAssetsFilterFragment>().firstOrNull()?.adapter
            ?.currentItems?.filterIsInstance<AssetFilterHolder>()?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(asset.id), shown.map { it.model.id })
        logOut(main)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the first page fills the screen, so the next one loads on scrolling
    fun `an asset picked in the assets' filter stays picked when the next page loads`() {
        StandInSeed(backend, "assets-pages").apply { member("feature", mapOf("beatsId" to "COMPLETE")) }
        val main = signIn("assets-pages")
        // With 20 assets to a page, 21 assets leave exactly one for a second page, so the count of
        // 21 below is reached only after that page loads.
        repeat(21) { RightsScanStore().createScanAsset().blockingGet() } // pages of 20
        val option = DataMultiOption<ScanAsset>(1, com.galvoto.translations.R.string.lb_assets, arrayListOf(), arrayListOf())
        (main.get() as MainActivity).pushFragment(SelectAssetsFilterFragment.newInstance(option))
        val filter = await(10) { fragments(main.get()).filterIsInstance<SelectAssetsFilterFragment>().firstOrNull()
            ?.takeIf { f -> f.adapter?.currentItems?.any { it is AssetFilterHolder } == true } }
        settle()
        val list = filter.fragmentRecyclerView!!
        // Clicking the first row's container picks the asset at adapter position 0.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.assetFilterContainer).performClick()
        // Scrolling to the last item is what makes the list load its next page.
        list.scrollToPosition(filter.adapter!!.itemCount - 1)
        await(10) { Unit.takeIf { filter.adapter!!.currentItems.count { it is AssetFilterHolder } == 21 } }
        settle()

        // Position 0 must still be selected after the adapter has taken in the second page's item.
        assertTrue(filter.adapter!!.isSelected(0))
        logOut(main)
    }
}
