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
 * a message sent to a thread comes back in that thread and in the inbox, and is gone from the thread once deleted.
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
    fun `a message sent to a thread comes back in the thread and the inbox, and is gone once deleted`() {
        StandInBackend.signIn("producer")
        val store = MessagesStore()
        val thread = MessagesStore(MessageRequests.Params.build { messageThreadId = 7; page = 0; size = 10 }).apply { setMessageThread(null, 7) }

        val sent = store.sendMessage(MessageRequests.PostParams.build { message = SendMessage(7, "Hi, about the beat") }).blockingGet()
        val inThread = thread.fetchDataAsyncSingle().blockingGet()
        val inbox = MessagesThreadStore(MessageRequests.Params.build { page = 0; size = 10 })
        val threads = inbox.fetchDataAsyncSingle().blockingGet()
        store.deleteMessageSingle(sent.id).blockingGet()
        val afterDelete = thread.fetchDataAsyncSingle().blockingGet()

        assertEquals("Hi, about the beat" to 7, sent.message to sent.threadId)
        assertTrue(sent.id > 0)
        assertTrue(sent.getDate().time > 0) // a message the server sends back undated reads as sent now
        assertEquals(listOf(sent.id to "Hi, about the beat"), inThread.map { it.id to it.message })
        assertEquals(listOf(7 to sent.id), threads.map { it.id to it.lastMessage?.id })
        assertTrue(inbox.pagination is PagedResponseV3<*>)
        assertEquals(emptyList<Int>(), afterDelete.map { it.id })
    }

    @Test
    fun `a conversation with a member is found once, then read by its thread`() {
        StandInBackend.signIn("writer") // a member of its own: the thread opened with 42 is not the other test's inbox
        val params = MessageRequests.Params.build { userId = 42 }
        val store = MessagesStore(params)

        store.fetchDataAsyncSingle().blockingGet()

        assertEquals(store.messageThreadId, params.messageThreadId)
        assertTrue(store.messageThread != null)
        assertEquals(emptyList<Any>(), MessagesStore().fetchDataAsyncSingle().blockingGet())
    }
}
