/*
 * Shows one message thread in a RecyclerView that stacks from the end, rebuilding the whole item
 * list from the in-memory messages list each time that list changes. Messages come from paged
 * MessagesStore loads, from the realtime WebSocketManager stream filtered to this thread, and from
 * sends; all of them pass through addMessages, which merges by id, sorts by local date and calls
 * showMessages to group them under per-day section headers. When the screen is opened by user id,
 * the thread id stays unknown until messageThreadId looks it up on the first send. Deletions
 * arrive through MessageOptionsSheetFragment.deleteMessage and apply only to messages of this
 * thread.
 */
package com.galvoto.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.messages.MessageRequests
import com.galvoto.api.messages.models.SendMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperFragment
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.messages.databinding.FragmentMessageThreadBinding
import com.galvoto.messages.holders.MessageRecipientHolder
import com.galvoto.messages.holders.MessageSectionHolder
import com.galvoto.messages.holders.MessageSelfHolder
import com.galvoto.messages.models.MessageSection
import com.galvoto.messages.models.MessageThread
import com.galvoto.messages.sheets.MessageOptionsSheetFragment
import com.galvoto.messages.store.MessagesStore
import com.galvoto.models.images.Avatar
import com.galvoto.models.messages.Message
import com.galvoto.models.musician.Profile
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.Date

/**
 * A conversation with one musician: its messages by day, oldest at the top (pull down for older
 * pages), the box to send a new one and, from a message's options, deleting one's own messages.
 * It is opened by thread id, or by the other user's id, in which case the thread is looked up.
 * New messages of the thread arrive through the realtime connection.
 */
class MessageThreadFragment : SuperFragment() {

    companion object {
        private const val TAG = "MESSAGE_THREAD_FRAG"
        private const val NAME = "MessageThread"
        private const val KEY_THREAD_ID = "THREAD_ID_KEY"
        private const val KEY_THREAD = "THREAD_KEY"
        private const val KEY_USER_ID = "USER_ID_KEY"
        private const val KEY_DISPLAY_NAME = "DISPLAY_NAME_KEY"
        private const val KEY_AVATAR = "AVATAR_KEY"
        private const val KEY_IS_LIGHT_THEME = "IS_LIGHT_THEME_KEY"
        private const val PAGE_SIZE = 20

        /**
         * Opens by thread id; a MessageThread passed along is stored with the id, so its users can
         * title the screen before any page loads.
         */
        fun newInstance(threadId: Int, isLightTheme: Boolean = false, messageThread: MessageThread? = null) = MessageThreadFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_THREAD_ID, threadId)
                putParcelable(KEY_THREAD, messageThread)
                putBoolean(KEY_IS_LIGHT_THEME, isLightTheme)
            }
        }

        /**
         * Opens by the other user's id; no thread id is put in the arguments, so onCreate sets
         * none on the store or the params.
         */
        fun newInstance(userId: Int, displayName: String, avatar: Avatar?, isLightTheme: Boolean = false) =
            MessageThreadFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_USER_ID, userId)
                    putString(KEY_DISPLAY_NAME, displayName)
                    putParcelable(KEY_AVATAR, avatar)
                    putBoolean(KEY_IS_LIGHT_THEME, isLightTheme)
                }
            }

        /**
         * The thread with the profile's user; a new thread is made by the first message sent.
         */
        fun newInstance(profile: Profile, isNewThread: Boolean) =
            newInstance(profile.idV2, profile.displayName.orEmpty(), profile.avatar, isNewThread)
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var binding: FragmentMessageThreadBinding? = null
    /**
     * Shared with messagesStore; onRefresh and messageThreadId change page and messageThreadId on
     * this object in place.
     */
    private val params = MessageRequests.Params.build {
        page = 0
        size = PAGE_SIZE
    }
    private val messagesStore = MessagesStore(params)
    private val adapter = GalvoToAdapter<IFlexible<*>>(mutableListOf()).apply {
        setDisplayHeadersAtStartUp(true)
    }
    private val messages = mutableListOf<Message>()
    private var displayName: String = ""
    private var isLightTheme = false
    /**
     * Set while a page load is in flight, so another pull does not start a second load.
     */
    private var isLoading = false

    fun getMessagesThreadId(): Int? = messagesStore.messageThreadId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            if (arguments.containsKey(KEY_THREAD_ID)) {
                val threadId = arguments.getInt(KEY_THREAD_ID)
                params.messageThreadId = threadId
                messagesStore.setMessageThread(arguments.getParcelable(KEY_THREAD), threadId)
            }
            params.userId = arguments.getInt(KEY_USER_ID, -1)
            displayName = arguments.getString(KEY_DISPLAY_NAME).orEmpty()
            isLightTheme = arguments.getBoolean(KEY_IS_LIGHT_THEME)
        }
        onCreateCompositeDisposable?.apply {
            add(MessageOptionsSheetFragment.deleteMessage
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message -> deleteMessage(message) })
            // Realtime messages are filtered to this thread and dropped entirely while the thread
            // id is still unknown.
            add(WebSocketManager.getInstance().repoMessages.observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { received ->
                    val threadId = getMessagesThreadId() ?: return@subscribe
                    addMessages(received.filter { it.threadId == threadId }, scrollToEnd = true)
                })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedBinding = FragmentMessageThreadBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle()
        binding?.apply {
            if (isLightTheme) messageThreadConstraintLayout.setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)
            // stackFromEnd fills the list from the bottom, so the newest message sits next to the
            // input even when the thread is short.
            fragmentRecyclerView.layoutManager = LinearLayoutManager(root.context).apply { stackFromEnd = true }
            fragmentRecyclerView.adapter = adapter
            pullRefresh.enablePullToRefresh(this@MessageThreadFragment)
            mentionsRecyclerView.show(false)
            sendButton.setOnClickListener { sendMessage() }
        }
        // The messages list outlives the view, so a recreated view redraws it instead of fetching
        // page 0 again.
        if (messages.isEmpty()) loadMessages() else showMessages(scrollToEnd = true)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Pulling down loads the next older page, while there is one.
     */
    override fun onRefresh() {
        // A null pagination counts as the last page, because `!= false` holds for both null and
        // true: isLastPage null or true stops the pull, and only false goes on to load.
        if (isLoading || messagesStore.pagination?.isLastPage != false) {
            binding?.pullRefresh.stopRefreshing()
            return
        }
        // For example, pageNumber 2 gives page 3; a missing pageNumber counts as 0 and gives page
        // 1.
        params.page = (messagesStore.pagination?.pageNumber ?: 0) + 1
        loadMessages()
    }

    private fun updateTitle() {
        // A name from the arguments comes first; failing that, the first thread user who is not
        // the signed-in user, then the author of the first message from someone else, and finally
        // an empty title.
        val title = displayName.ifEmpty {
            val mainUserId = MessageWrapper.mainUser.userIdV2
            (messagesStore.messageThread?.users?.firstOrNull { it.user.idV2 != mainUserId }?.user?.displayName
                ?: messages.firstOrNull { it.member.profile.idV2 != mainUserId }?.member?.profile?.displayName).orEmpty()
        }
        mainCallbacks?.setNavigationTitle(title)
    }

    private fun loadMessages() {
        isLoading = true
        // Captured before the request because onRefresh changes params.page; only page 0 scrolls
        // to the newest message, so loading older pages does not force a jump to the end.
        val isFirstPage = params.page == 0
        onCreateCompositeDisposable?.add(
            messagesStore.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->
                    isLoading = false
                    binding?.pullRefresh.stopRefreshing()
                    addMessages(page, scrollToEnd = isFirstPage)
                    // The page read is read by the member now: the unread counts (the message badge) are asked again.
                    MessageWrapper.mainUser.updateNumberUnreadNotifications()
                    // Recomputed because a loaded page may supply the other user's name when none
                    // came with the arguments.
                    updateTitle()
                    binding?.placeholderView?.changeVisibility(messages.isEmpty())
                }, { throwable ->
                    isLoading = false
                    // The pagination is unchanged on failure, so the next pull computes the same
                    // page again.
                    binding?.pullRefresh.stopRefreshing()
                    showError(throwable)
                })
        )
    }

    /**
     * Adds the messages not shown yet (a message already shown is updated) and lists them again.
     */
    private fun addMessages(newMessages: List<Message>, scrollToEnd: Boolean) {
        // An empty batch returns early, so realtime events with nothing for this thread cause no
        // redraw.
        if (newMessages.isEmpty()) return
        newMessages.forEach { message ->
            val shown = messages.firstOrNull { it.id == message.id }
            // Merging by id keeps a message that arrives both from a send and from the realtime
            // stream as one entry, updated in place.
            if (shown != null) shown.update(message) else messages.add(message)
        }
        // Sorting after each merge puts older pages, which are appended at the end, back in date
        // order.
        messages.sortBy { it.getLocalDate() }
        showMessages(scrollToEnd)
    }

    private fun showMessages(scrollToEnd: Boolean) {
        val mainUserId = MessageWrapper.mainUser.userIdV2
        // One header per calendar day: messages with the same start-of-day date share one
        // MessageSectionHolder instance.
        val sections = mutableMapOf<Date, MessageSectionHolder>()
        val items = messages.map { message ->
            val day = message.getDate().startOfDay()
            val header = sections.getOrPut(day) { MessageSectionHolder(MessageSection(day)) }
            // With no signed-in user id, every message is drawn as the recipient's.
            if (mainUserId != null && message.member.profile.idV2 == mainUserId) {
                MessageSelfHolder(activity, message, header)
            } else {
                MessageRecipientHolder(activity, message, header)
            }
        }
        adapter.updateDataSet(items)
        binding?.placeholderView?.changeVisibility(messages.isEmpty())
        if (scrollToEnd && items.isNotEmpty()) {
            // Posted so the scroll runs after the adapter has taken the new items; itemCount
            // includes the header items, so 12 items scroll to position 11.
            binding?.fragmentRecyclerView?.post {
                binding?.fragmentRecyclerView?.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    /**
     * Truncates to midnight in the device's default time zone; for example, 14:35:20.500 becomes
     * 00:00:00.000 of the same day.
     */
    private fun Date.startOfDay(): Date = Calendar.getInstance().apply {
        time = this@startOfDay
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * A thread opened by user id is looked up before its first message is sent.
     */
    private fun messageThreadId(): Single<Int> =
        getMessagesThreadId()?.let { Single.just(it) }
            ?: MessageRequests.getMessageThreadForUser(params).map { threadAPI ->
                val messageThread = MessageThread.initWith(threadAPI)
                // The looked-up id is written to both the params and the store, so later sends,
                // deletions and realtime filtering use it without another lookup.
                params.messageThreadId = messageThread.id
                messagesStore.setMessageThread(messageThread, messageThread.id)
                messageThread.id
            }

    private fun sendMessage() {
        val binding = binding ?: return
        // Text is trimmed, and a blank message sends nothing.
        val text = binding.inputEditText.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        // Disabled while sending so a double tap does not post the text twice; both outcomes
        // enable it again.
        binding.sendButton.isEnabled = false
        onCreateCompositeDisposable?.add(
            messageThreadId()
                .flatMap { threadId ->
                    messagesStore.sendMessage(MessageRequests.PostParams.build {
                        message = SendMessage(threadId, text)
                    })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sent ->
                    this.binding?.sendButton?.isEnabled = true
                    // The input is cleared only on success, so a failed send keeps the text for
                    // another try.
                    this.binding?.inputEditText?.text?.clear()
                    addMessages(listOf(sent), scrollToEnd = true)
                }, { throwable ->
                    this.binding?.sendButton?.isEnabled = true
                    showError(throwable)
                })
        )
    }

    private fun deleteMessage(message: Message) {
        // Requests for messages of other threads are ignored, because the sheet's stream is not
        // tied to this screen.
        if (message.threadId != getMessagesThreadId()) return
        onCreateCompositeDisposable?.add(
            messagesStore.deleteMessageSingle(message.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Removed only after the server confirms, then the list is redrawn without
                    // scrolling.
                    messages.removeAll { it.id == message.id }
                    showMessages(scrollToEnd = false)
                }, { throwable -> showError(throwable) })
        )
    }

    private fun showError(throwable: Throwable) {
        ToastMessageManager.instance.showMessage(
            context,
            view,
            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
        )
    }
}
