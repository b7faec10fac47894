package com.galvoto.studio.distribution

import com.galvoto.studio.distribution.releases.DistributionReleasesMenuFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Distribution releases (job 19) from the More tab: Releases reads the availability rules (DistributionRules through the
 * shared Moshi) before it opens; "Your info" needs an active distribution subscription, so a member without one isn't offered it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class DistributionMenuScreenTest : DeepScreenKit() {

    @Test
    fun `a member with releases access and no distribution plan opens Releases, and is offered no Your info there`() {
        StandInSeed(backend, "producer").member("distributionReleasesAccess", true) // the access the server grants
        val main = signIn()
        more(main)
        val root = main.get().window.decorView

        find(root) { it is android.widget.TextView && it.text.toString() == "Releases" }
        val texts = texts(root)
        val section = texts.subList(texts.indexOf("Distribution"), texts.indexOf("Distribution") + 3)
        assertEquals(listOf("Distribution", "Releases", "Publishing"), section)

        tap(root, "Releases")
        await { fragments(main.get()).filterIsInstance<DistributionReleasesMenuFragment>().firstOrNull()?.view }
        find(root) { it is android.widget.TextView && it.text.toString() == "Uploaded" }
        assertEquals("Releases", main.get().title)
    }
}
