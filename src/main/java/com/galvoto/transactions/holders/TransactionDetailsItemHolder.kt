/*
 * Fills one transaction-item row with labelled values: title, price, discount, collaboration
 * amount, service fee and subtotal. Each value goes through bindText with a translated label.
 * Before binding, it computes isNone once, which records whether the current main user is missing
 * from the product's sellers. The discount and fee use isNone to choose their sign and label
 * colour, and the collaboration row uses it to decide whether to show. Equality and hashing follow
 * the wrapped item.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.transactions.R
import com.galvoto.transactions.TransactionWrapper
import com.galvoto.transactions.databinding.RecyclerviewTransactionItemDetailsBinding
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TransactionDetailsItemHolder(private val item: GalvoToTransactionItem) : AbstractFlexibleItem<TransactionDetailsItemHolder.ViewHolder>(), IHolder<GalvoToTransactionItem> {
    companion object {
        private const val TAG = "TRANSACTION_DETAILS_ITEM_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_transaction_item_details
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewTransactionItemDetailsBinding.bind(view)
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {
        holder?.binding?.apply {
            item.apply {
                // isNone is true when no seller has the main user's id, which includes an empty
                // seller list. It is false when some seller matches, and null when the product has
                // no seller list at all.
                val isNone = item.product.seller?.none { seller ->
                    seller.id == TransactionWrapper.mainUser.userIdV2
                }
                itemDetailsNameView.bindText(com.galvoto.translations.R.string.lb_item, title)
                // The first value of prices is shown as the price, and the second is used as the
                // discount below.
                itemDetailsPriceVew.bindText(com.galvoto.translations.R.string.lb_price, prices.first.toMoneyFormat())

                itemDetailsDiscountView.apply {
                    val discount = prices.second.toDouble()
                    // A discount of 0.0 gives the primary colour. A non-zero discount with isNone
                    // true gives the positive colour. A non-zero discount with isNone false or
                    // null gives the warning colour.
                    val colorId = when {
                        discount == 0.0 -> {
                            com.galvoto.global.R.color.appPrimaryColor
                        }
                        isNone == true -> {
                            com.galvoto.global.R.color.appPositiveColor
                        }
                        else -> {
                            com.galvoto.global.R.color.appWarningColor
                        }
                    }
                    // The minus sign is added only to a non-zero amount: a discount of 5.0 shows
                    // as "-" followed by the formatted 5.0, while 0.0 shows with no sign.
                    bindText(com.galvoto.translations.R.string.lb_discount, (if (discount != 0.0) "-" else "") + discount.toMoneyFormat())
                    setTextColors(labelTextColorRes = colorId)
                }

                itemDetailsCollabView.apply {
                    // The row shows only when there are at least 2 item payments and isNone is
                    // exactly false. A null payment list counts as 0, and a null isNone hides the
                    // row.
                    changeVisibility((itemPayments?.size ?: 0) > 1 && isNone == false)

                    val collab = collabAmount.toMoneyFormat()
                    // The collaboration amount always carries a leading minus, whatever its value.
                    bindText(com.galvoto.translations.R.string.lb_collab, "-$collab")

                    setTextColors(labelTextColorRes = com.galvoto.global.R.color.appWarningColor)
                }

                itemDetailsFeeView.apply {
                    val fee = serviceFee
                    // A zero fee has no sign. Otherwise the sign is "+" when isNone is true, and
                    // "-" when isNone is false or null.
                    val sign = when {
                        fee == 0.0 -> ""
                        isNone == true -> "+"
                        else -> "-"
                    }
                    bindText(com.galvoto.translations.R.string.lb_service_fee, sign+fee.toMoneyFormat())

                    // The fee colour depends only on whether the fee is zero, not on isNone.
                    val colorId = when {
                        fee == 0.0 -> com.galvoto.global.R.color.appPrimaryColor
                        else -> com.galvoto.global.R.color.appWarningColor
                    }

                    setTextColors(labelTextColorRes = colorId)
                }

                itemDetailsSubtotalView.apply {
                    // The subtotal is taken as is from receivedAmount, with no sign added, and
                    // always uses the positive colour.
                    val subtotal = receivedAmount
                    bindText(com.galvoto.translations.R.string.lb_subtotal, subtotal.toMoneyFormat())
                    setTextColors(labelTextColorRes = com.galvoto.global.R.color.appPositiveColor)
                }
            }
        }
    }

    override fun getModel(): GalvoToTransactionItem = item

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        javaClass == other?.javaClass && other is TransactionDetailsItemHolder && model == other.model
    }

    override fun hashCode(): Int = model.hashCode()
}
