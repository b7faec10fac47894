/*
 * Displays a billing address summary in a review list as a FlexibleAdapter item. Its header
 * carries a translated title and an edit action that runs the callback given at construction.
 * Binding fills a street line and a name-and-place line from the form's address, using the
 * translated "untitled" label when those parts are empty. updateData swaps the form in place, and
 * equality and hash both defer to the form itself.
 */
package com.galvoto.promote.create.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.promote.R
import com.galvoto.promote.create.models.BillingAddressForm
import com.galvoto.promote.databinding.RecyclerviewPromoteReviewAddressBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteReviewAddressHolder(
        private var billingAddressForm: BillingAddressForm,
        private var action: () -> Unit
) : AbstractFlexibleItem<PromoteReviewAddressHolder.ViewHolder>(), IHolder<BillingAddressForm> {

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): BillingAddressForm = billingAddressForm

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: ViewHolder?,
            position: Int,
            payloads: MutableList<Any>?
    ) {
        holder?.let { viewHolder ->
            viewHolder.binding.apply {
                val context = root.context
                val address = billingAddressForm.address

                promoteReviewAddressTitleEditActionView.apply {
                    setTitleInfo(
                            com.galvoto.translations.R.string.lb_billing_address.idToString(context),
                            action
                    )
                }

                // If the address or street1 is null, the whole expression is null and the text
                // view is cleared. Only a non-null empty street1 gets the untitled label.
                promoteReviewAddressTitleTextView.text = address?.street1?.let { street1 ->
                    if (street1.isEmpty()) {
                        com.galvoto.translations.R.string.lb_untitled.idToString(context)
                    } else {
                        street1
                    }
                }

                promoteReviewAddressLocationTextView.apply {
                    // The untitled label appears only when both names are null or empty. Otherwise
                    // the line reads first and last name, a bullet, then city and region, e.g.
                    // "Sam Lee • Lyon, Rhône".
                    text = if (address?.firstName.isNullOrEmpty()
                            && address?.lastName.isNullOrEmpty()) {
                        com.galvoto.translations.R.string.lb_untitled.idToString(context)
                    } else {
                        String.format(
                                "%s %s \u2022 %s, %s",
                                address?.firstName,
                                address?.lastName,
                                address?.city,
                                address?.region
                        )
                    }
                }
            }
        }
    }

    /**
     * Only replaces the reference, and bindViewHolder reads the form at bind time, so the adapter
     * must rebind this item before the new address shows. Because equals and hashCode come from
     * the form, the item's identity changes along with it.
     */
    fun updateData(billingAddressForm: BillingAddressForm) {
        this.billingAddressForm = billingAddressForm
    }

    /**
     * Delegates to BillingAddressForm's own hashCode, the same object whose equals decides item
     * equality below.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                other as PromoteReviewAddressHolder
                model == other.model
            }
        }
    }

    class ViewHolder(
            view: View,
            adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPromoteReviewAddressBinding =
                RecyclerviewPromoteReviewAddressBinding.bind(view)
    }

    companion object {
        private const val TAG = "PROMOTE_REVIEW_ADDRESS_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_promote_review_address
    }
}
