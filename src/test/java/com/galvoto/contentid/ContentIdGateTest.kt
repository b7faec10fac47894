/*
 * Checks both sides of the Content ID gate against StandInBackend, which the companion starts once
 * for the class and stops after it. One test reads the user and the exposed configuration through
 * MainUserStore and expects each to deny Content ID. The other seeds the member's feature and
 * then, in order, saves artist information and accepts the terms through ContentIdTracksStore,
 * before reading both back.
 */
package com.galvoto.contentid

import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.contentid.onboarding.models.ContentIdMemberInformationForm
import com.galvoto.contentid.store.ContentIdTracksStore
import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.testing.StandInBackend
import com.galvoto.testing.StandInSeed
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Content ID (job 18) is gated by the member's Content ID feature and the exposed configuration; the stand-in grants neither.
 */
@RunWith(RobolectricTestRunner::class)
class ContentIdGateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `without Content ID granted, the member's feature and the exposed configuration both deny it`() {
        StandInBackend.signIn("producer")
        val store = MainUserStore()

        val user = store.getUser().blockingGet()
        val configuration = store.getGlobalExposedConfiguration().blockingGet()

        // A null feature counts as denied, because the ?. call then yields null, which is not
        // equal to true.
        assertFalse(user.feature?.hasAccessToContentId() == true)
        assertFalse(SubscriptionCTAType.CONTENT_ID.validateCapability(configuration))
    }

    @Test
    fun `a Content ID artist saved is the member's, and accepting the terms ends its onboarding`() {
        StandInBackend.signIn("optin")
        // Seeding the contentId feature as ONBOARDING makes the final status read show the move to
        // COMPLETE that accepting the terms causes.
        StandInSeed(StandInBackend.server, "optin").member("feature", mapOf("contentId" to "ONBOARDING")) // opted in with the server
        val store = ContentIdTracksStore()

        store.saveContentIdInformation(ContentIdMemberInformationForm(ContentIdMemberInformation("Pat Doe", "Doe Records"))).blockingGet()
        store.saveContentIdAcceptTerms().blockingGet()

        // Pairing the artist name with the terms flag lets one assertEquals check both saved
        // fields.
        assertEquals("Pat Doe" to true, store.getContentIdUserInformation().blockingGet().let { it.artistName to it.termsAccept })
        assertEquals(FeatureStatus.COMPLETE, store.getContentIdStatus().blockingGet())
    }
}
