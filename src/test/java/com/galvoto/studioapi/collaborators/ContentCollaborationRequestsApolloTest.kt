package com.galvoto.studioapi.collaborators

import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.StandInBackend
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
 *  rest of the shares), then accepted, rejected and resent. */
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
    }
}
