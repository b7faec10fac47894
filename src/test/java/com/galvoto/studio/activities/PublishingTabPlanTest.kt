package com.galvoto.studio.activities

import com.galvoto.onboarding.publishing.fragments.PublishingIdVerificationFragment
import com.galvoto.onboarding.publishing.fragments.PublishingOnBoardingNavDialogFragment
import com.galvoto.onboarding.publishing.fragments.PublishingUpgradePlanFragment
import com.galvoto.onboarding.publishing.fragments.PublishingWriterFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Publishing tab (job 21) of a new producer on the free plan: the plan's publishing gate tells why there is no access
 * (a subscription is required), so the tab offers the upgrade instead of doing nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PublishingTabPlanTest : DeepScreenKit() {

    @Test
    fun `a free producer tapping Publishing is offered the plan upgrade`() {
        val main = signIn()

        tab(main, "Publishing")

        val upgrade = await { fragments(main.get()).filterIsInstance<PublishingUpgradePlanFragment>().firstOrNull()?.view }
        find(upgrade) { it is android.widget.TextView && it.text.toString() == "Upgrade my plan" }
        logOut(main)
    }

    @Test
    fun `a writer whose songs another publisher administers goes on from the writer info to the ID check`() {
        StandInSeed(backend, "writer").add("ExposedPublishingDeal", mapOf("onboardingStep" to "STEP_3", "professionalName" to "Pat Doe",
            "hasAnotherPublisher" to true, "otherPublisherName" to "Sony Music Publishing", "otherPublisherEndDate" to "2027-12-31T00:00:00.000Z",
            "otherPublisherManagementType" to "ADMINISTRATION"))
        val main = signIn("writer")
        (main.get() as MainActivity).showFragment(PublishingOnBoardingNavDialogFragment.newInstance())
        await { fragments(main.get()).filterIsInstance<PublishingWriterFragment>().firstOrNull()?.view }
        settle()

        tap(top(main), "Next")

        await { fragments(main.get()).filterIsInstance<PublishingIdVerificationFragment>().firstOrNull() }
        logOut(main)
    }
}
