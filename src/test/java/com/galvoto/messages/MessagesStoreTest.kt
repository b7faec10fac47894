package com.galvoto.messages

import com.galvoto.api.common.models.PagedResponseV3
import com.galvoto.api.messages.MessageRequests
import com.galvoto.api.messages.models.SendMessage
import com.galvoto.messages.store.MessagesStore
import com.galvoto.messages.store.MessagesThreadStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The messages job (29) through the app's message stores (REST activity/message*) against the stand-in backend:
 * a message sent to a thread comes back as sent, the inbox loads, and the message can be deleted.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a message sent to a thread comes back, the inbox loads and the message is deleted`() {
        StandInBackend.signIn("producer")
        val store = MessagesStore()

        val sent = store.sendMessage(MessageRequests.PostParams.build { message = SendMessage(7, "Hi, about the beat") }).blockingGet()
        val inbox = MessagesThreadStore(MessageRequests.Params.build { page = 0; size = 10 })
        inbox.fetchDataAsyncSingle().blockingGet()
        store.deleteMessageSingle(sent.id).blockingGet()

        assertEquals("Hi, about the beat" to 7, sent.message to sent.threadId)
        assertTrue(sent.id > 0)
        assertTrue(inbox.pagination is PagedResponseV3<*>)
    }

    @Test
    fun `a conversation with a member is found once, then read by its thread`() {
        StandInBackend.signIn("producer")
        val params = MessageRequests.Params.build { userId = 42 }
        val store = MessagesStore(params)

        store.fetchDataAsyncSingle().blockingGet()

        assertEquals(store.messageThreadId, params.messageThreadId)
        assertTrue(store.messageThread != null)
        assertEquals(emptyList<Any>(), MessagesStore().fetchDataAsyncSingle().blockingGet())
    }
}
