package com.galvoto.api.tracklists

import com.galvoto.api.tracklists.requests.TrackListActionRequest
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9, tracklists in the legacy flow: a created tracklist answers its id, is listed under the member's tracklists (after its default one), and goes when deleted. */
@RunWith(RobolectricTestRunner::class)
class TrackListsRequestsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a created tracklist is listed with its id until it is deleted`() {
        StandInBackend.signIn("producer")

        val created = TrackListsRequests.createTrackList(TrackListsRequests.PostParams.build {
            trackListActionRequest = TrackListActionRequest(title = "Summer beats")
        }).blockingGet()
        val listed = TrackListsRequests.getTracklistsSingle(TrackListsRequests.Params.build { }).blockingGet()
        assertEquals(listOf(0 to "Tracks", created.trackListID to "Summer beats"), listed.map { it.id to it.title }) // after the member's default one (id 0)

        assertEquals(created.trackListID, TrackListsRequests.deleteTrackList(TrackListsRequests.PostParams.build { id = created.trackListID }).blockingGet())
        assertEquals(listOf(0 to "Tracks"), TrackListsRequests.getTracklistsSingle(TrackListsRequests.Params.build { }).blockingGet().map { it.id to it.title })
    }
}
