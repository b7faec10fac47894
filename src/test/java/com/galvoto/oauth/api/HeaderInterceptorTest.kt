/*
 * Runs a real OkHttpClient with HeaderInterceptor added first and a final interceptor that records
 * the outgoing request. The final interceptor answers 204 itself, so no network is used. The test
 * then checks the headers HeaderInterceptor set from its constructor values.
 */
package com.galvoto.oauth.api

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {

    @Test
    fun `each request carries the app's headers and user agent`() {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor("uuid-1", "2.1.0", 42, "studio"))
            .addInterceptor { chain ->
                sent = chain.request()
                // Answering here ends the chain, so no connection to localhost is attempted.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                    .body("".toResponseBody()).build()
            }
            .build()

        client.newCall(Request.Builder().url("http://localhost/me").build()).execute()

        assertEquals("uuid-1", sent!!.header("Uuid"))
        assertEquals("studio", sent!!.header("app"))
        assertEquals("2.1.0", sent!!.header("version"))
        // Checks that the user agent carries the version "2.1.0" and the number 42 passed above.
        assertTrue(sent!!.header("User-Agent")!!.startsWith("GalvoTo/2.1.0:42 (Android 15;"))
    }
}
