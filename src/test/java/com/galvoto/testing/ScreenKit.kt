package com.galvoto.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.backend.BackendServer
import com.galvoto.onboarding.seller.fragments.OnBoardingSellerNavDialogFragment
import com.galvoto.studio.activities.MainActivity
import com.galvoto.studio.activities.SignInActivity
import com.galvoto.studio.overview.OverviewFragment
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A job's test through its screens: the stand-in backend, the sign-in of a new producer through the app's own flow
 * (as StartTest does it), and finding, tapping, typing and showing views. A test class subclasses it and carries
 * @RunWith(RobolectricTestRunner::class) @GraphicsMode(GraphicsMode.Mode.NATIVE).
 */
abstract class ScreenKit {
    companion object {
        lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("galvoto.backend", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("galvoto.backend")
        }
    }

    /** Starts the launcher signed out, signs [user] in through the stand-in's login page (its sign-up page, with [email]
     *  when one is given, which the onboarding's email field then shows), fills in the seller onboarding (a member that finished it before goes straight on), and answers
     *  MainActivity's controller once its Overview shows. */
    fun signIn(user: String = "producer", email: String? = null): ActivityController<out Activity> {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // what earlier screens started and none opened (a cropper, a logout's sign-in)
        val launched = start(launcher()) // signed out, MainActivity hands over to the sign-in once the login status comes (500 ms later)
        val signIn = if (launched.get() !is MainActivity) launched else start(await { generateSequence { shadowOf(launched.get()).nextStartedActivity }
            .firstOrNull { it.component?.className == SignInActivity::class.java.name } }).also { launched.pause().stop().destroy() }
        val button = if (email == null) com.galvoto.studio.R.id.signInLoginButton else com.galvoto.studio.R.id.signInRegisterButton
        await { signIn.get().findViewById<View>(button)?.takeIf { it.isEnabled } }.performClick()
        val web = await { shadowOf(signIn.get()).nextStartedActivity }
        val page = web.extras!!.keySet().mapNotNull { web.extras!!.getString(it) }.first { it.startsWith(backend.url.trimEnd('/')) }
        val callback = BackendServer.submitLogin(page, user, "secret", email)!!
        signIn.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(callback)))
        // a member that finished its onboarding before goes straight to the Overview
        val next = await {
            generateSequence { shadowOf(signIn.get()).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
                ?: (signIn.get() as FragmentActivity).supportFragmentManager.fragments
                    .filterIsInstance<OnBoardingSellerNavDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }
        }
        if (next is Intent) return overview(signIn, next)
        val onboarding = (next as Dialog).window!!.decorView
        if (email != null) find(onboarding) { it is EditText && it.text.toString() == email }
        type(onboarding, "Username", user)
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
        return overview(signIn, await { shadowOf(signIn.get()).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } })
    }

    private fun overview(signIn: ActivityController<out Activity>, intent: Intent): ActivityController<out Activity> {
        signIn.pause().stop().destroy() // it finished as it handed over: ended as Android ends it, its subscriptions with it
        val main = start(intent)
        await { fragments(main.get()).filterIsInstance<OverviewFragment>().firstOrNull()?.view }
        return main
    }

    /** Taps the bottom tab titled [tab] ("Overview", "Promote", "Publishing", "Content", "More"). */
    fun tab(main: ActivityController<out Activity>, tab: String) {
        tap(main.get().window.decorView, tab)
        await { Unit }
    }

    /** Every fragment of [activity], nested ones included. */
    fun fragments(activity: Activity): List<Fragment> {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    /** The first shown view that [match] picks, scrolling the screen's lists down until one does. */
    fun find(root: View, match: (View) -> Boolean): View = await {
        views(root).firstOrNull(match).also { if (it == null) views(root).filterIsInstance<RecyclerView>().forEach { l -> l.scrollBy(0, 300) } }
    }

    /** Taps the view showing [text] (or its nearest clickable parent) once it is enabled. */
    fun tap(root: View, text: String) {
        var view = find(root) { it is TextView && it.text.toString() == text }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        await { view.takeIf { it.isEnabled } }.performClick()
    }

    /** Types [text] into the input titled [title]. */
    fun type(root: View, title: String, text: String) {
        val label = find(root) { it is TextView && it !is EditText && it.text.toString() == title }
        views(label.parent as View).filterIsInstance<EditText>().first().setText(text)
    }

    /** [root] and the views within it, those shown. */
    fun views(root: View): List<View> =
        if (!root.isShown) emptyList() else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun launcher(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

    /** Starts the activity of [intent], then each activity it hands over to (one that finished as it handed over ends, as
     *  Android ends it); answers the last one's controller. */
    fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        var controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        val handed = mutableListOf(intent.component!!.className)
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(controller.get()).nextStartedActivity ?: return controller
            if (controller.get().isFinishing) controller.pause().stop().destroy()
            println("started: $next")
            handed += next.component?.className ?: "$next"
            if (handed.size > 20) throw AssertionError("start() handed over 20 times, looping: ${handed.map { it.substringAfterLast('.') }}")
            if (next.component == null) continue
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        }
    }

    /** Runs the main looper until [what] answers (the app's calls to the backend run on other threads). */
    fun <T> await(seconds: Int = 30, what: () -> T?): T {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** Prints the texts shown under [root] and writes its screenshot to the bar's output folder as [name]. */
    fun show(root: View, screen: String, name: String): List<String> {
        val texts = texts(root)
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
