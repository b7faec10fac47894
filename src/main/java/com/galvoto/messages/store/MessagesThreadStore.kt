package com.galvoto.messages.store

import com.galvoto.api.app.Pagination
import com.galvoto.api.common.models.PagedResponseV3
import com.galvoto.api.messages.MessageRequests
import com.galvoto.api.messages.models.MessageThreadAPI
import com.galvoto.messages.models.MessageThread
import com.galvoto.models.interfaces.StoreCallbacks
import io.reactivex.rxjava3.core.Single

/**
 * The user's message threads: a page of them, or of those matching the search term when it is
 * set; also the unread count and thread deletion.
 */
class MessagesThreadStore(
    override val params: MessageRequests.Params = MessageRequests.Params.build { }
) : StoreCallbacks<MessageThread, MessageRequests.Params> {

    companion object {
        const val TAG = "MESSAGES_THREAD_STORE"
    }

    override var pagination: Pagination? = Pagination(params.page, params.size, -1, false)

    override fun fetchDataAsyncSingle(): Single<List<MessageThread>> {
        val request = if (params.searchTerm.isBlank()) {
            MessageRequests.getMessages(params)
        } else {
            MessageRequests.searchMessage(params)
        }
        return request.map { mapResult(it) }
    }

    /**
     * The number of threads with unread messages.
     */
    val totalMessagesUnread: Single<Int>
        get() = MessageRequests.getMessagesTotalUnread()

    fun deleteMessageThread(threadId: Int): Single<String> = MessageRequests.deleteMessageThread(threadId)

    private fun mapResult(response: PagedResponseV3<MessageThreadAPI>): List<MessageThread> {
        pagination = response
        // Threads that cannot be read are left out of the page.
        return response.content.mapNotNull { runCatching { MessageThread.initWith(it) }.getOrNull() }
    }
}
