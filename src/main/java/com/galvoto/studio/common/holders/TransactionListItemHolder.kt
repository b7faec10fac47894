/*
 * Shows one StudioTransaction as a row in a FlexibleAdapter list. The adapter builds a ViewHolder
 * through createViewHolder, which binds the row layout once, and then fills it in bindViewHolder
 * with the customer title, a styled subtitle, a payment icon, the avatar and a status badge. The
 * optional showStatus flag controls whether the badge is visible and which top margin the images
 * use. Equality and hashing both come from the wrapped transaction.
 */
package com.galvoto.studio.common.holders

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.timeWithAgoLong
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.span.spanBeat
import com.galvoto.global.span.style
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.transactions.PaymentMethod
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTransactionListItemBinding
import com.galvoto.studio.transactions.models.StudioTransaction
import com.galvoto.transactions.models.StatusType

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * showStatus is nullable, and only an explicit true counts. Null acts like false for both the
 * badge and the margin.
 */
class TransactionListItemHolder(
        private var transaction: StudioTransaction,
        private var showStatus: Boolean? = true
) : AbstractFlexibleItem<TransactionListItemHolder.ViewHolder>(), IHolder<StudioTransaction> {

    companion object {
        private val TAG = "TRANSACTION_LIST_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_transaction_list_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): TransactionListItemHolder.ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: TransactionListItemHolder.ViewHolder?, position: Int, payloads: MutableList<Any>?) {

        val transaction = transaction
        // With a null holder or binding, nothing is bound.
        holder?.binding?.apply {
            val ctxt = this@apply.root.context

            // A profile takes priority even if its displayName is null, in which case the title is
            // empty rather than falling back to customer.name.
            titleTextView.text = if (transaction.customer.account?.profile != null) {
                transaction.customer.account?.profile?.displayName
            } else {
                transaction.customer.name
            }

            // The subtitle has three segments joined by " • ": the total of getAllCuts in a bold,
            // secondary-coloured money style, then the relative time, then the store type title.
            subtitleTextView.text = spanBeat {
                spanBeat {
                    text = transaction.getAllCuts().toMoneyFormat()
                    style = style {
                        typeface = com.galvoto.global.R.font.poppins_medium.idToFont(ctxt)
                        textColor = R.color.appSecondaryColor.idToColor(ctxt)
                        textSize = R.dimen.transactionListItemBoldSubtitle.idToDimen(ctxt)
                    }
                }

                spanBeat(" • ")

                spanBeat {
                    text = transaction.localTimestamp.timeWithAgoLong(ctxt)
                }

                spanBeat(" • ")

                spanBeat {
                    text = transaction.storeType.getTitle(ctxt)
                }
            }
            // Only the start drawable is set. The when has no else, so it must cover every
            // PaymentMethod value, and adding a value means adding a branch here.
            subtitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    when(transaction.paymentMethod) {
                        PaymentMethod.STRIPE -> com.galvoto.designsystem.R.drawable.ic_stripe_24
                        PaymentMethod.WALLET -> com.galvoto.designsystem.R.drawable.ic_galvoto_pay_24
                        PaymentMethod.PAYPAL -> com.galvoto.designsystem.R.drawable.ic_paypal_24
                    },
                    0,
                    0,
                    0
            )

            formAvatarImageView.updateAvatar(
                    transaction.customer.account?.profile?.avatar,
                    R.drawable.ic_placeholder_user_88,
                    R.dimen.transactionItemAvatarSide,
                    ImageFormat.CIRCLE
            )

            // -1 marks a status with no icon. The drawable lookup below turns it into null, so the
            // badge image is cleared.
            val iconRes = when (transaction.statusType) {
                StatusType.COMPLETED -> com.galvoto.designsystem.R.drawable.ic_check_line_24
                StatusType.CANCELLED -> com.galvoto.designsystem.R.drawable.ic_close_x_line_24
                StatusType.PENDING,
                StatusType.ABANDONED_CART -> com.galvoto.designsystem.R.drawable.ic_more_horizontal_solid_24
                else -> -1
            }

            // -1 marks a status with no colour. The badge background then falls back to
            // transparent instead of resolving the id.
            val colorRes = when (transaction.statusType) {
                StatusType.COMPLETED -> R.color.appPositiveColor
                StatusType.CANCELLED -> R.color.appNegativeColor
                StatusType.PENDING,
                StatusType.ABANDONED_CART -> R.color.appSecondaryColor
                else -> -1
            }

            val overlayImage = if (iconRes != -1) iconRes.idToDrawable(ctxt) else null

            avatarBadgeImageView.run {
                // The image and background are still set when the badge is hidden, so toggling
                // showStatus needs no other change.
                changeVisibility(showStatus == true)
                // The icon is tinted with the inverted colour so it stands out on the
                // status-coloured background, for example a check on the positive colour for
                // COMPLETED.
                setImageDrawable(overlayImage?.tintColor(R.color.appInvertedColor.idToColor(ctxt)))
                setBackgroundColor(if (colorRes != -1) colorRes.idToColor(ctxt) else android.graphics.Color.TRANSPARENT)
            }

            // The top and bottom margins share one value: appDefaultMargins when the status shows,
            // otherwise transactionListItemTopMargin. The start edge always gets appDefaultMargins
            // and the end edge 0.
            imagesContainer.run {
                val topMargin = (
                        if (showStatus == true) com.galvoto.global.R.dimen.appDefaultMargins else R.dimen.transactionListItemTopMargin
                ).idToDimen(ctxt)
                val leftRightMargin = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(ctxt)
                // The margins apply only when the container sits in a ConstraintLayout and its
                // params cast.
                val lp = this.layoutParams as? ConstraintLayout.LayoutParams
                lp?.setMargins(leftRightMargin, topMargin, 0, topMargin)
                // Assigning layoutParams again makes the view lay itself out with the new margins.
                layoutParams = lp
            }
        }
    }

    /**
     * The hash matches whenever equals holds, because equal items share the same model instance.
     */
    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    /**
     * Equality is reference identity of the transaction, so two items wrapping equal but separate
     * transaction objects are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // This check smart-casts other so that getModel can be called on it.
        if (other !is TransactionListItemHolder) return false
        if (getModel() !== other.getModel()) return false
        return true
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): StudioTransaction = transaction

    /**
     * The binding is made once per recycled view and reused on every bindViewHolder call.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewTransactionListItemBinding.bind(view)
        init {
            binding.apply {
                // Both the row and the more-options button pass their clicks to
                // FlexibleViewHolder's own click handling.
                transactionListItemContainer.setOnClickListener(this@ViewHolder)
                moreOptionsButton.setOnClickListener(this@ViewHolder)
            }
        }
    }
}
