/*
 * Creates a track for the signed-in producer through the Apollo tracks requests, then pages the
 * tracks back from StandInBackend, which is started once for the class and stopped after it.
 */
package com.galvoto.studioapi.tracks

import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tracks job through the app's own Apollo store, against the stand-in backend: what the app creates comes back.
 */
@RunWith(RobolectricTestRunner::class)
class TracksRequestsApolloTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a track created with PostCreateTrackMutation comes back from GetTracksQuery`() {
        StandInBackend.signIn("producer")

        val created = TracksRequestsApollo.create().blockingGet()
        val page = TracksRequestsApollo.getTracks(0, 20, emptyMap()).blockingGet()

        // This is exact list equality: the page must hold the created track alone, so any other
        // track listed for this member would fail it.
        assertEquals(listOf(created.id), page.content.orEmpty().map { it?.trackReviewFragment?.id })
    }
}
