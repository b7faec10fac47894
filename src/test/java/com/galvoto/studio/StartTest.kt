package com.galvoto.studio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.backend.BackendServer
import androidx.fragment.app.FragmentActivity
import com.galvoto.onboarding.seller.fragments.OnBoardingSellerNavDialogFragment
import com.galvoto.studio.activities.MainActivity
import com.galvoto.studio.activities.SignInActivity
import com.galvoto.studio.overview.OverviewFragment
import com.galvoto.testing.StandInSeed
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start: the launcher activity as Android starts it, then each activity it hands over to, against the
 * stand-in backend (stubs/backend), a sign-in through the app's own flow and the seller onboarding a new producer gets.
 * It prints the texts on screen and writes screenshots to target/start.png (signed out), target/start-onboarding.png and
 * target/start-signed-in.png (the Overview; the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("galvoto.backend", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("galvoto.backend")
        }
    }

    @Test
    fun `signed out, the launcher hands over to the sign-in screen, and a new producer signs in, completes the seller onboarding and sees the Overview`() {
        val signIn = start(launcher())
        assertEquals(SignInActivity::class.java, signIn.get().javaClass)
        assertTrue(show(signIn.get().window.decorView, signIn.get().javaClass.name, "start.png").contains("Log in"))

        await { signIn.get().findViewById<View>(R.id.signInLoginButton).takeIf { it.isEnabled } }.performClick()
        val web = await { shadowOf(signIn.get()).nextStartedActivity }
        assertEquals("com.galvoto.oauth.activities.GalvoToWebActivity", web.component?.className)
        val page = web.extras!!.keySet().mapNotNull { web.extras!!.getString(it) }.first { it.startsWith(backend.url.trimEnd('/')) }
        val callback = BackendServer.submitLogin(page, "producer", "secret")!!
        signIn.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(callback)))

        // A new producer has onboarding steps left: the app shows them before the main screen.
        val onboarding = await {
            (signIn.get() as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<OnBoardingSellerNavDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }
        }.window!!.decorView
        assertTrue(show(onboarding, OnBoardingSellerNavDialogFragment::class.java.name, "start-onboarding.png").contains("Username"))

        // Step 1 of 4: personal details; a username another member holds (picked in its own onboarding) is refused, and the step stays
        StandInSeed(backend, "nightowl").member("username", "owlbeats")
        type(onboarding, "Username", "owlbeats")
        type(onboarding, "Display name", "Producer")
        tap(onboarding, "Next")
        await { views(onboarding).filterIsInstance<TextView>().firstOrNull { "owlbeats is already taken" in it.text } }
        assertTrue(views(onboarding).none { it is TextView && it.text == "Billing address - Step 2 of 4" })
        type(onboarding, "Username", "patbeats")
        type(onboarding, "Display name", "Producer")
        tap(onboarding, "Next")
        // Step 2 of 4: billing address
        find(onboarding) { it is TextView && it.text == "Billing address - Step 2 of 4" }
        listOf("First name" to "Pat", "Last name" to "Doe", "Street address" to "1 Main St", "Unit apartment" to "2",
            "City" to "Springfield", "State or province" to "IL", "ZIP or postal code" to "62701").forEach { (field, text) ->
            type(onboarding, field, text)
        }
        tap(onboarding, "Country")
        tap(onboarding, "United States") // in the country picker
        tap(onboarding, "Next")
        // Step 3 of 4: payout methods; none to connect yet (PayPal's is a web flow)
        find(onboarding) { it is TextView && it.text == "Profile creation - Step 3 of 4" }
        tap(onboarding, "Skip")
        // Step 4 of 4: socials
        find(onboarding) { it is TextView && it.text == "Profile creation - Step 4 of 4" }
        type(onboarding, "Biography", "Beats from Springfield.")
        tap(onboarding, "Next")

        // The finished onboarding hands over to the main screen, whose Overview tab loads its cards from the backend.
        val main = start(await { shadowOf(signIn.get()).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } })
        val overview = await { (main.get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OverviewFragment>().firstOrNull()?.view }
        await { // its plays card, at the top
            views(overview).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(0) }
            views(overview).filterIsInstance<TextView>().map { it.text.toString() }.takeIf { "Plays this week" in it }
        }
        show(main.get().window.decorView, OverviewFragment::class.java.name, "start-signed-in.png")
        // The username picked in step 1 is the one the producer signs in by: with its password, not with another
        assertNull(BackendServer.submitLogin(page, "patbeats", "other"))
        assertNotNull(BackendServer.submitLogin(page, "patbeats", "secret"))
    }

    /** The first shown view that [match] picks, scrolling the screen's lists down until one does. */
    private fun find(root: View, match: (View) -> Boolean): View = await {
        views(root).firstOrNull(match).also { if (it == null) views(root).filterIsInstance<RecyclerView>().forEach { list -> list.scrollBy(0, 300) } }
    }

    /** Taps the view showing [text] (or its nearest clickable parent) once it is enabled. */
    private fun tap(root: View, text: String) {
        var view = find(root) { it is TextView && it.text.toString() == text }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        await { view.takeIf { it.isEnabled } }.performClick()
    }

    /** Types [text] into the input titled [title]. */
    private fun type(root: View, title: String, text: String) {
        val label = find(root) { it is TextView && it !is EditText && it.text.toString() == title }
        views(label.parent as View).filterIsInstance<EditText>().first().setText(text)
    }

    /** [root] and the views within it, those shown. */
    private fun views(root: View): List<View> =
        if (!root.isShown) emptyList() else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

    /** Starts the activity of [intent], then each activity it hands over to; answers the last one's controller. */
    private fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        var controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(controller.get()).nextStartedActivity ?: return controller
            println("started: $next")
            if (next.component == null) continue
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        }
    }

    /** Runs the main looper until [what] answers (the app's calls to the backend run on other threads). */
    private fun <T> await(what: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun show(root: View, screen: String, name: String): List<String> {
        val texts = views(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }
        val file = File("target", name)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $screen")
        texts.forEach { println("  $it") }
        println("Screenshot: ${file.absolutePath}")
        return texts
    }
}
