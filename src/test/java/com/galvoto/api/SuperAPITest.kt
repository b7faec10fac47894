/*
 * Checks that the galvoto.backend system property redirects the shared OkHttp client only when it
 * names a loopback address.
 */
package com.galvoto.api

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's shared OkHttp client under the galvoto.backend setting, which points it at the stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class SuperAPITest {

    @Test
    fun `the backend setting moves requests to this machine and to no other host`() {
        val sent = mutableListOf<String>()
        // Added to the app's builder, this interceptor records each URL it receives and answers
        // 204 with an empty body, so no request leaves the test.
        val client = APIWrapper.API.getOkHttpClientBuilder().addInterceptor { chain ->
            sent.add(chain.request().url.toString())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("").body("".toResponseBody()).build()
        }.build()
        try {
            for (backend in listOf("http://127.0.0.1:8080/", "http://backend.example.org:8080/")) {
                System.setProperty("galvoto.backend", backend)
                client.newCall(Request.Builder().url("https://main.v2.service.example/me").build()).execute()
            }
        } finally {
            System.clearProperty("galvoto.backend")
        }

        // With the loopback backend the request keeps its path, while the other host leaves the
        // URL unchanged.
        assertEquals(listOf("http://127.0.0.1:8080/me", "https://main.v2.service.example/me"), sent)
    }
}
