/*
 * Binds one outgoing message into a sectioned FlexibleAdapter list. On bind, the item hands its
 * message and activity to the ViewHolder, then styles the text with clickable mentions and shows
 * or hides the retry warning. A message counts as failed while it carries a retryAction, and
 * temporary messages that have not failed are dimmed to half opacity. The ViewHolder keeps the
 * last bound message, so its click and long-click listeners act on the row currently shown.
 */
package com.galvoto.messages.holders

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.span.style
import com.galvoto.messages.R
import com.galvoto.messages.databinding.RecyclerviewMessageSelfBinding
import com.galvoto.messages.extensions.toDynamicText
import com.galvoto.messages.sheets.MessageOptionsSheetFragment
import com.galvoto.models.messages.Message
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * List item for a message the signed-in user sent, grouped under a section header. While the
 * message could not be sent, a warning shows and a tap on it sends it again.
 */
class MessageSelfHolder(
    private val activity: Activity?,
    val message: Message,
    header: IHeader<*>
) : AbstractSectionableItem<MessageSelfHolder.ViewHolder, IHeader<*>>(header) {

    /**
     * Equality and the hash follow the message alone, so two items with equal messages count as
     * the same row whatever header they sit under.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else message == (other as MessageSelfHolder).message
    }

    override fun hashCode(): Int = message.hashCode()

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
        // Recycled view holders still hold the previous row's message until this call replaces it,
        // so it runs on every bind.
        holder.update(activity, message)
        val context = holder.binding.root.context
        holder.binding.messageSelfTextView.text = message.message.toDynamicText(
            activity = activity,
            mentions = message.mentions,
            textStyle = style {
                typeface = idToFont(com.galvoto.global.R.font.poppins_medium, context)
                textSize = idToDimen(R.dimen.messageSelfTextSize, context)
                textColor = idToColor(com.galvoto.global.R.color.appPrimaryColor, context)
            }
        )
        val isFailed = message.retryAction != null
        holder.binding.warningImageView.changeVisibility(isFailed)
        holder.binding.warningTextView.changeVisibility(isFailed)
        // Cases: temporary and not failed gives 0.5; temporary and failed gives 1 so the warning
        // reads fully; a sent message gives 1.
        holder.binding.container.alpha = if (message.isTemporary && !isFailed) 0.5f else 1f
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewMessageSelfBinding.bind(view)
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var message: Message? = null

        init {
            // LinkMovementMethod is what lets taps reach the mention ClickableSpans; without it
            // the links display but do not respond.
            binding.messageSelfTextView.movementMethod = LinkMovementMethod.getInstance()
            // Both the text and its container open the options sheet, so a long press on either
            // works.
            binding.messageSelfTextView.setOnLongClickListener(this)
            binding.container.setOnLongClickListener(this)
            binding.warningImageView.setOnClickListener(this)
            binding.warningTextView.setOnClickListener(this)
        }

        fun update(activity: Activity?, message: Message) {
            this.message = message
            mainActivityCallbacks = activity as? MainActivityCallbacks
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                // Only the two warning views retry; for a message that did not fail, retryAction
                // is null and the tap does nothing.
                R.id.warningImageView, R.id.warningTextView -> message?.retryAction?.invoke()
                else -> Unit
            }
        }

        /**
         * Only a message that reached the server has options.
         */
        override fun onLongClick(view: View?): Boolean {
            val message = message ?: return false
            // Returning false leaves the long press unconsumed, so a still-sending message gets no
            // options.
            if (message.isTemporary) return false
            // true is passed as isOwnMessage, so the sheet offers delete as well as copy.
            mainActivityCallbacks?.showBottomSheet(MessageOptionsSheetFragment.newInstance(message, true))
            return true
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_message_self
    }
}
