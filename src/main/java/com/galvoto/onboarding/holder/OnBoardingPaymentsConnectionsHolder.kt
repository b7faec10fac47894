/*
 * A FlexibleAdapter list item for one payment connection row, showing an icon, a label and a
 * status badge that reads connected or not connected from paymentAccount.connected. Binding first
 * hands the label, account and callback to the view holder, then fills the views. Taps on the
 * icon, title or badge go through the holder's onClick to the callback with that label and
 * account. Because the holder keeps its own copies and update runs on every bind, a reused holder
 * always reports the item bound last. Items are equal when their label resource ids match, so two
 * rows with the same label count as one.
 */
package com.galvoto.onboarding.holder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.payments.models.PaymentAccountV2
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewPaymentBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * labelPayment is a string resource id used for display, for the item's identity and as the Int
 * passed back to callbacks.
 */
class OnBoardingPaymentsConnectionsHolder(
    private val labelPayment: Int,
    @DrawableRes private val iconPayment: Int,
    private val paymentAccount: PaymentAccountV2,
    val callbacks: (Int, PaymentAccountV2) -> Unit
) : AbstractFlexibleItem<OnBoardingPaymentsConnectionsHolder.ViewHolder>() {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Done before the views are filled so the holder's click handling uses this item's data,
        // even if the holder was bound to another item before.
        holder?.let { viewHolder ->
            viewHolder.update(labelPayment, paymentAccount, callbacks)

            viewHolder.binding.run {
                val context = root.context
                iconImageView.setImageDrawable(idToDrawable(iconPayment, context))
                titleTextView.text = idToString(labelPayment, context)

                connectionTextView.let {
                    // Both branches set text, colour and background, so a reused view never keeps
                    // the other state's look.
                    if (paymentAccount.connected) {
                        it.text = idToString(com.galvoto.translations.R.string.lb_connected, context)
                        it.setTextColor(idToColor(com.galvoto.global.R.color.appPositiveColor, context))
                        it.background =
                            idToDrawable(R.drawable.bg_btn_connected, context)
                    } else {
                        it.text = idToString(com.galvoto.translations.R.string.lb_not_connected, context)
                        it.setTextColor(idToColor(com.galvoto.global.R.color.appSecondaryColor, context))
                        it.background =
                            idToDrawable(R.drawable.bg_btn_not_connected, context)
                    }
                }

            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OnBoardingPaymentsConnectionsHolder
        if (labelPayment != other.labelPayment) return false
        return true
    }

    override fun hashCode(): Int {
        return labelPayment.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewPaymentBinding.bind(view)

        /**
         * These three fields stay null until update runs on the first bind.
         */
        private var labelPayment: Int? = null
        private var paymentAccount: PaymentAccountV2? = null
        private var callback: ((Int, PaymentAccountV2) -> Unit)? = null

        fun update(
            labelPayment: Int,
            paymentAccount: PaymentAccountV2,
            callback: (Int, PaymentAccountV2) -> Unit
        ) {
            this.labelPayment = labelPayment
            this.paymentAccount = paymentAccount
            this.callback = callback
        }

        //region Listeners
        init {
            with(binding) {
                // The holder itself is the listener for all three views, so each tap is routed to
                // onClick below.
                iconImageView.setOnClickListener(this@ViewHolder)
                titleTextView.setOnClickListener(this@ViewHolder)
                connectionTextView.setOnClickListener(this@ViewHolder)
            }
        }

        override fun onClick(view: View?) {
            // Taps that arrive before the first bind are dropped here instead of reaching the
            // callback.
            val label = labelPayment ?: return
            val paymentAcc = paymentAccount ?: return
            val id = view?.id

            // Views other than the three listed fall back to FlexibleViewHolder's own click
            // handling.
            when (id) {
                R.id.iconImageView,
                R.id.titleTextView,
                R.id.connectionTextView -> {
                    callback?.invoke(label, paymentAcc)
                }
                else -> { super.onClick(view) }
            }
        }
        //endregion

    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    companion object {
        private const val TAG = "OnBoarPaymConnHolder"
        val LAYOUT_ID = R.layout.recyclerview_payment
    }
}
