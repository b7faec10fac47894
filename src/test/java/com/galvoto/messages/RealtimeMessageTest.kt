package com.galvoto.messages

import android.view.View
import android.widget.TextView
import com.galvoto.api.auth.ActivityRequests
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.studio.R
import com.galvoto.testing.ScreenKit
import io.ably.lib.realtime.ChannelState
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Realtime notices (the app's Ably client, served by the stand-in): with a message thread open, a message another
 * member sends to it shows there without a refresh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RealtimeMessageTest : ScreenKit() {

    @Test
    fun `a message another member sends shows in the open thread`() {
        val main = signIn()
        val me = ActivityRequests.auth().blockingGet().channel.substringAfter(':')
        // the member's thread 7 with the buyer, and the buyer's new message to it (data only they create)
        send("producer", """{"thread":7,"message":"Hello"}""")
        val root: View = main.get().window.decorView
        find(root) { it.id == R.id.overviewMessageButton }.performClick()
        tap(root, "Hello")
        await { fragments(main.get()).filterIsInstance<MessageThreadFragment>().firstOrNull()?.view }
        await { WebSocketManager.getInstance().client?.channels?.get("message:member:$me")?.state?.takeIf { it == ChannelState.attached } }
        send("buyer", """{"thread":7,"message":"Still available?","users":[{"userId":$me,"consumed":false}]}""")

        find(root) { it is TextView && it.text.toString() == "Still available?" }
    }

    private fun send(user: String, message: String) {
        val post = URL(backend.url + "activity/message").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer ${backend.signIn(user, "secret")!!["access_token"]}")
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.write(message.toByteArray())
        check(post.responseCode == 200)
    }
}
