/*
 * Binds one payment-method row of the promote review list through FlexibleAdapter. The row shows
 * the selected payment's icon, value and brand, plus a promo-credits checkbox. The item keeps the
 * PaymentForm and both callbacks. bindViewHolder first passes the form and the checkbox callback
 * to the ViewHolder through update, so later clicks act on the form that was bound last. A bind
 * carrying PROMO_CREDITS_PAYLOAD refreshes only the credits label, any other bind redraws the
 * whole row, and clicking the checkbox or its label flips the form's flag in place and reports the
 * new value through checkboxAction.
 */
package com.galvoto.promote.create.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.promote.R
import com.galvoto.promote.create.models.PaymentForm
import com.galvoto.promote.databinding.RecyclerviewPromoteReviewPaymentMethodBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * action is given to the title view as its edit handler, and checkboxAction receives the new
 * promo-credits flag after each toggle.
 */
class PromoteReviewPaymentMethodHolder(
    var paymentForm: PaymentForm,
    var action: () -> Unit,
    var checkboxAction: ((Boolean) -> Unit)
) : AbstractFlexibleItem<PromoteReviewPaymentMethodHolder.ViewHolder>(), IHolder<PaymentForm> {

    companion object {
        private const val TAG = "PROMOTE_PAYMENT_METHOD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_review_payment_method
        /**
         * When a bind's payloads contain this value, only the promo-credits label is refreshed
         * instead of the whole row.
         */
        const val PROMO_CREDITS_PAYLOAD = "PROMO_CREDITS_PAYLOAD"
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.apply {
            // update runs on every bind, partial ones included, so a recycled holder's click
            // handler toggles this item's form rather than the one it showed before.
            update(paymentForm, checkboxAction)
            binding.apply {
                val context = root.context
                val paymentMethod = paymentForm?.selectedPayment

                // Partial bind: only the label's visibility and text change, so the checkbox's
                // checked state stays as the click handler set it.
                if (payloads?.contains(PROMO_CREDITS_PAYLOAD) == true) {
                    promoteReviewPaymentMethodCheckBoxNameTextView.changeVisibility(
                        paymentMethod != null && paymentForm?.hasTheAbilityToUsePromoteCredits == true
                    )
                    // The translated template gets the money label of the available credits as its
                    // format argument.
                    promoteReviewPaymentMethodCheckBoxNameTextView.text = String.format(idToString(com.galvoto.translations.R.string.lb_apply_my_x_monthly_promo_credits, context), paymentForm?.promoCreditsAvailable?.moneyFormatLabel)
                } else {
                    // Both the no-method text and the card view are shown only when no payment is
                    // selected.
                    promoteReviewPaymentNoMethodAddedTextView.changeVisibility(paymentMethod == null)
                    promoteReviewPaymentCardView.changeVisibility(paymentMethod == null)
                    promoteReviewPaymentMethodTitleEditActionView.setTitleInfo(idToString(com.galvoto.translations.R.string.lb_payment_method, context), action)

                    // With no icon, the default drawable is still set, but the view is hidden, so
                    // the image is visible only for a non-null icon.
                    val icon = paymentMethod?.getPaymentMethodIcon()
                    promoteReviewPaymentMethodIconImageView.apply {
                        setImageResource(icon ?: com.galvoto.global.R.drawable.ic_default_payment_40)
                        changeVisibility(icon != null)
                    }
                    // The value and brand views each show only when the selected payment supplies
                    // that string, and with no payment both are null and hidden.
                    val value = paymentMethod?.getPaymentMethodValue(context)
                    promoteReviewPaymentMethodValueTextView.changeVisibility(value != null)
                    promoteReviewPaymentMethodValueTextView.text = value

                    val brand = paymentMethod?.getPaymentMethodBrand(context)
                    promoteReviewPaymentMethodBrandTextView.changeVisibility(brand != null)
                    promoteReviewPaymentMethodBrandTextView.text = brand

                    // The checkbox and its label share one condition: a payment must be selected
                    // and the form must allow promote credits, so a selected card with
                    // hasTheAbilityToUsePromoteCredits false hides both.
                    promoteReviewPaymentMethodCheckBox.changeVisibility(paymentMethod != null && paymentForm?.hasTheAbilityToUsePromoteCredits == true)
                    // A null flag counts as unchecked.
                    promoteReviewPaymentMethodCheckBox.isChecked = paymentForm?.isPromoteCreditsChecked ?: false

                    promoteReviewPaymentMethodCheckBoxNameTextView.changeVisibility(
                        paymentMethod != null && paymentForm?.hasTheAbilityToUsePromoteCredits == true
                    )
                    promoteReviewPaymentMethodCheckBoxNameTextView.text = String.format(idToString(com.galvoto.translations.R.string.lb_apply_my_x_monthly_promo_credits, context), paymentForm?.promoCreditsAvailable?.moneyFormatLabel)
                }
            }
        }
    }

    /**
     * Listens for clicks on the checkbox and its label itself. Both listeners are set once when
     * the holder is created, and they act on whatever form update last stored.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        /**
         * Null until the first bind, and onClick ignores clicks while it is null.
         */
        private var paymentForm: PaymentForm? = null
        private var checkboxAction: ((Boolean) -> Unit)? = null
        val binding: RecyclerviewPromoteReviewPaymentMethodBinding = RecyclerviewPromoteReviewPaymentMethodBinding.bind(view)

        init {
            binding.promoteReviewPaymentMethodCheckBox.setOnClickListener(this)
            binding.promoteReviewPaymentMethodCheckBoxNameTextView.setOnClickListener(this)
        }

        fun update(paymentForm: PaymentForm, checkboxAction: ((Boolean) -> Unit)) {
            this.paymentForm = paymentForm
            this.checkboxAction = checkboxAction
        }

        override fun onClick(view: View?) {
            // The click goes to FlexibleViewHolder first, then the two promo-credit views are
            // handled.
            super.onClick(view)
            paymentForm ?: return
            when (view?.id) {
                R.id.promoteReviewPaymentMethodCheckBox, R.id.promoteReviewPaymentMethodCheckBoxNameTextView -> {
                    // Toggles the flag on the shared form object, so the choice is kept in the
                    // model: true becomes false, false becomes true, and null becomes true.
                    paymentForm?.isPromoteCreditsChecked = paymentForm?.isPromoteCreditsChecked?.not() ?: true
                    // The checkbox is set from the model, so a click on the label also updates the
                    // box.
                    binding.promoteReviewPaymentMethodCheckBox.isChecked = paymentForm?.isPromoteCreditsChecked ?: false
                    checkboxAction?.invoke(paymentForm?.isPromoteCreditsChecked ?: false)
                }
            }
        }
    }

    // Items of this type are equal when their models are equal
    override fun hashCode(): Int = LAYOUT_ID.hashCode()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }

            this::class.java != other?.javaClass -> {
                false
            }

            else -> {
                other as PromoteReviewPaymentMethodHolder
                // Compares the PaymentForm values with equals, while hashCode above depends only
                // on the layout, so all items of this type share one hash.
                return model == other.model
            }
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): PaymentForm {
        return paymentForm
    }
}
