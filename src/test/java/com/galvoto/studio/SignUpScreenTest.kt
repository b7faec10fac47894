package com.galvoto.studio

import android.widget.TextView
import com.galvoto.testing.DeepScreenKit
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sign up (job 1): the stand-in's sign-up page takes an email, which is the new member's: the seller onboarding's email field
 *  shows it (ScreenKit.signIn), More asks to verify that address, and the member signs in by it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class SignUpScreenTest : DeepScreenKit() {

    @Test
    fun `a member signed up with an email is sent its verification code there`() {
        val main = signIn("newbeat", "pat@example.com")
        settle()
        more(main)
        find(main.get().window.decorView) { it is TextView && it.text.toString() == "We sent a code to pat@example.com." }
        // the login page's "User name or email" knows the member by that email too: with its password, not another
        assertNull(backend.signIn("pat@example.com", "other"))
    }
}
