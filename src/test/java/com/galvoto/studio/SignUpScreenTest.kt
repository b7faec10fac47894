package com.galvoto.studio

import android.widget.TextView
import com.galvoto.testing.DeepScreenKit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sign up (job 1): the stand-in's sign-up page takes an email, which is the new member's: the seller onboarding's email field
 *  shows it (ScreenKit.signIn), and More asks to verify that address. */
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
    }
}
