package com.galvoto.studio

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galvoto.backend.BackendServer
import com.galvoto.onboarding.seller.fragments.OnBoardingSellerNavDialogFragment
import com.galvoto.studio.activities.MainActivity
import com.galvoto.testing.DeepScreenKit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sign up (job 1): the stand-in's sign-up page takes an email, which is the new member's: More asks to verify that address. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class SignUpScreenTest : DeepScreenKit() {

    @Test
    fun `a member signed up with an email is sent its verification code there`() {
        val signIn = start(launcher())
        await { signIn.get().findViewById<View>(R.id.signInRegisterButton).takeIf { it.isEnabled } }.performClick()
        val web = await { shadowOf(signIn.get()).nextStartedActivity }
        val page = web.extras!!.keySet().mapNotNull { web.extras!!.getString(it) }.first { it.startsWith(backend.url.trimEnd('/')) }
        signIn.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(BackendServer.submitLogin(page, "newbeat", "secret", "pat@example.com"))))
        val onboarding = await {
            (signIn.get() as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<OnBoardingSellerNavDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }
        }.window!!.decorView
        type(onboarding, "Username", "newbeat")
        type(onboarding, "Display name", "Producer")
        tap(onboarding, "Next")
        find(onboarding) { it is TextView && it.text == "Billing address - Step 2 of 4" }
        listOf("First name" to "Pat", "Last name" to "Doe", "Street address" to "1 Main St", "Unit apartment" to "2",
            "City" to "Springfield", "State or province" to "IL", "ZIP or postal code" to "62701").forEach { (f, t) -> type(onboarding, f, t) }
        tap(onboarding, "Country")
        tap(onboarding, "United States")
        tap(onboarding, "Next")
        find(onboarding) { it is TextView && it.text == "Profile creation - Step 3 of 4" }
        tap(onboarding, "Skip")
        find(onboarding) { it is TextView && it.text == "Profile creation - Step 4 of 4" }
        type(onboarding, "Biography", "Beats from Springfield.")
        tap(onboarding, "Next")
        val main = start(await { shadowOf(signIn.get()).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } })
        settle()
        more(main)
        find(main.get().window.decorView) { it is TextView && it.text.toString() == "We sent a code to pat@example.com." }
    }
}
