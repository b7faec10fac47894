/*
 * Checks, under Robolectric, that ProfileStore reads a member's profile from StandInBackend. The
 * companion starts the backend once before every test in the class and stops it after them, and
 * the test signs its member in before it queries.
 */
package com.galvoto.profile

import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 35, user profile: the profile screen's data (UserProfileFragment reads it through the app's ProfileStore).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a profile opened by its permalink shows the member's name`() {
        StandInBackend.signIn("maker")

        // blockingGet waits for the Single's answer, or throws its error, so a failing call fails
        // the test instead of leaving the assertion unchecked.
        val profile = ProfileStore().getProfileDetails(null, "maker").blockingGet()

        assertEquals("maker", profile.displayName)
    }
}
