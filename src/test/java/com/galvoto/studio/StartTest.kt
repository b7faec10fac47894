package com.galvoto.studio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvoto.backend.BackendServer
import androidx.fragment.app.FragmentActivity
import com.galvoto.onboarding.seller.fragments.OnBoardingSellerNavDialogFragment
import com.galvoto.studio.activities.MainActivity
import com.galvoto.studio.activities.SignInActivity
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * stand-in backend (stubs/backend), and a sign-in through the app's own flow. It prints the texts on screen and writes
 * screenshots to target/start.png (signed out) and target/start-signed-in.png (the README's start command runs this test).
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
    fun `signed out, the launcher hands over to the sign-in screen, and signing in there starts the seller onboarding`() {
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
        }
        show(onboarding.window!!.decorView, OnBoardingSellerNavDialogFragment::class.java.name, "start-signed-in.png")
    }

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
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun show(root: View, screen: String, name: String): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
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
