/*
 * Renders a card for a cancelled negotiation message in a flexible adapter list. bindViewHolder
 * builds a header that says whether the message came from the signed-in main user or from the
 * other party, and picks an avatar. It fills the shared header view, shows a negative "deal is
 * over" badge and appends the cancellation reason. Equality and hashing delegate to the wrapped
 * message, so the adapter matches items by their model.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.BadgeState
import com.galvoto.negotiations.NegotiationsWrapper
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewCancelledMessageCardBinding
import com.galvoto.negotiations.models.DisplayNegotiationOfferMessage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CancelledMessageCardHolder(private val message: DisplayNegotiationOfferMessage): AbstractFlexibleItem<CancelledMessageCardHolder.ViewHolder>(), IHolder<DisplayNegotiationOfferMessage> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_cancelled_message_card
        private const val TAG = "CANCEL_MSG_CARD_HOLDER"
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // A null holder ends the bind before any view is touched.
        val binding = holder?.binding ?: return

        val context = binding.root.context

        val name = message.other?.displayName

        val header: String
        val userId = message.userId
        // Authorship is checked against NegotiationsWrapper's main user here, while the avatar
        // choice below checks against message.mySelf instead.
        header = if (userId == NegotiationsWrapper.getMainUser().userIdV2) {
            idToString(com.galvoto.translations.R.string.lb_your_message, context)
        } else {
            // The translated string is used as a format pattern; when message.other is null, name
            // is null and String.format prints it as the text null.
            String.format(idToString(com.galvoto.translations.R.string.lb_the_message_from, context), name)
        }

        // The own avatar is used only when mySelf exists and its idV2 equals the author's id; in
        // every other case the other party's avatar is shown.
        val avatar = if (message.mySelf != null && message.userId == message.mySelf?.idV2) {
            message.mySelf?.avatar
        } else {
            message.other?.avatar
        }

        // The icon and its background come from the message type's resources and are both null
        // when type is null.
        binding.headerView.updateView(
            message = message.message,
            dateLabel = message.messageDateInformation,
            buyerAvatar = avatar,
            sellerAvatar = message.other?.avatar,
            drawableIcon = message.type?.let { idToDrawable(it.iconDrawableRes, context) },
            drawableBackgroundIcon = message.type?.let { idToDrawable(it.iconBackground, context) },
            showDoubleAvatar = false,
        )

        binding.negotiationWarningLabelTextView.setBadge(idToString(com.galvoto.translations.R.string.lb_the_deal_is_over, context), BadgeState.NEGATIVE)

        // The header and reason are joined by one space, so "Your message" and "Price too high"
        // give "Your message Price too high".
        binding.negotiationMessageLabelTextView.text = String.format("%s %s", header, message.reason)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CancelledMessageCardHolder
        // Cards wrapping equal messages compare equal, and hashCode below uses the same model.
        return model == other.model
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getModel() = message

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewCancelledMessageCardBinding.bind(view)
    }
}
