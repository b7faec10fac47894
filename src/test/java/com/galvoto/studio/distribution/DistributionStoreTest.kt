/*
 * Tests drive DistributionStore's release and track calls against StandInBackend. Each call blocks
 * on its returned single, so the assertions see the finished result. The companion starts the
 * backend once before every test and stops it after the last one. Each test signs in under its own
 * member name before any request. The list assertions expect exactly that test's releases and
 * nothing else.
 */
package com.galvoto.studio.distribution

import com.galvoto.studio.distribution.enums.AlbumStatusType
import com.galvoto.studio.distribution.enums.DistributionRequestType
import com.galvoto.studio.distribution.enums.DistributionStatusType
import com.galvoto.studio.distribution.models.DistributionAlbumForm
import com.galvoto.studio.distribution.models.DistributionTrackForm
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.studioapi.distribution.DistributionRequestsApollo
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Distribution releases (job 19) through the app's DistributionStore, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class DistributionStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a release created through DistributionStore comes back in the releases list`() {
        StandInBackend.signIn("producer")

        // The store built with no params is used to create the release; listing needs a second
        // store built with page 0 and size 20.
        val created = DistributionStore().createAlbum(DistributionAlbumForm()).blockingGet()
        val listed = DistributionStore(DistributionRequestsApollo.Params.build { page = 0; size = 20 })
            .fetchDataAsyncSingle().blockingGet()

        // Exact equality: the member's list must hold the one release created and no other.
        assertEquals(listOf(created.id), listed.map { it.id })
    }

    @Test
    fun `a deleted release leaves the releases list`() {
        StandInBackend.signIn("distributor")
        val store = DistributionStore()
        val kept = store.createAlbum(DistributionAlbumForm()).blockingGet().id
        // The id is forced non-null here because deleteDistributionAlbum takes it; the kept id
        // stays nullable and is compared as it is.
        val deleted = store.createAlbum(DistributionAlbumForm()).blockingGet().id!!

        // blockingGet makes the deletion finish before the list is fetched, or the deleted release
        // could still show.
        store.deleteDistributionAlbum(deleted).blockingGet()
        val listed = DistributionStore(DistributionRequestsApollo.Params.build { page = 0; size = 30 })
            .fetchDataAsyncSingle().blockingGet()

        // A page of 30 holds both releases if deletion failed, so the check is not hidden by
        // paging.
        assertEquals(listOf(kept), listed.map { it.id })
    }

    @Test
    fun `a release holds two tracks added to it, and one deleted leaves the other`() {
        StandInBackend.signIn("releaser")
        val store = DistributionStore()
        val album = store.createAlbum(DistributionAlbumForm()).blockingGet().id!!

        store.createTrack(album, DistributionTrackForm(title = "One")).blockingGet()
        // createTrack answers with the release and its tracks, so the second call's result already
        // holds both titles.
        val both = store.createTrack(album, DistributionTrackForm(title = "Two")).blockingGet().distributionTracks
        // Only the second part of deleteTrack's result, asserted true below, is kept; the first is
        // discarded.
        val (_, deleted) = store.deleteTrack(both.first { it.title == "One" }.id!!).blockingGet()
        // The tracks are read afresh after the deletion rather than taken from an earlier result.
        val left = store.fetchAlbumTracks(album).blockingGet()

        assertEquals(listOf("One", "Two"), both.map { it.title })
        assertEquals(true, deleted)
        assertEquals(listOf(both.first { it.title == "Two" }.id), left.map { it.id })
    }

    @Test
    fun `a release sent to its stores is under review, pending in each store, and a takedown is asked of each`() {
        StandInBackend.signIn("reviewer")
        val store = DistributionStore()
        val album = store.createAlbum(DistributionAlbumForm()).blockingGet()

        // The release is sent to every store it offers, by each store's type.
        val sent = store.reviewAndDistributeDistributionAlbum(album.id!!, album.storesAvailable.map { it.type }).blockingGet()

        assertEquals(AlbumStatusType.UNDER_REVIEW, sent.status)
        // Pairs are compared in order, so the status list must follow storesAvailable's order with
        // each entry PENDING.
        assertEquals(album.storesAvailable.map { it.id to DistributionStatusType.PENDING }, sent.distributionStatus.map { it.store?.id to it.statusType })
        val down = store.takedownDistributionAlbumMutation(album.id!!, album.storesAvailable.map { it.type }).blockingGet()
        // One TAKEDOWN request is expected for each available store.
        assertEquals(album.storesAvailable.map { DistributionRequestType.TAKEDOWN }, down.distributionStatus.map { it.requestType })
    }
}
