/*
 * Renders one received chat message as a FlexibleAdapter item that sits under a section header.
 * Each bind marks the message as consumed for the signed-in user and passes it to
 * WebSocketManager. It then estimates how many lines the text needs to pick a width mode, and sets
 * the styled text with its mentions. The nested ViewHolder is refreshed with the current message
 * and activity on every bind. Its taps and long presses open an options bottom sheet through the
 * activity's callbacks.
 */
package com.galvoto.messages.holders

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.getScreenWidth
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.numOfLines
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.span.style
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.messages.MessageWrapper
import com.galvoto.messages.R
import com.galvoto.messages.databinding.RecyclerviewMessageRecipientBinding
import com.galvoto.messages.extensions.toDynamicText
import com.galvoto.messages.sheets.MessageOptionsSheetFragment
import com.galvoto.models.messages.Message
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.FlexibleViewHolder

class MessageRecipientHolder(
    private val activity: Activity?,
    val message: Message,
    header: IHeader<*>
) : AbstractSectionableItem<MessageRecipientHolder.ViewHolder, IHeader<*>>(header) {

    /**
     * Two items are equal when their messages are equal, whatever their header or activity, so the
     * adapter can match a rebuilt item to the one already shown.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else message == (other as MessageRecipientHolder).message
    }

    /**
     * Kept in line with equals by hashing only the message.
     */
    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view = view, adapter = adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        val mentions = message.mentions
        // Mark the message as consumed by the signed-in user
        val mainUserId = MessageWrapper.mainUser.userIdV2
        // Only the entry whose userId matches the signed-in user is flagged. If that id is null,
        // no entry matches and nothing is marked. This changes the shared Message object itself
        // and repeats on every rebind.
        message.users.firstOrNull { mainUserId != null && it.userId == mainUserId }?.isConsumed = true
        WebSocketManager.removeConsumedMessage(message)
        // The holder gets the current message and activity before any layout work, so the click
        // handlers act on this message. A null holder skips this and the rest of the bind.
        holder?.update(activity, message)
        val context = holder?.binding?.root?.context ?: return
        // Screen width minus the default horizontal margin on both sides. For example, 1080 - 2*48
        // = 984 px; subtracting a 120 px side margin leaves a maxWidth of 864 px.
        val boxMargin =
            context.getScreenWidth() - idToDimen(com.galvoto.global.R.dimen.appDefaultHorizontalMargin, context) * 2
        val listCardSideMargin = idToDimen(R.dimen.messageMusicianSide, context)
        val maxWidth = boxMargin - listCardSideMargin
        val title = message.message

        // Estimates how many lines the title wraps to at the self-text size and font within
        // maxWidth.
        val numOfLines = numOfLines(
            title,
            idToDimen(R.dimen.messageSelfTextSize, context),
            idToFont(com.galvoto.global.R.font.poppins_medium, context),
            .03f,
            maxWidth
        )
        // Multi-line messages stretch to their constraints, single-line ones wrap their content
        holder.binding.messageRecipientTextView.layoutParams = if (numOfLines > 1) {
            // The existing params object is changed and then reassigned, which makes the view lay
            // itself out again. Recycled views would otherwise keep the width set for an earlier
            // message.
            holder.binding.messageRecipientTextView.layoutParams.apply { width = 0 }
        } else {
            holder.binding.messageRecipientTextView.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
        }

        // The title is rebuilt on every bind from the message's mentions and this style.
        holder.binding.messageRecipientTextView.text = title.toDynamicText(
            activity = activity,
            mentions = mentions,
            textStyle = style {
                typeface = idToFont(com.galvoto.global.R.font.poppins_medium, context)
                textSize = idToDimen(
                    com.galvoto.messages.R.dimen.messageTextSize,
                    context)
                textColor = idToColor(com.galvoto.global.R.color.appPrimaryColor, context)
            }
        )
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * Bound once per view; bindViewHolder reuses it across recycles.
         */
        val binding = RecyclerviewMessageRecipientBinding.bind(view)
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        /**
         * Stays null until update runs, and showMessageMoreOptions does nothing while it is null.
         */
        private var message: Message? = null

        init {
            binding.container.setOnClickListener(this)
            binding.container.setOnLongClickListener(this)
            // LinkMovementMethod lets clickable spans in the text receive touches. The view's own
            // listeners still handle taps and long presses elsewhere on it.
            binding.messageRecipientTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.messageRecipientTextView.setOnLongClickListener(this)
            binding.messageRecipientTextView.setOnClickListener(this)
        }

        fun update(
            activity: Activity?,
            message: Message
        ) {
            this.message = message
            // If the activity does not implement MainActivityCallbacks, this is null and no sheet
            // appears.
            mainActivityCallbacks = activity as? MainActivityCallbacks
        }

        override fun onClick(v: View?) {
            // The base class handles its own adapter click logic first; then either view opens the
            // options sheet.
            super.onClick(v)
            when (v?.id) {
                R.id.messageRecipientTextView -> {
                    showMessageMoreOptions()
                }
                R.id.container -> {
                    showMessageMoreOptions()
                }
                else -> Unit
            }
        }

        override fun onLongClick(view: View?): Boolean {
            return when (view?.id) {
                R.id.messageRecipientTextView, R.id.container -> {
                    // The sheet opens only when mentions is an empty list. With mentions present,
                    // or a null message or mentions, false is returned and the press is not
                    // consumed.
                    if (message?.mentions?.isEmpty() == true) {
                        showMessageMoreOptions()
                    } else {
                        false
                    }
                }
                else -> super.onLongClick(view)
            }
        }

        /**
         * Returns true whenever a message is set, even if mainActivityCallbacks is null and no
         * sheet is shown.
         */
        private fun showMessageMoreOptions(): Boolean {
            val message = this.message ?: return false
            mainActivityCallbacks?.showBottomSheet(MessageOptionsSheetFragment.newInstance(message, false))
            return true
        }
    }

    companion object {
        private const val TAG = "MESSAGE_RECIPIENT_HOLDER"
        /**
         * The adapter also uses this layout id as the item's view type.
         */
        val LAYOUT_ID = R.layout.recyclerview_message_recipient
    }
}
