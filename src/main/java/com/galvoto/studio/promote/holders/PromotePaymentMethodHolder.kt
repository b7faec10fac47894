package com.galvoto.studio.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.financial.enums.Priority
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPromotePaymentMethodBinding
import com.galvoto.studio.promote.models.PaymentMethod
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Type: PromotePaymentMethodHolder
 *
 * This class represents the cell for the Payment Method RV
 *
 * @param paymentMethod PaymentMethod: the payment method to present
 * @param action Function: the action when click
 */
class PromotePaymentMethodHolder(var paymentMethod: PaymentMethod?, var action: () -> Unit) : AbstractFlexibleItem<PromotePaymentMethodHolder.ViewHolder>(), IHolder<PaymentMethod?> {
    companion object {
        private const val TAG = "PROMOTE_PAYMENT_METHOD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_payment_method
    }

    /**
     * Function: createViewHolder
     *
     * This function creates the view holder
     *
     * @param view View: the view
     * @param adapter FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>: the adapter
     *
     * @return ViewHolder: the view holder
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    /**
     * Function: bindViewHolder
     *
     * This function binds the view holder
     *
     * @param adapter FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>: the adapter
     * @param holder ViewHolder?: the view holder
     * @param position Int: the position
     * @param payloads MutableList<Any>: the payload
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.run {
            // The action is stored on the recycled ViewHolder, so it is reset on every bind.
            // Without this, a reused cell would run the click action of the item it showed before.
            update(action)
            binding.run {
                with(root.context) {
                    // With no payment method the cell still binds. A placeholder of "DEFAULT"
                    // values, an empty third field, a null fourth and Priority.NONE supplies the
                    // icon and texts.
                    val _paymentMethod = paymentMethod ?: PaymentMethod(
                        "DEFAULT",
                        "DEFAULT",
                        "",
                        null,
                        Priority.NONE
                    )

                    promotePaymentMethodIcon.setImageResource(_paymentMethod.getPaymentMethodIcon())
                    promotePaymentMethodValueTextView.run {
                        // this@with is the Context; a bare this here would be the TextView.
                        _paymentMethod.getPaymentMethodValue(this@with).let {
                            // A null value hides the text view, and the text is still set so no
                            // stale value stays in a recycled cell.
                            changeVisibility(it != null)
                            text = it
                        }
                    }
                    promotePaymentMethodBrandTextView.run {
                        _paymentMethod.getPaymentMethodBrand(this@with).let {
                            // Same rule as the value: a null brand hides the view and clears its
                            // text.
                            changeVisibility(it != null)
                            text = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Function: getModel
     *
     * This function returns the payment method
     *
     * @return PaymentMethod?: the payment method
     */
    override fun getModel(): PaymentMethod? = paymentMethod

    /**
     * Function: hashCode
     *
     * This function returns the hashcode
     *
     * @return Int: the hashcode of the payment method
     */
    override fun hashCode() = model?.hashCode() ?: 0

    /**
     * Function: equals
     *
     * This function checks if the holders are equal
     *
     * @param other Any?: the holder to check
     *
     * @return Boolean: true if the holders are equals, otherwise false
     */
    override fun equals(other: Any?): Boolean = when {
        (this === other) -> true
        (javaClass != other?.javaClass) || (other !is PromotePaymentMethodHolder) -> false
        else -> model == other.model
    }

    /**
     * Function: getLayoutRes
     *
     * This function returns the xml id
     *
     * @return Int: the id of the xml
     */
    override fun getLayoutRes() = LAYOUT_ID

    /**
     * Type: ViewHolder
     *
     * This class represents the view holder of the cell
     *
     * @param view View: the view
     * @param adapter FlexibleAdapter<*>: the adapter of the view holder
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPromotePaymentMethodBinding.bind(view)
        /**
         * Stays null until the first bind, so an earlier click only runs the base handling.
         */
        private var action: (() -> Unit)? = null

        init {
            binding.apply {
                // The edit button and the whole container both route clicks to this holder's
                // onClick, and both trigger the same action.
                promotePaymentMethodEditButton.setOnClickListener(this@ViewHolder)
                promotePaymentMethodContainer.setOnClickListener(this@ViewHolder)
            }
        }

        /**
         * Function: update
         *
         * This function updates the action
         *
         * @param action Function: the action
         */
        fun update(action: () -> Unit) {
            this.action = action
        }

        /**
         * Function: onClick
         *
         * This function is fired when the user clicks on the item
         *
         * @param view View?: the view
         */
        override fun onClick(view: View?) {
            // The base class runs first so the adapter's own item click handling still happens
            // before the custom action.
            super.onClick(view)

            when (view?.id) {
                R.id.promotePaymentMethodContainer, R.id.promotePaymentMethodEditButton -> action?.invoke()
            }
        }
    }
}
