package com.galvoto.studioapi.collaborators

import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.testing.StandInBackend
import com.galvoto.type.CollaborationInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10, collaborations: an invitation the app sends on a track is listed, then accepted, rejected and resent. */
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

        assertEquals(listOf(Triple(created.id, track.id, 30.0)), listed.map { Triple(it?.id, it?.itemId, it?.profitShare) })
        assertEquals(created.id, ContentCollaborationRequestsApollo.acceptCollaborationMutation(created.id!!).blockingGet().id)
        assertEquals(created.id, ContentCollaborationRequestsApollo.rejectCollaborationMutation(created.id!!).blockingGet().id)
        assertTrue(ContentCollaborationRequestsApollo.resendCollaborationMutation(created.id!!).blockingGet().isNotEmpty())
    }
}
