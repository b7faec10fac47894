/*
 * Drives the running app under Robolectric to check that a profile web link opens the member it
 * names. A seeded second member, "beatsmith", is the link's target, and the link is sent as a new
 * VIEW intent to the activity that is already signed in.
 */
package com.galvoto.studio.profile

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** User profile (job 35): a `/<member>/feed` link opens that member's profile, not the signed-in member's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class ProfileLinkScreenTest : DeepScreenKit() {

    @Test
    fun `a profile link opens the profile of the member it names`() {
        StandInSeed(backend, "beatsmith")
        val main = signIn()
        settle()
        dismissDialogs(main)
        // newIntent delivers the link to the existing activity instead of starting a fresh one.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.galvoto.com/beatsmith/feed")))
        await { fragments(main.get()).filterIsInstance<UserProfileFragment>().lastOrNull { it.isVisible } }
        dismissDialogs(main)
        find(main.get().window.decorView) { it is TextView && it.text.toString() == "beatsmith" }
        // The text "Producer" must not appear anywhere in the window.
        assertFalse(texts(main.get().window.decorView).contains("Producer"))
    }
}
