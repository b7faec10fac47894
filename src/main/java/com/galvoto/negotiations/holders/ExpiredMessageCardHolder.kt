/*
 * Renders a card that marks a negotiation as expired. It shows the message timestamp in medium
 * date-time format and a negative "deal has expired" badge. Equality and hash code come from the
 * wrapped NegotiationOfferMessage, so two cards for equal messages count as the same adapter item.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateTimeMediumFormat
import com.galvoto.models.enums.BadgeState
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewExpiredMessageCardBinding
import com.galvoto.negotiations.models.NegotiationOfferMessage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ExpiredMessageCardHolder(private val message: NegotiationOfferMessage): AbstractFlexibleItem<ExpiredMessageCardHolder.ViewHolder>(), IHolder<NegotiationOfferMessage> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_expired_message_card
        private const val TAG = "EXP_MSG_CARD_HOLDER"
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder returns before any view is touched.
        val binding = holder?.binding ?: return
        binding.run {
            val context = root.context
            // A null timestamp sets the text to null, which a TextView shows as empty.
            negotiationTimestampTextView.text = message.timestamp?.toDateTimeMediumFormat()
            negotiationWarningLabelTextView.setBadge(idToString(com.galvoto.translations.R.string.lb_the_deal_has_expired, context), BadgeState.NEGATIVE)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ExpiredMessageCardHolder
        // Only the messages are compared, so cards built from equal messages are interchangeable
        // to the adapter.
        return model == other.model
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * The IHolder accessor that equals and hashCode go through to reach the message.
     */
    override fun getModel() = message

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewExpiredMessageCardBinding.bind(view)
    }
}
