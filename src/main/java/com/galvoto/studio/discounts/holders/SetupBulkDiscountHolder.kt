/*
 * Provides an editable form row for a bulk deal, where the user steps the number of tracks to
 * purchase and the number given free. Binding hands the item's BulkDiscount to the ViewHolder,
 * which keeps that same object. Each button tap changes the object's amounts in place, so the
 * item's model reflects the edits. After every change the amount text and the deal message shown
 * as the result are redrawn from that object. Each decrease button is disabled when its amount
 * reaches 1 and enabled again once it rises above 1.
 */
package com.galvoto.studio.discounts.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toggleViewEnabled
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFormSetupBulkDiscountBinding
import com.galvoto.studio.discounts.models.BulkDiscount
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SetupBulkDiscountHolder(
    private val bulkDiscount: BulkDiscount
) : AbstractFlexibleItem<SetupBulkDiscountHolder.ViewHolder>(), IHolder<BulkDiscount> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): SetupBulkDiscountHolder.ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: SetupBulkDiscountHolder.ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.let {
            with(it.binding) {
                val context = root.context
                resultLabelTextView.text = com.galvoto.translations.R.string.lb_result.idToString(context) + ":"
                // The discount must be stored before the two update calls, because they read it
                // from the holder. Each of those calls also redraws the result text.
                it.updateBulkDiscount(bulkDiscount)
                it.updatePurchaseAmount()
                it.updateFreeAmount()
            }
        }
    }

    override fun hashCode(): Int {
        // Hashing and equality both rest on the BulkDiscount itself, so they follow whatever
        // equals and hashCode BulkDiscount defines.
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SetupBulkDiscountHolder

        if (model != other.model) return false

        return true
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): BulkDiscount {
        return bulkDiscount
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewFormSetupBulkDiscountBinding =
            RecyclerviewFormSetupBulkDiscountBinding.bind(view)

        /**
         * Null until the first bind. While it is null, taps change nothing and the amount texts
         * are set to null.
         */
        private var bulkDiscount: BulkDiscount? = null

        init {
            with(binding) {
                purchaseDecreaseButton.setOnClickListener(this@ViewHolder)
                purchaseIncreaseButton.setOnClickListener(this@ViewHolder)
                freeDecreaseButton.setOnClickListener(this@ViewHolder)
                freeIncreaseButton.setOnClickListener(this@ViewHolder)
                // Both decrease buttons start disabled, before any amount is known.
                disablePurchaseButton()
                disableFreeButton()
            }
        }

        fun updateBulkDiscount(bulkDiscount: BulkDiscount) {
            this.bulkDiscount = bulkDiscount
        }

        fun updatePurchaseAmount() {
            binding.purchaseAmountTextView.text = bulkDiscount?.purchaseTracksAmount?.toString()
            updateResultText()
        }

        fun updateFreeAmount() {
            binding.freeAmountTextView.text = bulkDiscount?.freeTracksAmount?.toString()
            updateResultText()
        }

        private fun updateResultText() {
            with(binding) {
                val context = root.context
                // The template receives the purchase amount first and then the free amount; the
                // list row uses the same message for a saved bulk discount.
                resultTextView.text = com.galvoto.translations.R.string.txt_deal_message.idToString(context)
                    .format(bulkDiscount?.purchaseTracksAmount, bulkDiscount?.freeTracksAmount)
            }
        }

        private fun disableFreeButton() {
            binding.freeDecreaseButton.toggleViewEnabled(false)
        }

        private fun enableFreeButton() {
            binding.freeDecreaseButton.toggleViewEnabled(true)
        }

        private fun disablePurchaseButton() {
            binding.purchaseDecreaseButton.toggleViewEnabled(false)
        }

        private fun enablePurchaseButton() {
            binding.purchaseDecreaseButton.toggleViewEnabled(true)
        }

        /**
         * super.onClick runs first so the inherited click handling still happens. The view id then
         * picks which amount changes.
         */
        override fun onClick(v: View?) {
            super.onClick(v)
            when (v?.id) {
                R.id.purchaseDecreaseButton -> {
                    bulkDiscount?.let { bulkDiscount ->
                        bulkDiscount.purchaseTracksAmount -= 1
                        // The check follows the change, so stepping from 2 to 1 disables the
                        // purchase decrease button; values above 1 leave it as it is.
                        if (bulkDiscount.purchaseTracksAmount == 1) {
                            disablePurchaseButton()
                        }
                        updatePurchaseAmount()
                    }
                }
                R.id.purchaseIncreaseButton -> {
                    bulkDiscount?.let { bulkDiscount ->
                        bulkDiscount.purchaseTracksAmount += 1
                        // Stepping from 1 to 2 re-enables the purchase decrease button; at higher
                        // values the enable call simply repeats.
                        if (bulkDiscount.purchaseTracksAmount > 1) {
                            enablePurchaseButton()
                        }
                        updatePurchaseAmount()
                    }
                }
                R.id.freeDecreaseButton -> {
                    bulkDiscount?.let { bulkDiscount ->
                        bulkDiscount.freeTracksAmount -= 1
                        // The free amount follows the same rule: stepping from 2 to 1 disables its
                        // decrease button.
                        if (bulkDiscount.freeTracksAmount == 1) {
                            disableFreeButton()
                        }
                        updateFreeAmount()
                    }
                }
                R.id.freeIncreaseButton -> {
                    bulkDiscount?.let { bulkDiscount ->
                        bulkDiscount.freeTracksAmount += 1
                        if (bulkDiscount.freeTracksAmount > 1) {
                            // The free decrease button is re-enabled once the free amount is above
                            // 1, e.g. going from 1 to 2.
                            enableFreeButton()
                        }
                        updateFreeAmount()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "SETUP_BULK_DISCOUNT_HOLDER"

        val LAYOUT_ID: Int = R.layout.recyclerview_form_setup_bulk_discount
    }
}
