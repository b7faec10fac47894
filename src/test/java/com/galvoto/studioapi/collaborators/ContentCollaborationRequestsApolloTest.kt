package com.galvoto.studioapi.collaborators

import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.StandInBackend
import com.galvoto.testing.StandInSeed
import com.galvoto.type.CollaborationInput
import com.galvoto.type.CollaborationStatus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10, collaborations: an invitation the app sends on a track is listed (invited, on its track, the member keeping the
 *  rest of the shares), then accepted, rejected and resent; one sent to another member is in its list until the sender deletes it. */
@RunWith(RobolectricTestRunner::class)
class ContentCollaborationRequestsApolloTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a collaboration added on a track is listed and answered by accept, reject and resend`() {
        StandInBackend.signIn("producer")
        val track = TracksRequestsApollo.create().blockingGet()

        val created = ContentCollaborationRequestsApollo.createCollaboration(
            CollaborationInput(collaboratorId = "77", itemId = track.id!!, profitShare = 30.0, publishingShare = 40.0)
        ).blockingGet()
        val listed = ContentCollaborationRequestsApollo.getCollaborationsByType(ContentCollaborationRequestsApollo.Params.build { })
            .blockingGet().content.orEmpty().map { it?.collaborationFragment }

        assertEquals(listOf(listOf(created.id, track.id, 30.0, CollaborationStatus.INVITED, 70.0)),
            listed.map { listOf(it?.id, it?.collaborationItem?.collaborationItemFragment?.id, it?.profitShare, it?.status, it?.mainProfitShare) })
        assertEquals(created.id, ContentCollaborationRequestsApollo.acceptCollaborationMutation(created.id!!).blockingGet().id)
        assertEquals(created.id, ContentCollaborationRequestsApollo.rejectCollaborationMutation(created.id!!).blockingGet().id)
        assertTrue(ContentCollaborationRequestsApollo.resendCollaborationMutation(created.id!!).blockingGet().isNotEmpty())

        // one sent to another member is that member's too, until the sender deletes it (issue 61)
        val owl = StandInSeed(StandInBackend.server, "nightowl").memberId
        val sent = ContentCollaborationRequestsApollo.createCollaboration(CollaborationInput(collaboratorId = "MR$owl", itemId = track.id!!, profitShare = 20.0, publishingShare = 10.0)).blockingGet()
        fun owls() = StandInBackend.signIn("nightowl").let { ContentCollaborationRequestsApollo.getCollaborationsByType(ContentCollaborationRequestsApollo.Params.build { })
            .blockingGet().content.orEmpty().map { it?.collaborationFragment?.id } }
        assertEquals(listOf(sent.id), owls())
        StandInBackend.signIn("producer")
        ContentCollaborationRequestsApollo.deleteCollaboration(sent.id!!).blockingGet()
        assertEquals(emptyList<String>(), owls())
    }
}
