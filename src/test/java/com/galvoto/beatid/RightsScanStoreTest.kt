package com.galvoto.beatid

import com.apollographql.apollo3.api.Optional
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import com.galvoto.testing.StandInBackend
import com.galvoto.type.RmAssetInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 33, rights scan (BeatID): assets created and named through the app's RightsScanStore come back in its asset list.
 */
@RunWith(RobolectricTestRunner::class)
class RightsScanStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a scan asset created and renamed comes back in the asset list, and is gone once deleted`() {
        StandInBackend.signIn("beatid")
        // This store creates, renames and deletes the asset; the lists are read through new stores
        // built with their own Params.
        val store = RightsScanStore()

        val created = store.createScanAsset().blockingGet()
        store.updateScanAsset(created.id, RmAssetInput(title = Optional.present("Night drive"))).blockingGet()
        val listed = RightsScanStore(RightsScanRequestsApollo.Params.build { }).getAllScanAssets().blockingGet()
        // The list must hold exactly the one created asset, under its new title.
        assertEquals(listOf(created.id to "Night drive"), listed.map { it.id to it.title })

        // deleteScanAsset is expected to answer true before the list is read again.
        assertTrue(store.deleteScanAsset(created.id).blockingGet())
        val params = RightsScanRequestsApollo.Params.build { searchKeyword = "" } // other variables: not from Apollo's cache
        assertEquals(emptyList<String>(), RightsScanStore(params).getAllScanAssets().blockingGet().map { it.id })
    }

    @Test
    fun `the asset list comes in pages, and the store keeps the total and whether more pages follow`() {
        // This member differs from the first test's member, so the three assets created here are
        // the only ones counted.
        StandInBackend.signIn("beatid-pages")
        repeat(3) { RightsScanStore().createScanAsset().blockingGet() }

        val store = RightsScanStore(RightsScanRequestsApollo.Params.build { size = 2 })
        // With size 2 and three assets, the first page holds 2, the store records a total of 3,
        // and it is not the last page because one asset is left.
        assertEquals(2, store.getAllScanAssets().blockingGet().size)
        assertEquals(3, store.totalElements)
        assertFalse(store.pagination!!.isLastPage)

        // Setting page = 1 asks for the second page, which holds the 1 asset that remains of the
        // 3, so it is the last page.
        val last = RightsScanStore(RightsScanRequestsApollo.Params.build { size = 2; page = 1 })
        assertEquals(1, last.getAllScanAssets().blockingGet().size)
        assertTrue(last.pagination!!.isLastPage)
    }
}
