/*
 * Tests the publishing stores and the publishing onboarding store against StandInBackend, with one
 * signed-in member per test. The form helper builds a PublishingTrackForm whose track has a null
 * id, status and creation time, for the server to fill in. The tests create tracks through
 * PublishingStore and then list, search, publish and read them back. They also check the
 * onboarding store's access flag and its IPI validation.
 */
package com.galvoto.publishing

import com.galvoto.onboarding.publishing.PublishingOnBoardingStore
import com.galvoto.publishing.create.models.PublishingTrackForm
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.publishing.models.PublishingTracksStatusType
import com.galvoto.publishing.store.PublishingSearchStore
import com.galvoto.publishing.store.PublishingStore
import com.galvoto.studioapi.publishing.PublishingRequestsApollo
import com.galvoto.testing.StandInBackend
import com.galvoto.testing.StandInSeed
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21, publishing: a songwriting track registered through the app's store comes back in its list, where the catalogue's recordings don't. */
@RunWith(RobolectricTestRunner::class)
class PublishingStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    /**
     * Every track from this helper shares the artist, ISRC, album and duration, and only the title
     * varies.
     */
    private fun form(title: String) = PublishingTrackForm().apply {
        publishingTrack = PublishingTrack(
            id = null, artistName = "Ana", isrc = "USRC17607839", title = title, albumName = "Roads",
            duration = 201, status = null, created = null, internalStatus = null
        )
    }

    @Test
    fun `a publishing track created with PostCreatePublishingTrackMutation comes back from GetPublishingTracksQuery, the recording only from the search`() {
        StandInBackend.signIn("songwriter")
        // The seeded recording has the same title as the track created next but a different ISRC
        // and a null status, so the list must leave it out while a search for "Night" finds it.
        StandInSeed(StandInBackend.server, "songwriter").add("PublishingTrack", mapOf("title" to "Night Drive", "isrc" to "USRC17607840", "albumName" to "Roads", "artistLastName" to "Ana", "duration" to 201, "status" to null)) // the catalogue's recording
        val created = PublishingStore().createTrack(form("Night Drive")).blockingGet()
        val listed = PublishingStore(PublishingRequestsApollo.Params.build { page = 0; size = 20 })
            .fetchDataAsyncSingle().blockingGet()
        val found = PublishingSearchStore(PublishingRequestsApollo.SearchParams.build { searchKeyword = "Night"; page = 0; size = 20 })
            .fetchDataAsyncSingle().blockingGet()

        // The list holds exactly the created track, compared as id and title pairs, so the seeded
        // recording is not in it.
        assertEquals(listOf(created.id to "Night Drive"), listed.map { it.id to it.title })
        // The search must also return a track other than the created one with a null status, which
        // is the seeded recording.
        assertTrue(found.any { it.id != created.id && it.status == null })
    }

    @Test
    fun `a publishing track published with PostPublishPublishingTrackMutation reads back published`() {
        StandInBackend.signIn("publisher")
        val store = PublishingStore()
        val created = store.createTrack(form("Low Tide")).blockingGet()

        // The id is set by the server on creation, and the !! operator would throw if it were
        // still null.
        store.publishTrack(created.id!!).blockingGet()

        assertEquals(PublishingTracksStatusType.PUBLISHED, store.getPublishingTrack(created.id!!).blockingGet().status)
    }

    @Test
    fun `the exposed publishing configuration of a member without a deal grants no publishing access`() {
        StandInBackend.signIn("nodeal")

        assertFalse(PublishingOnBoardingStore().exposedPublishingConfiguration.blockingGet().hasAccess)
    }

    @Test
    fun `an IPI number is valid with 9 to 11 digits`() {
        StandInBackend.signIn("writer")
        val store = PublishingOnBoardingStore()

        // The eleven-digit number passes and the four-digit one fails, and each call blocks on its
        // own Single.
        assertEquals(listOf(true, false), listOf("00052210040", "5221").map { store.isIPINumberValid(it).blockingGet() })
    }
}
