/*
 * Shows a Stripe row with an icon, a description and a toggle, built from the mutable status and
 * isContainerEnabled fields. Bind copies the enabled flag into the ViewHolder, because clicks are
 * handled there. A toggle click while enabled publishes the checked state on a shared subject. A
 * container click while disabled reports STRIPE on the fragment's subject. The model is always
 * STRIPE, so every StripeHolder equals every other.
 */
package com.galvoto.payments.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.R as GlobalR
import com.galvoto.global.extensions.idToString
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.models.payments.PaymentAccountStatus
import com.galvoto.payments.PaymentAccountsFragment
import com.galvoto.payments.R
import com.galvoto.payments.databinding.ViewStripeConnectBinding
import com.galvoto.translations.R as TranslationsR
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Both fields are read only at bind, so a change shows after the item is rebound.
 */
class StripeHolder(
    var status: PaymentAccountStatus,
    var isContainerEnabled: Boolean
): AbstractFlexibleItem<StripeHolder.ViewHolder>(),
    IHolder<PaymentAccount> {
    companion object {
        private const val TAG = "STRIPE_HOLDER"

        /**
         * Shared by every instance; as a PublishSubject it delivers only to observers subscribed
         * when a value is emitted.
         */
        val onToggleStripe = PublishSubject.create<Boolean>()

        val LAYOUT_ID = R.layout.view_stripe_connect
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.apply {
            // Must run on each bind, because a recycled holder may still carry another binding's
            // enabled flag.
            update(isContainerEnabled)

            val isStripeConnected = status.isConnected

            binding.apply {
                stripeImageView.apply {
                    // The disabled variant of the icon shows when the container is off.
                    setImageResource(
                        if(isContainerEnabled)
                            GlobalR.drawable.ic_stripe_40
                        else GlobalR.drawable.ic_stripe_disabled_40
                    )
                }

                stripeDescriptionTextView.text = when {
                    // Chooses the text by connection state, connected or inviting the user to
                    // connect.
                    isStripeConnected -> TranslationsR.string.txt_payments_connected_stripe.idToString(root.context)
                    else -> TranslationsR.string.txt_payments_connect_stripe.idToString(root.context)
                }

                stripeToggleButton.apply {
                    // The toggle mirrors the connection state, and disabling it follows the
                    // container flag.
                    isChecked = isStripeConnected
                    isEnabled = isContainerEnabled
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else if (other is StripeHolder)
            // Since getModel is constant, this is true for any two StripeHolders regardless of
            // status.
            this.javaClass == other.javaClass && this.model == other.model
        else false
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun hashCode() = model.hashCode()

    /**
     * A fixed model, which also makes hashCode the same for all instances.
     */
    override fun getModel() = PaymentAccount.STRIPE

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(
        view,
        adapter
    ) {
        val binding = ViewStripeConnectBinding.bind(view).apply {
            stripeToggleButton.setOnClickListener(this@ViewHolder)
            stripeHolderContainer.setOnClickListener(this@ViewHolder)
        }

        /**
         * False until the first bind calls update.
         */
        private var isContainerEnabled = false

        fun update(isContainerEnabled: Boolean) {
            this.isContainerEnabled = isContainerEnabled
        }

        override fun onClick(view: View?) {
            // The base class forwards the click to the adapter's listener before the checks below.
            super.onClick(view)
            val viewId = view?.id
            when(viewId) {
                R.id.stripeToggleButton -> {
                    if(isContainerEnabled) {
                        // The toggle's checked state is read when the click arrives and sent only
                        // while enabled.
                        onToggleStripe.onNext(binding.stripeToggleButton.isChecked)
                    }
                }
                R.id.stripeHolderContainer -> {
                    if(!isContainerEnabled) {
                        // Tapping a disabled row reports STRIPE as the disabled account instead of
                        // changing anything.
                        PaymentAccountsFragment.onPaymentAccountDisabled.onNext(PaymentAccount.STRIPE)
                    }
                }
            }
        }
    }
}
