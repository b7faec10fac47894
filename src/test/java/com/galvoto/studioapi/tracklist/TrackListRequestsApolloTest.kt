/*
 * Exercises the tracklist requests against StandInBackend, which runs once for the whole class, so
 * both tests share it and each signs in its own member first. One test creates, renames and pages
 * the tracklists; the other creates one, publishes it with a title and reads that single tracklist
 * back.
 */
package com.galvoto.studioapi.tracklist

import com.apollographql.apollo3.api.Optional
import com.galvoto.testing.StandInBackend
import com.galvoto.type.Status
import com.galvoto.type.TrackListInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9, tracklists: a tracklist the app creates and names comes back in the tracklists page. */
@RunWith(RobolectricTestRunner::class)
class TrackListRequestsApolloTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a created and renamed tracklist comes back from GetTrackListsQuery`() {
        StandInBackend.signIn("producer")

        val created = TrackListRequestsApollo.createTrackList().blockingGet()
        // The rename goes through the form update with only the title present, and the id from the
        // create is what ties the later page entry to it.
        TrackListRequestsApollo.updateTrackListForm(created.id!!, TrackListInput(title = Optional.present("Night drive"))).blockingGet()
        val page = TrackListRequestsApollo.getTrackLists(0, 20, emptyMap()).blockingGet()

        // The page requested with 0 and 20 and no filters must hold exactly this tracklist and
        // nothing else, carrying the new title.
        assertEquals(listOf(created.id to "Night drive"),
            page.content.orEmpty().map { it?.trackListReviewFragment?.id to it?.trackListReviewFragment?.title })
    }

    @Test
    fun `a published tracklist reads back as published`() {
        StandInBackend.signIn("curator")

        val created = TrackListRequestsApollo.createTrackList().blockingGet()
        TrackListRequestsApollo.publishTrackListForm(created.id!!, TrackListInput(title = Optional.present("Summer"))).blockingGet()

        assertEquals(Status.PUBLISHED, TrackListRequestsApollo.getTrackList(created.id!!).blockingGet().status)
    }
}
