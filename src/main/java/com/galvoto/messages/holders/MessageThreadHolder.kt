/*
 * Binds one conversation row of a FlexibleAdapter list and exposes its MessageThread as the item
 * model. On bind it picks the participant other than the signed-in user, fills the avatar, name,
 * last message text and its time, and decides whether the unread badge shows. Binding reads the
 * signed-in user from MessageWrapper, so init must have run first. The ViewHolder keeps the
 * callbacks, thread and theme flag from the latest bind, so its click handler opens the thread
 * screen or the thread options sheet for the row currently shown.
 */
package com.galvoto.messages.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.timeWithoutAgo
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.messages.MessageThreadFragment
import com.galvoto.messages.MessageWrapper
import com.galvoto.messages.R
import com.galvoto.messages.databinding.RecyclerviewMessageThreadBinding
import com.galvoto.messages.models.MessageThread
import com.galvoto.messages.sheets.MessagesThreadSheetFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * A conversation of the messages list: the other musician, the last message and its time, with a
 * badge while the signed-in user has not read it. A tap opens the thread; the more button offers
 * to delete it.
 */
class MessageThreadHolder(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val messageThread: MessageThread,
    private val isLightTheme: Boolean
) : AbstractFlexibleItem<MessageThreadHolder.ViewHolder>(), IHolder<MessageThread> {

    /**
     * Rows are equal when their thread ids match, and hashCode returns that same id, so a thread
     * with a newer last message counts as the same row.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else messageThread.id == (other as MessageThreadHolder).messageThread.id
    }

    override fun hashCode(): Int = messageThread.id

    override fun getModel(): MessageThread = messageThread

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder ?: return
        holder.update(mainActivityCallbacks, messageThread, isLightTheme)
        val binding = holder.binding
        val context = binding.root.context
        val mainUserId = MessageWrapper.mainUser.userIdV2
        // The other participant; a thread with oneself shows oneself.
        val musician = (messageThread.users.firstOrNull { it.user.idV2 != mainUserId } ?: messageThread.users.firstOrNull())?.user
        binding.musicianImageView.updateMusician(
            mainActivityCallbacks,
            musician?.idV2,
            musician?.profile?.avatar,
            R.dimen.messageThreadImageViewSide.idToDimen(context)
        )
        binding.musicianTextView.text = musician?.displayName.orEmpty()
        val lastMessage = messageThread.lastMessage
        binding.lastMessageTextView.text = lastMessage?.message.orEmpty()
        binding.timeAgoTextView.text = lastMessage?.getDate()?.timeWithoutAgo(context).orEmpty()
        // Without a last message the time text is empty and the separator dot is hidden.
        binding.dotTextView.changeVisibility(lastMessage != null)
        val isUnread = lastMessage != null && lastMessage.member.profile.idV2 != mainUserId &&
                lastMessage.users.any { it.userId == mainUserId && !it.isConsumed }
        binding.badgeImageView.changeVisibility(isUnread)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewMessageThreadBinding.bind(view)
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var messageThread: MessageThread? = null
        private var isLightTheme = false

        init {
            binding.container.setOnClickListener(this)
            binding.moreOptionsButton.setOnClickListener(this)
        }

        fun update(mainActivityCallbacks: MainActivityCallbacks?, messageThread: MessageThread, isLightTheme: Boolean) {
            this.mainActivityCallbacks = mainActivityCallbacks
            this.messageThread = messageThread
            this.isLightTheme = isLightTheme
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // Before the first bind no thread is stored, so clicks do nothing.
            val messageThread = messageThread ?: return
            when (view?.id) {
                R.id.moreOptionsButton ->
                    mainActivityCallbacks?.showBottomSheet(MessagesThreadSheetFragment.newInstance(messageThread.id))
                R.id.container ->
                    mainActivityCallbacks?.pushFragment(MessageThreadFragment.newInstance(messageThread.id, isLightTheme, messageThread))
                else -> Unit
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_message_thread
    }
}
