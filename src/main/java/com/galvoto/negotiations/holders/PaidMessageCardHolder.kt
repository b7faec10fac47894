/*
 * Renders a negotiation message card for an offer that has been paid, as a FlexibleAdapter item.
 * Binding picks the avatar from whether the current user sent the message, then fills the header
 * with the message text, date and type icons. It also sets a fixed positive badge and offers the
 * paid action as the only button. Equality and hashing delegate to the wrapped message model.
 */
package com.galvoto.negotiations.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.negotiations.Action
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewPaidMessageCardBinding
import com.galvoto.negotiations.models.DisplayNegotiationOfferMessage

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PaidMessageCardHolder(
        private val message : DisplayNegotiationOfferMessage
) : AbstractFlexibleItem<PaidMessageCardHolder.ViewHolder>(), IHolder<DisplayNegotiationOfferMessage>{
    companion object {
        private const val TAG = "PAID_MSG_CARD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_paid_message_card
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        if (holder == null) {
            return
        }
        holder.binding.apply {
            val context = root.context
            // When mySelf is set and the sender id equals mySelf.idV2, the current user's avatar
            // is used. Otherwise, including when mySelf is null, the other party's avatar is
            // taken.
            val avatar = if (message.mySelf!= null && message.userId == message.mySelf?.idV2) {
                message.mySelf?.avatar
            } else {
                message.other?.avatar
            }
            // sellerAvatar is always the other party's, so for a message from the other party both
            // avatar arguments hold the same image; showDoubleAvatar is passed as false.
            headerView.updateView(
                    message = message.message,
                    dateLabel = message.messageDateInformation,
                    buyerAvatar = avatar,
                    sellerAvatar = message.other?.avatar,
                    drawableIcon = message.type?.iconDrawableRes?.idToDrawable(context),
                    drawableBackgroundIcon = message.type?.iconBackground?.idToDrawable(context),
                    showDoubleAvatar = false
            )
            // The badge and action list do not depend on the message content; every card bound
            // here shows the deal as accomplished with the paid action.
            negotiationWarningLabelTextView.setBadge(
                    title = com.galvoto.translations.R.string.lb_the_deal_was_accomplished.idToString(context),
                    badgeState = BadgeState.POSITIVE
            )
            actionButtonsContainer.updateActions(
                    listOf(
                            Action.PAID
                    )
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        return if (javaClass != other?.javaClass || other !is PaidMessageCardHolder)
            false
        else model == other.model
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): DisplayNegotiationOfferMessage = message

    /**
     * Stays consistent with equals, which compares whole models through the model's own equality.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPaidMessageCardBinding.bind(view)
    }
}
