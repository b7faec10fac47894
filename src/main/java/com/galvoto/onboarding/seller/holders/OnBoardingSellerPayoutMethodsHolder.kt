/*
 * Renders a seller's payout-account state into one RecyclerView row managed by FlexibleAdapter,
 * and turns taps on that row into status events. bindViewHolder first passes the current
 * DataPaymentAccounts and context to the ViewHolder through update. It then sets the labels, the
 * enabled state, the checkbox and the visibility from that same data. The ViewHolder's onClick
 * reads only what the last update stored, so the PayPal and GalvoTo Pay branches do nothing before
 * the first bind. Each branch refuses to act while the other method is connected, showing an
 * information toast instead, and otherwise emits on a companion-level subject that every row
 * instance shares.
 */
package com.galvoto.onboarding.seller.holders

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.models.extensions.getTitle
import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.models.payments.PaymentAccountStatus
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewPayoutMethodsBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * One list row that shows the PayPal and GalvoTo Pay payout options and turns taps into toggle
 * requests through the shared subjects below.
 */
class OnBoardingSellerPayoutMethodsHolder(var data: DataPaymentAccounts) :
    AbstractFlexibleItem<OnBoardingSellerPayoutMethodsHolder.ViewHolder?>(),
    IHolder<DataPaymentAccounts> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_payout_methods
        /**
         * Emits the status object captured at the last bind, not a toggled one, so subscribers
         * decide what toggling means. A PublishSubject delivers only to observers subscribed at
         * emission time, so earlier taps are not replayed.
         */
        val onToggleGalvoToPay = PublishSubject.create<PaymentAccountStatus>()
        val onTogglePaypal = PublishSubject.create<PaymentAccountStatus>()
    }

    /**
     * Equality and hashCode both rest only on the model, which keeps the two consistent: rows
     * whose DataPaymentAccounts compare equal are the same item to the adapter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass !== other?.javaClass) {
            return false
        }
        return model == (other as OnBoardingSellerPayoutMethodsHolder).model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): DataPaymentAccounts {
        return data
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Returns a string resource id, not text: the disconnect label when PayPal is connected, the
     * connect label otherwise. Callers resolve it with idToString.
     */
    private fun getPaypalText(): Int {
        return when (data.paypalStatus.isConnected) {
            true -> com.galvoto.translations.R.string.lb_disconnect_paypal
            else -> com.galvoto.translations.R.string.lb_connect_to_paypal
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.apply {
            val context = binding.root.context
            // Stores the data and context that onClick later relies on. Because data is a var,
            // replacing it and rebinding is what makes clicks see the new state.
            this.update(data, context)

            // Appends an exclamation mark to the localized label, for example a label of New
            // becomes New!.
            binding.payoutMethodsNewTextView.text =
                String.format("%s!", com.galvoto.translations.R.string.lb_new.idToString(context))
            // While GalvoTo Pay is connected, the PayPal button is dimmed and disabled. Its
            // label still follows the PayPal status.
            if (data.galvoToPayStatus.isConnected) {
                binding.payoutMethodsConnectPaypalButton.alpha = 0.5f
                binding.payoutMethodsConnectPaypalButton.isEnabled = false
                binding.payoutMethodsConnectPaypalButton.text = getPaypalText().idToString(context)
            } else {
                binding.payoutMethodsConnectPaypalButton.alpha = 1f
                binding.payoutMethodsConnectPaypalButton.isEnabled = true
                binding.payoutMethodsConnectPaypalButton.text = getPaypalText().idToString(context)
            }

            // A connected GalvoTo Pay gets the highlight drawable; otherwise the container is set
            // to the transparent color, so a recycled view does not keep an old highlight.
            when (data.galvoToPayStatus.isConnected) {
                true -> binding.payoutMethodsEnableContainer.background =
                    com.galvoto.global.R.drawable.bg_enable.idToDrawable(context)
                else -> binding.payoutMethodsEnableContainer.setBackgroundColor(
                    com.galvoto.global.R.color.transparent.idToColor(context)
                )
            }

            // Set on every bind so the checkbox always reflects the data, undoing any state left
            // by an earlier click or a recycled view.
            binding.payoutMethodsCheckBox.isChecked = data.galvoToPayStatus.isConnected

            // The enable row and its separator are shown or hidden together, based only on
            // canEnableGalvoToPay.
            binding.payoutMethodsEnableContainer.visibility = if (data.canEnableGalvoToPay) View.VISIBLE else View.GONE
            binding.payoutMethodsSeparatorView.visibility = if (data.canEnableGalvoToPay) View.VISIBLE else View.GONE
        }
    }

    class ViewHolder(var view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewPayoutMethodsBinding = RecyclerviewPayoutMethodsBinding.bind(view)
        /**
         * Null until the first update; the null-safe apply in onClick then skips both handled
         * branches.
         */
        private var data: DataPaymentAccounts? = null
        private var context: Context? = null

        fun update(data: DataPaymentAccounts?, context: Context?) {
            this.data = data
            this.context = context
        }

        /**
         * Dispatches by the clicked view's id. For example, a tap on the checkbox while PayPal is
         * connected shows the disconnect-first toast and emits nothing. The same tap with PayPal
         * disconnected emits the current GalvoTo Pay status.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.payoutMethodsConnectPaypalButton -> {
                    data?.apply {
                        // PayPal can't be toggled while GalvoTo Pay is enabled
                        if (galvoToPayStatus.isConnected) {
                            ToastMessageManager.instance.showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.informationMessageBuilder.setTitle(
                                    String.format(
                                        com.galvoto.translations.R.string.lb_disable_galvoto_pay_generic.idToString(context),
                                        PaymentAccount.PAYPAL.getTitle(context)
                                    )
                                )
                            )

                            // Leaves onClick before onTogglePaypal is reached, so no event is
                            // emitted.
                            return
                        }

                        onTogglePaypal.onNext(paypalStatus)
                    }
                }

                R.id.payoutMethodsEnableContainer,
                R.id.payoutMethodsEnableTextView,
                R.id.payoutMethodsBSLogoImageView,
                R.id.payoutMethodsNewTextView,
                R.id.payoutMethodsCheckBox -> {
                    data?.apply {
                        // GalvoTo Pay can't be enabled while PayPal is connected
                        if (paypalStatus.isConnected) {
                            // Forces the box back to unchecked after the click, so it does not
                            // appear enabled while PayPal blocks it.
                            binding.payoutMethodsCheckBox.isChecked = false
                            ToastMessageManager.instance.showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.informationMessageBuilder.setTitle(
                                    String.format(
                                        com.galvoto.translations.R.string.lb_disconnect_x_to_enable_x.idToString(context),
                                        PaymentAccount.PAYPAL.getTitle(context),
                                        PaymentAccount.GALVOTO_PAY.getTitle(context)
                                    )
                                )
                            )
                        } else {
                            // The checkbox keeps its clicked state until the next bind sets it
                            // from the data again.
                            onToggleGalvoToPay.onNext(galvoToPayStatus)
                        }
                    }
                }

                else -> super.onClick(view)
            }
        }

        /**
         * Registers this holder as the click listener for six views. The ids in onClick route the
         * PayPal button to one branch and the other five views to the GalvoTo Pay branch.
         */
        init {
            binding.payoutMethodsConnectPaypalButton.setOnClickListener(this)
            binding.payoutMethodsEnableContainer.setOnClickListener(this)
            binding.payoutMethodsEnableTextView.setOnClickListener(this)
            binding.payoutMethodsBSLogoImageView.setOnClickListener(this)
            binding.payoutMethodsNewTextView.setOnClickListener(this)
            binding.payoutMethodsCheckBox.setOnClickListener(this)
        }
    }
}
