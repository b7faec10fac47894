package com.galvoto.studio.activities

import com.galvoto.onboarding.publishing.fragments.PublishingUpgradePlanFragment
import com.galvoto.testing.ScreenKit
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
class PublishingTabPlanTest : ScreenKit() {

    @Test
    fun `a free producer tapping Publishing is offered the plan upgrade`() {
        val main = signIn()

        tab(main, "Publishing")

        val upgrade = await { fragments(main.get()).filterIsInstance<PublishingUpgradePlanFragment>().firstOrNull()?.view }
        find(upgrade) { it is android.widget.TextView && it.text.toString() == "Upgrade my plan" }
    }
}
