/*
 * Loads the messages of one thread through MessageRequests as an RxJava Single, and looks the
 * thread up first when neither a thread nor its id is known yet. fetchDataAsyncSingle picks the
 * path. getMessageThreadAndMessages stores the thread and its id on the store and on the shared
 * params, so later fetches go straight to getMessages. Each page fetched also replaces pagination.
 */
package com.galvoto.messages.store

import com.galvoto.api.app.Pagination
import com.galvoto.api.common.models.PagedResponseV3
import com.galvoto.api.messages.MessageRequests
import com.galvoto.api.messages.models.MessageAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.messages.models.MessageThread
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.messages.Message
import io.reactivex.rxjava3.core.Single

class MessagesStore(override val params: MessageRequests.Params? = null) :
    StoreCallbacks<Message, MessageRequests.Params> {
    companion object {
        const val TAG = "MESSAGES_STORE"
    }

    override var pagination: Pagination? = null

    var messageThread: MessageThread? = null
    var messageThreadId: Int? = null

    /**
     * With null params no request is made and an empty list is emitted.
     */
    override fun fetchDataAsyncSingle(): Single<List<Message>> {
        return params?.let { params ->
            if (messageThread == null && messageThreadId == null) {
                getMessageThreadAndMessages(params)
            } else {
                getMessages(params)
            }
        } ?: Single.just(listOf())
    }

    fun setMessageThread(messageThread: MessageThread?, messageThreadId: Int?) {
        this.messageThread = messageThread
        this.messageThreadId = messageThreadId
    }

    fun sendMessage(params: MessageRequests.PostParams): Single<Message> {
        return com.galvoto.api.messages.MessageRequests.sendMessage(params)
            .map { messageAPI ->
                Message.initWith(messageAPI) ?: let {
                    // If Message.initWith cannot build a Message, the Single fails with a
                    // ParsingException that carries the raw response text.
                    throw ParsingException.decodingException(
                        rawData = messageAPI.toString(),
                        message = "Message is null"
                    )
                }
            }
    }

    private fun getMessageThreadAndMessages(params: MessageRequests.Params): Single<List<Message>> {
        return com.galvoto.api.messages.MessageRequests.getMessageThreadForUser(params)
            .map { MessageThread.initWith(it) }
            .flatMap { messageThread ->
                params.messageThreadId = messageThread.id
                // params is changed too, so the getMessages call below asks for the thread just
                // found.
                this.messageThreadId = messageThread.id
                this.messageThread = messageThread
                getMessages(params)
            }
    }

    private fun getMessages(params: MessageRequests.Params): Single<List<Message>> {
        return com.galvoto.api.messages.MessageRequests.getMessageThread(params)
            .map { mapResult(it) }
    }

    private fun mapResult(response: PagedResponseV3<MessageAPI>): List<Message> {
        // The paged response itself is kept as the pagination state, so the last page fetched
        // decides it.
        this.pagination = response
        // Items that fail to map are dropped instead of failing the whole page.
        return response.content.mapNotNull {
            Message.initWith(it)
        }
    }

    fun deleteMessageSingle(id: Int): Single<String> {
        return com.galvoto.api.messages.MessageRequests.deleteMessage(id)
    }


}
