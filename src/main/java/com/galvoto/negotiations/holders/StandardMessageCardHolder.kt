/*
 * Shows one negotiation offer message as a card in a FlexibleAdapter list. The card has a header,
 * an action bar that follows the cart state, a warning badge and a nested list of the offer's
 * items. createViewHolder builds the ViewHolder, which binds the layout and gives the nested list
 * a LinearLayoutManager before any bind happens. On each bind the card's own items adapter is
 * attached first and then refilled by drawOfferItems, because that method reaches the nested
 * RecyclerView through the adapter. Equality and hash depend only on the message.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.BadgeState
import com.galvoto.negotiations.NegotiationsWrapper
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewOfferMessageCardBinding
import com.galvoto.negotiations.models.DisplayNegotiationOfferMessage
import com.galvoto.negotiations.models.OfferMessageType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class StandardMessageCardHolder(private var fragment: Fragment, private val message: DisplayNegotiationOfferMessage) :
	AbstractFlexibleItem<StandardMessageCardHolder.ViewHolder>(), IHolder<DisplayNegotiationOfferMessage> {

	companion object {
		private const val TAG = "MSG_CARD_HOLDER"
		val LAYOUT_ID = R.layout.recyclerview_offer_message_card
	}

	/**
	 * One nested adapter per card item, kept across binds; it starts empty and drawOfferItems
	 * clears and refills it on every bind.
	 */
	private var itemsAdapter =
		GalvoToAdapter(listOf<IFlexible<*>>())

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

			// Must come before drawOfferItems, which reads itemsAdapter.recyclerView to show or
			// hide the nested list.
			this.negotiationRecyclerView.adapter = itemsAdapter
			drawOfferItems()

			this.negotiationActions.run {
				// Null entries are dropped from the actions, and the bar gets both the current
				// in-cart flag and its observable for this offer id.
				this.updateActions(message.actions?.filterNotNull())
				this.setObservable(
					fragment,
					NegotiationsWrapper.isItemInCart(message.offerId),
					NegotiationsWrapper.isItemInCartObservable(message.offerId)
				)
			}

			// Except for the initial offer, show the avatar of whoever sent the message
			var senderMusician =message.mySelf?.avatar
			if (message.type != OfferMessageType.INITIAL_OFFER) {
				// For example, userId 7 with mySelf.idV2 7 picks mySelf's avatar, while idV2 9
				// picks other's avatar; a null mySelf always falls to other.
				senderMusician = if (message.mySelf != null && message.userId == message.mySelf?.idV2) {
					message.mySelf!!.avatar
				} else {
					message.other?.avatar
				}
			}

			this.headerView.updateView(
				message = message.message,
				dateLabel = message.messageDateInformation,
				buyerAvatar = senderMusician,
				sellerAvatar = message.other?.avatar,
				drawableIcon = message.type?.run { idToDrawable(this.iconDrawableRes, context) },
				drawableBackgroundIcon = message.type?.run { idToDrawable(this.iconBackground, context) },
				showDoubleAvatar = true
			)

			// ACCEPTED and COUNTER hide the seller avatar and the message label and show a neutral
			// waiting-for-payment badge; every other type hides both the warning and message
			// labels.
			when (message.type) {
				OfferMessageType.ACCEPTED,
				OfferMessageType.COUNTER -> {
					this.headerView.setSellerVisibility(View.GONE)
					handleVisibility(this, View.VISIBLE, View.GONE)
					this.negotiationWarningLabelTextView.setBadge(
						idToString(com.galvoto.translations.R.string.lb_waiting_for_the_payment, context),
						BadgeState.NEUTRAL
					)
				}
				else -> {
					handleVisibility(this, View.GONE, View.GONE)
				}
			}

			// Runs after the type branch, so with null or empty actions the warning badge ends
			// hidden even for ACCEPTED or COUNTER.
			if (message.actions.isNullOrEmpty()) {
				this.negotiationActions.visibility = View.GONE
				this.negotiationWarningLabelTextView.visibility = View.GONE
			} else {
				this.negotiationActions.visibility = View.VISIBLE
			}

		}
	}

	/**
	 * Compares only the message; the fragment and the nested adapter are ignored.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as StandardMessageCardHolder

		if (message != other.message) return false

		return true
	}

	override fun hashCode(): Int {
		return message.hashCode()
	}

    override fun getLayoutRes(): Int {
		return LAYOUT_ID
    }

	override fun getModel(): DisplayNegotiationOfferMessage {
		return message
	}

	/**
	 * A null items list hides the nested list, but an empty one leaves it visible with no rows;
	 * null entries are skipped. With 3 non-null items the notify range is 0 to 2.
	 */
	private fun drawOfferItems() {
		itemsAdapter.clear()
		message.items?.run {
			itemsAdapter.recyclerView.visibility = View.VISIBLE
			this.forEach {
				it?.let { itemsAdapter.addItem(MessageItemHolder(it)) }
			}
		} ?: run {
			itemsAdapter.recyclerView.visibility = View.GONE
		}
		itemsAdapter.notifyItemRangeChanged(0, itemsAdapter.currentItems.size)
	}


	class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
		val binding: RecyclerviewOfferMessageCardBinding = RecyclerviewOfferMessageCardBinding.bind(view)

		init {
			binding.negotiationRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
		}

	}

	/**
	 * Sets the warning badge and the message label visibilities in a single call; the action bar
	 * is handled separately.
	 */
	private fun handleVisibility(binding: RecyclerviewOfferMessageCardBinding, warningVisibility: Int, messageVisibility: Int) {
		binding.run {
			this.negotiationWarningLabelTextView.visibility = warningVisibility
			this.negotiationMessageLabelTextView.visibility = messageVisibility
		}
	}

}
