/*
 * Shows one negotiation offer as a card in a FlexibleAdapter list: the other party's name and
 * avatar, the item count and amount, and a status line. The other party is the seller or the
 * buyer, chosen by which app the main user belongs to. The status line shows the days left before
 * the offer expires, and adds a waiting notice when it is the other party's turn. Each bind also
 * gives the recycled ViewHolder the current offer id and callbacks, so both the card tap and the
 * display view's callback open this offer's NegotiationFragment. Equality and hashing use the
 * whole offer model.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.App
import com.galvoto.global.extensions.getTimeSpanDays
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.Musician
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.enums.ButtonState
import com.galvoto.models.negotiations.Status
import com.galvoto.negotiations.NegotiationFragment
import com.galvoto.negotiations.NegotiationsWrapper
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewNegotiationItemBinding
import com.galvoto.negotiations.models.NegotiationOffer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Date
import java.util.Locale

class NegotiationItemHolder(private val mainCallbacks: MainActivityCallbacks?, private val offer: NegotiationOffer) : AbstractFlexibleItem<NegotiationItemHolder.ViewHolder>(), IHolder<NegotiationOffer> {

    companion object {
        private const val TAG = "NEG_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_negotiation_item
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewNegotiationItemBinding.bind(view)

        /**
         * These are set on each bind by update, because a recycled holder may show a different
         * offer than before.
         */
        private var offerId: Int? = null

        private var mainCallbacks: MainActivityCallbacks? = null

        init {
            binding.negotiationCardContainer.setOnClickListener(this)
        }

        fun update(mainCallbacks: MainActivityCallbacks?, offerId: Int) {
            this.mainCallbacks = mainCallbacks
            this.offerId = offerId
        }

        /**
         * Taps on the card open the bound offer; a tap before any bind does nothing, and taps on
         * other views fall back to the default FlexibleViewHolder handling.
         */
        override fun onClick(v: View?) {
            if (v?.id == R.id.negotiationCardContainer) {
                val offerId = offerId ?: return

                mainCallbacks?.pushFragment(NegotiationFragment.newInstance(offerId))
            } else {
                super.onClick(v)
            }
        }
    }

    /*
        Bind ViewModel content to the given ViewHolder (recycled or newly created)
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: List<Any?>?) {
        holder ?: return
        // This has to run on every bind, or a recycled holder would open the offer it showed
        // before.
        holder.update(mainCallbacks, offer.id)

        val binding = holder.binding
        val context = binding.root.context
        val counterpart: Musician

        // When the main user's notificationApp is the marketplace app, the other party is the
        // seller; for any other app it is the buyer.
        if (NegotiationsWrapper.getMainUser().notificationApp == App.ANDROID_MARKETPLACE) {
            // we are buyers
            counterpart = offer.seller
        } else {
            counterpart = offer.buyer
        }

        // The count chooses the singular or plural string, so 1 gives the single-item form and 3
        // gives the plural form; the subtitle joins the count and the money amount with a bullet
        // operator.
        val items = offer.currentDeal.items.size.quantityFormatter(context, com.galvoto.translations.R.string.lb_x_item, com.galvoto.translations.R.string.lb_x_items)
        val amount = offer.currentDeal.amount.toMoneyFormat()
        val subtitle = "$items \u2219 $amount"

        // This is the number of days between now and the offer's local expiry time, made into a
        // day or days string in the same way.
        val timeSpan = offer.localExpiresTimestamp.getTimeSpanDays(Date().time)
        val description = timeSpan.quantityFormatter(context, com.galvoto.translations.R.string.lb_x_day, com.galvoto.translations.R.string.lb_x_days)

        // displayNegotiationView can be null in the binding; when it is, no text, avatar, state or
        // callback is set.
        binding.displayNegotiationView?.apply {

            setTitle(counterpart.getTitleToPresent(context))
            setSubtitle(subtitle)
            setAvatar(counterpart.imageToPresent, counterpart.placeholderRes, ImageFormat.CIRCLE)

            // An active offer on the user's turn shows only the days left, for example "3 days".
            // On the other party's turn it shows the waiting text, a bullet, then the days, all in
            // upper case. Any other status shows its own title in upper case.
            val description = when (offer.status) {
                Status.ACTIVE -> {

                    if (offer.currentDeal.isMyTurn) {
                        description
                    } else {
                        "${com.galvoto.translations.R.string.lb_waiting_for_response.idToString(context)} \u2219 $description".uppercase(Locale.getDefault())
                    }
                }

                else -> {
                    offer.statusTitleRes.idToString(context).uppercase(Locale.getDefault())
                }
            }

            setDescriptionAndState(description, offer.badgeState)
            setButtonState(ButtonState.CONTINUE)
            // This callback opens the same fragment as a tap on the card container.
            setCallback {
                mainCallbacks?.pushFragment(NegotiationFragment.newInstance(offer.id))
            }
        }
    }

    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Two holders are equal when their offers are equal, which matches hashCode because both
        // use the same model.
        return this === other || (other is NegotiationItemHolder && getModel() == other.getModel())
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getModel(): NegotiationOffer {
        return offer
    }
}
