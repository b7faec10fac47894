/*
 * Lists message threads in pages of 20 through MessagesThreadStore, loading more on endless scroll
 * and starting over on pull to refresh or a new search term. Results are mapped to
 * MessageThreadHolder items and passed to the base class's handleSuccess. Deletions requested
 * through the sheet's deleteConversation stream are sent to the server; on success the matching
 * holder leaves the adapter and its id leaves dataIds. Subclasses may override searchTerm and
 * isLightTheme, which the next load reads.
 */
package com.galvoto.messages

import android.os.Bundle
import android.view.View
import com.galvoto.api.app.Pagination
import com.galvoto.api.messages.MessageRequests
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.messages.holders.MessageThreadHolder
import com.galvoto.messages.models.MessageThread
import com.galvoto.messages.sheets.MessagesThreadSheetFragment
import com.galvoto.messages.store.MessagesThreadStore
import com.galvoto.models.Placeholder
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The user's conversations, newest first, paged and searchable. A conversation deleted from its
 * options sheet is deleted on the server and leaves the list.
 */
abstract class CommonMessagesFragment : FilteredFragment<MessageThread, MessageRequests.Params>(),
    SearchCallbacks {

    companion object {
        private const val NAME = "Messages"
        private const val TAG = "MESSAGES_FRAG"
    }

    override val tagName: String = TAG
    override val propertyName = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(MessageThreadHolder.LAYOUT_ID)
    override val mainLayout = Layouts.PULL_REFRESH_PLUS
    /**
     * The store below is built with this same params object; getData and onTextChanged change its
     * fields in place rather than building new params.
     */
    override val superParams = MessageRequests.Params.build {
        page = 0
        size = 20
    }

    open var searchTerm: String = ""
    open var isLightTheme: Boolean = false

    private val messagesThreadStore = MessagesThreadStore(superParams)
    override val dataStore: StoreCallbacks<MessageThread, MessageRequests.Params>
        get() = messagesThreadStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GalvoToAdapter<IFlexible<*>>(mutableListOf()).apply {
            // The next page starts loading when 10 items remain before the end, with a loader row
            // in the fill background color shown meanwhile.
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@CommonMessagesFragment, LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor))
        }
        messagePlaceholder = MessagePlaceHolder(Placeholder().apply {
            drawableRes = com.galvoto.designsystem.R.drawable.ic_message_text_square_02_line_24
            title = com.galvoto.translations.R.string.txt_no_messages
            drawableTintColor = com.galvoto.global.R.color.appTertiaryColor
        })
        onCreateCompositeDisposable?.add(
            MessagesThreadSheetFragment.deleteConversation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { threadId -> deleteConversation(threadId) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPullRefresh?.enablePullToRefresh(this)
    }

    override fun getData() {
        superParams.searchTerm = searchTerm
        // Keeps a negative page number out of the request by sending 0 instead.
        if (superParams.page < 0) superParams.page = 0
        onRequestCompositeDisposable?.add(
            messagesThreadStore.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ threads ->
                    handleSuccess(threads) { newThreads ->
                        newThreads.map { MessageThreadHolder(mainCallbacks, it, isLightTheme) }
                    }
                }, { handleError(Exception(it)) })
        )
    }

    /**
     * The list starts again from the first page.
     */
    override fun onRefresh() {
        resetPagination()
        super.onRefresh()
    }

    override fun onTextChanged(text: String) {
        activity?.runOnUiThread {
            // Repeating the current term is ignored, so the same text does not clear the list and
            // load it again.
            if (searchTerm == text) return@runOnUiThread
            searchTerm = text
            // Pending requests are cancelled and the list is cleared before the page is reset and
            // the new term is fetched, which keeps results for the old term out of the list built
            // for the new one.
            cancelAnyRequests()
            clearData()
            superParams.page = 0
            resetPagination()
            getData()
        }
    }

    override fun onSearchTapped(searchWord: String?) {}

    private fun resetPagination() {
        // Replaces the store's pagination with a fresh one built from -1 values and the current
        // page size, discarding the paging state of earlier loads.
        messagesThreadStore.pagination = Pagination.initWith(-1, superParams.size, -1, false)
    }

    private fun deleteConversation(threadId: Int) {
        onCreateCompositeDisposable?.add(
            messagesThreadStore.deleteMessageThread(threadId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The holder is found by thread id among the current items; if none is shown,
                    // nothing leaves the adapter, but the id is still dropped from dataIds.
                    adapter?.let { adapter ->
                        adapter.currentItems.filterIsInstance<MessageThreadHolder>()
                            .firstOrNull { it.model.id == threadId }
                            ?.let { adapter.removeItem(adapter.getGlobalPositionOf(it)) }
                    }
                    dataIds.remove(threadId)
                }, { handleError(Exception(it)) })
        )
    }
}
