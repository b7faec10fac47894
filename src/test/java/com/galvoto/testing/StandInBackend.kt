package com.galvoto.testing

import com.galvoto.api.APIWrapper
import com.galvoto.api.models.TokenAPI
import com.galvoto.backend.BackendServer
import com.galvoto.downloads.dao.DownloadsDatabase
import com.galvoto.studio.global.stores.MainUser
import org.robolectric.RuntimeEnvironment

/**
 * The stand-in backend (stubs/backend) for a test class: start() in @BeforeClass points the app's setting at it, stop() in
 * @AfterClass; signIn() hands the app a signed-in member's tokens as the sign-in flow does, with the app's Apollo cache
 * cleared as a new sign-in finds it, once the downloads database that the app's start opens in the background is open (a test
 * that ends sooner would close it from the app's onTerminate while Room opens it, and the two wait on each other).
 */
object StandInBackend {
    lateinit var server: BackendServer

    fun start() {
        server = BackendServer.start(0)
        System.setProperty("galvoto.backend", server.url)
    }

    fun stop() {
        server.stop()
        System.clearProperty("galvoto.backend")
    }

    fun signIn(user: String) {
        APIWrapper.API.clearApolloCache()
        DownloadsDatabase.getInstance(RuntimeEnvironment.getApplication())?.openHelper?.writableDatabase
        val tokens = server.signIn(user, "secret")!!
        MainUser.updateOnlyToken(
            RuntimeEnvironment.getApplication(),
            TokenAPI(tokens["access_token"]!!, "bearer", tokens["refresh_token"]!!, 3600, "", tokens["session_id"])
        )
    }
}
