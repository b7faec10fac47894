package com.galvoto.studio.activities

import android.content.Intent
import android.os.Looper
import com.galvoto.studio.R
import com.galvoto.studio.overview.OverviewFragment
import com.galvoto.studio.promote.PromoteFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.mainActivityMainContainer)
        assertTrue(shown() is OverviewFragment)

        main.findViewById<BottomNavigationView>(R.id.mainActivityBottomNavigation).selectedItemId = R.id.action_promote
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is PromoteFragment)

        main.findViewById<BottomNavigationView>(R.id.mainActivityBottomNavigation).selectedItemId = R.id.action_overview
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is OverviewFragment)
    }
}
