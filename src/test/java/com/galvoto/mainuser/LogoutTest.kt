/*
 * Tests MainUser.logoutRemotely against a backend that the class starts once and stops once. Each
 * test signs in as "producer" and calls logoutRemotely. Its success and failure callbacks both
 * release one latch. The test waits on that latch, then polls until the stored token clears,
 * because the local logout follows the callback. The first test also replays the old token against
 * graphql and expects 401. The second stops the server, expects the failure callback and still
 * expects a cleared token.
 */
package com.galvoto.mainuser

import android.os.Looper
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.testing.StandInBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 1, log out (More → Log out): the app's remote logout (REST logout), then its local logout.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `logging out ends the session on the backend and clears the signed-in member`() {
        // The app's start holds forced logouts back until its sign-in check is done (2 s later).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        StandInBackend.signIn("producer")
        // Kept before logout, because MainUser.token is null afterwards and the last request needs
        // the old token.
        val accessToken = MainUser.token!!.accessToken

        val done = CountDownLatch(1)
        // Only the success callback sets this, so after the latch opens it tells which path ran.
        var succeeded = false
        MainUser.getInstance().logoutRemotely(RuntimeEnvironment.getApplication(), { succeeded = true; done.countDown() }, { done.countDown() })
        // await returns false after 10 s if neither callback ran, which fails here.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // The local logout runs right after the callback, on the same thread.
        repeat(100) { if (MainUser.token != null) Thread.sleep(50) }

        assertTrue("REST logout failed", succeeded)
        assertNull(MainUser.token)
        assertEquals(LoginStatus.Disconnected, MainUser.getInstance().loginStatus.value)
        // The old access token no longer opens the member's data.
        val call = URL(StandInBackend.server.url + "graphql").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Authorization", "Bearer $accessToken")
        call.setRequestProperty("Content-Type", "application/json")
        // The body names only the GetFullUser operation; the Bearer header carries the ended
        // session's token.
        call.outputStream.use { it.write("""{"operationName":"GetFullUser"}""".toByteArray()) }
        assertEquals(401, call.responseCode)
    }

    @Test
    fun `when the backend cannot be reached, logging out still signs the member out on the device`() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        StandInBackend.signIn("producer")
        // With the server down, the REST logout cannot succeed, so only the failure callback
        // should run.
        StandInBackend.server.stop() // unreachable backend

        try {
            val done = CountDownLatch(1)
            var failed = false
            MainUser.getInstance().logoutRemotely(RuntimeEnvironment.getApplication(), { done.countDown() }, { failed = true; done.countDown() })
            assertTrue(done.await(30, TimeUnit.SECONDS))
            // Up to 100 checks 50 ms apart, about 5 s, for the local logout to clear the token.
            repeat(100) { if (MainUser.token != null) Thread.sleep(50) }

            assertTrue(failed)
            assertNull(MainUser.token)
        } finally {
            // Runs even when an assertion fails, leaving the backend started for the rest of the
            // class.
            StandInBackend.start()
        }
    }
}
