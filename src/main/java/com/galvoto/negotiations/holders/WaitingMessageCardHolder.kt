/*
 * Shows a negotiation message in a waiting state as a card with a single-avatar header and a badge
 * that counts the days left before the message expires. createViewHolder binds the layout.
 * bindViewHolder fills the header and then builds the badge text from the expiry date and the
 * current time on every bind, so the count is computed again each time the card is rebound.
 * Equality and hash go through getModel, which returns the wrapped message.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.getTimeSpanDays
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.enums.BadgeState
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewWatingMessageCardBinding
import com.galvoto.negotiations.models.DisplayNegotiationOfferMessage
import com.galvoto.negotiations.models.OfferMessageType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Date

class WaitingMessageCardHolder(private val message: DisplayNegotiationOfferMessage) :
	AbstractFlexibleItem<WaitingMessageCardHolder.ViewHolder>(), IHolder<DisplayNegotiationOfferMessage> {

	companion object {
		private const val TAG = "PAID_MSG_CARD_HOLDER"
		val LAYOUT_ID = R.layout.recyclerview_wating_message_card
	}

	override fun createViewHolder(
		view: View,
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
	): ViewHolder {
		return ViewHolder(view, adapter)
	}

	override fun bindViewHolder(
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
		holder: ViewHolder?,
		position: Int,
		payloads: MutableList<Any>?
	) {
		holder?.binding?.run {
			val context = this.root.context
			this.headerView.updateView(
				message = message.message,
				dateLabel = message.messageDateInformation,
				buyerAvatar = message.mySelf?.avatar,
				sellerAvatar = message.other?.avatar,
				showDoubleAvatar = false,
				drawableIcon = message.type?.run { idToDrawable(this.iconDrawableRes, context) },
				drawableBackgroundIcon = message.type?.run { idToDrawable(this.iconBackground, context) }
			)
			// The seller side of the header is always hidden here, matching showDoubleAvatar set
			// to false above.
			this.headerView.setSellerVisibility(View.GONE)

			// The day count is getTimeSpanDays from expireAt to the current time, passed through
			// quantityFormatter to pick the singular or plural day string. When expireAt is null,
			// the template gets a null argument.
			val dateLeft =  String.format(
				idToString(com.galvoto.translations.R.string.txt_pending_date_left, context), message.expireAt?.run {
					val dayDifference = this.getTimeSpanDays(Date().time)
					quantityFormatter(dayDifference, context, com.galvoto.translations.R.string.lb_x_day, com.galvoto.translations.R.string.lb_x_days)
				}
			)

			// The badge is always neutral, whatever number of days is left.
			this.negotiationWarningLabelTextView.setBadge(dateLeft, BadgeState.NEUTRAL)
		}
	}

	/**
	 * Compares the wrapped messages through getModel, so two holders for equal messages count as
	 * the same list item.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as WaitingMessageCardHolder

		if (this.model != other.model) return false

		return true
	}

	override fun hashCode(): Int {
		return this.model.hashCode()
	}

    override fun getLayoutRes(): Int {
		return LAYOUT_ID
    }

	override fun getModel(): DisplayNegotiationOfferMessage {
		return message
	}

	/**
	 * Binds the waiting-card layout once when the holder is created; bindViewHolder reads its
	 * views through binding.
	 */
	class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
		val binding: RecyclerviewWatingMessageCardBinding = RecyclerviewWatingMessageCardBinding.bind(view)
	}

}
