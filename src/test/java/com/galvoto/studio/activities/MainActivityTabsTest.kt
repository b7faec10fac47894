/*
 * Builds MainActivity with Robolectric and drives its bottom navigation by setting selectedItemId,
 * then idles the main looper so the fragment switch lands in mainActivityMainContainer before it
 * is read. One case switches to the promote tab and back. Another restyles in place through
 * onConfigurationChanged and checks that the selection survives. The last counts the subscribers
 * of the static player-state subject before and after a full lifecycle, to show that destroy
 * releases what setup subscribed.
 */
package com.galvoto.studio.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.studio.R
import com.galvoto.studio.overview.OverviewFragment
import com.galvoto.studio.promote.PromoteFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity's bottom bar switches its tabs through FragNav (the stand-in in stubs/), each tab showing its root fragment.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTabsTest {

    @Test
    fun `the bottom bar switches between the tabs' root fragments`() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // A local function, so each call reads the container again after a switch.
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.mainActivityMainContainer)
        assertTrue(shown() is OverviewFragment)

        main.findViewById<BottomNavigationView>(R.id.mainActivityBottomNavigation).selectedItemId = R.id.action_promote
        // The switch is handled on the main looper, so the fragment is only read after it has been
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is PromoteFragment)

        main.findViewById<BottomNavigationView>(R.id.mainActivityBottomNavigation).selectedItemId = R.id.action_overview
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is OverviewFragment)
    }

    @Test
    fun `a restyle in place keeps the selected tab`() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val bar = main.findViewById<BottomNavigationView>(R.id.mainActivityBottomNavigation)
        bar.selectedItemId = R.id.action_promote
        shadowOf(Looper.getMainLooper()).idle()

        // A copy of the current configuration, so the call restyles in place with nothing actually
        // changed.
        main.onConfigurationChanged(Configuration(main.resources.configuration))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.action_promote, bar.selectedItemId)
    }

    @Test
    fun `a destroyed main screen no longer observes the player state`() {
        // subscriberCount is not public on BehaviorSubject, so it is looked up by reflection and
        // made accessible; the same handle is then invoked before and after the activity's
        // lifecycle.
        val count = BehaviorSubject::class.java.getDeclaredMethod("subscriberCount").apply { isAccessible = true }
        val before = count.invoke(BasePlayer.onPlayerStateChangedObservable)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().pause().stop().destroy()
        // Equal counts mean that any subscription made during setup was released by the time
        // destroy ran.
        assertEquals(before, count.invoke(BasePlayer.onPlayerStateChangedObservable))
    }
}
