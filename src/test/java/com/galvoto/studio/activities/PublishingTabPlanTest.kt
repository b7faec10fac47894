/*
 * Three independent cases, each signing a member in, driving one publishing screen and logging out
 * at the end so the next case can sign its own member in. Seeded state goes through StandInSeed
 * before signIn. The track case creates and then deletes its track through PublishingStore before
 * the screen opens. Each case passes by finding the expected fragment or text on screen.
 */
package com.galvoto.studio.activities

import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.enums.WriterRole
import com.galvoto.onboarding.publishing.fragments.PublishingIdVerificationFragment
import com.galvoto.onboarding.publishing.fragments.PublishingOnBoardingNavDialogFragment
import com.galvoto.onboarding.publishing.fragments.PublishingUpgradePlanFragment
import com.galvoto.onboarding.publishing.fragments.PublishingWriterFragment
import com.galvoto.publishing.create.CreatePublishingTrackFragment
import com.galvoto.publishing.create.TrackNavDialogFragment
import com.galvoto.publishing.create.models.PublishingTrackForm
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.publishing.store.PublishingStore
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Publishing tab (job 21) of a new producer on the free plan: the plan's publishing gate tells why there is no access
 * (a subscription is required), so the tab offers the upgrade instead of doing nothing.
 * A publish of a track that the server no longer holds tells the member that it failed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PublishingTabPlanTest : DeepScreenKit() {

    @Test
    fun `a free producer tapping Publishing is offered the plan upgrade`() {
        val main = signIn()

        tab(main, "Publishing")

        // The upgrade fragment's own view, not the whole window, is searched for the upgrade
        // button's text.
        val upgrade = await { fragments(main.get()).filterIsInstance<PublishingUpgradePlanFragment>().firstOrNull()?.view }
        find(upgrade) { it is android.widget.TextView && it.text.toString() == "Upgrade my plan" }
        logOut(main)
    }

    @Test
    fun `a writer whose songs another publisher administers goes on from the writer info to the ID check`() {
        // The seeded deal sits at onboarding step 3 and has another publisher administering the
        // songs, so the onboarding opens on the writer step holding those answers, and Next has to
        // move on from there.
        StandInSeed(backend, "writer").add("ExposedPublishingDeal", mapOf("onboardingStep" to "STEP_3", "professionalName" to "Pat Doe",
            "hasAnotherPublisher" to true, "otherPublisherName" to "Sony Music Publishing", "otherPublisherEndDate" to "2027-12-31T00:00:00.000Z",
            "otherPublisherManagementType" to "ADMINISTRATION"))
        val main = signIn("writer")
        (main.get() as MainActivity).showFragment(PublishingOnBoardingNavDialogFragment.newInstance())
        await { fragments(main.get()).filterIsInstance<PublishingWriterFragment>().firstOrNull()?.view }
        // Settles after the writer view exists, so that pending work on the form finishes before
        // Next is tapped.
        settle()

        tap(top(main), "Next")

        await { fragments(main.get()).filterIsInstance<PublishingIdVerificationFragment>().firstOrNull() }
        logOut(main)
    }

    @Test
    fun `a publish of a track the server no longer holds says it failed`() {
        val main = signIn("lyricist")
        val store = PublishingStore()
        val track = store.createTrack(PublishingTrackForm().apply {
            // The id is null going in; track.id!! below relies on createTrack returning the track
            // with an id set.
            publishingTrack = PublishingTrack(id = null, artistName = "Ana", isrc = "USRC17607841", title = "Gone Song", albumName = "Roads",
                duration = 201, status = null, created = null, internalStatus = null)
            // A single main writer holding the full 100.0 share.
            writersCollaboratorsForm.writers.add(WriterCollaborator("Pat", "Doe", WriterRole.COMPOSER_AND_AUTHOR, 100.0, isMainCollaborator = true))
        }).blockingGet()
        store.deletePublishingTrack(track.id!!).blockingGet() // removed elsewhere while its edit is open here
        (main.get() as MainActivity).showFragment(TrackNavDialogFragment.newInstance(track, "Pat", "Doe"))
        await { fragments(main.get()).filterIsInstance<CreatePublishingTrackFragment>().firstOrNull()?.view }
        settle()

        tap(top(main), "Publish")

        // The generic failure text is what the member is shown when the publish fails.
        find(top(main)) { it is android.widget.TextView && it.text.toString() == "Something went wrong. Please try again." }
        main.get().onBackPressed()
        logOut(main)
    }
}
