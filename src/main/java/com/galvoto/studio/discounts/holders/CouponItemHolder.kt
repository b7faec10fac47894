/*
 * Renders one coupon as a list row. The item holds a CouponCode and, on bind, shows its title, a
 * "percent off" label joined to an expiration label, and its active state on the toggle. The
 * ViewHolder forwards edit and toggle taps to the click handling inherited from
 * FlexibleViewHolder. equals compares the whole CouponCode returned by getModel, while hashCode
 * uses only its id.
 */
package com.galvoto.studio.discounts.holders

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewCouponCodeItemBinding
import com.galvoto.studio.discounts.models.CouponCode
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Replace by Coupon Item in Discounts Module")
class CouponItemHolder(
    private val coupon: CouponCode
) : AbstractFlexibleItem<CouponItemHolder.ViewHolder>(), IHolder<CouponCode> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): CouponItemHolder.ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.let { viewHolder ->
            with(viewHolder.binding) {
                val context = root.context
                val discountLabel = com.galvoto.translations.R.string.lb_x_off.idToString(context)
                    .format(coupon.percentOff)

                // The expiration part always starts with " • " so it can be appended straight to
                // the discount label. A non-expiring coupon gets the non-expiring text; any other
                // coupon gets the text only if it has an expiration string.
                val expirationLabel = when (coupon.neverExpire) {
                    true -> {
                        " \u2022 %s".format(
                            com.galvoto.translations.R.string.lb_non_expiring.idToString(context)
                        )
                    }
                    false -> {
                        // The expiration string needs at least two '-' separators. Its first three
                        // parts are kept and the third is cut at the first space, so "YYYY-MM-DD
                        // hh:mm" becomes "YYYY-MM-DD". A null expiration yields an empty suffix
                        // through orEmpty, leaving only the discount label.
                        coupon.expiration?.let { expiration ->
                            " \u2022 %s".format(
                                com.galvoto.translations.R.string.lb_exp_x.idToString(context).format(
                                    expiration.split("-").let {
                                        "${it[0]}-${it[1]}-${it[2].split(" ")[0]}"
                                    }
                                )
                            )
                        }.orEmpty()
                    }
                }

                discountNameTextView.text = coupon.title
                // With a suffix the row reads like "<percent label> • <expiration label>"; without
                // one it is the percent label alone.
                licensesTextView.text = discountLabel + expirationLabel
                // The toggle mirrors isActive, and the edit button is shown only for active
                // coupons.
                toggleButton.isChecked = coupon.isActive

                editButton.isVisible = coupon.isActive
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CouponItemHolder

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0.
        return model.id?.hashCode() ?: 0
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): CouponCode {
        return coupon
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewCouponCodeItemBinding =
            RecyclerviewCouponCodeItemBinding.bind(view)

        /**
         * Both buttons report taps to this holder's inherited onClick.
         */
        init {
            with(binding) {
                editButton.setOnClickListener(this@ViewHolder)
                toggleButton.setOnClickListener(this@ViewHolder)
            }
        }
    }

    companion object {
        private const val TAG = "DISCOUNTS_ITEM_HOLDER"

        val LAYOUT_ID: Int = R.layout.recyclerview_coupon_code_item
    }
}
