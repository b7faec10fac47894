/*
 * A FlexibleAdapter list item that shows and edits the paid and free counts of a bulk's basic-info
 * form. The item holds the form as its model, and binding hands that form to the view holder. The
 * holder writes both counts, plus a formatted deal message built from them, into the layout. Its
 * four buttons change the counts directly on the form object it was given. Each decrease button is
 * disabled once its count reaches 1, and equality and hashing of the item follow the model.
 */
package com.galvoto.discounts.bulks.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.discounts.R
import com.galvoto.discounts.bulks.models.BulkBasicInfoForm
import com.galvoto.discounts.databinding.RecyclerviewBulkCountBinding
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toggleViewEnabled
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class BulkCountHolder(
    var bulkBasicInfoForm: BulkBasicInfoForm
) : AbstractFlexibleItem<BulkCountHolder.ViewHolder>(), IHolder<BulkBasicInfoForm> {

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): BulkBasicInfoForm = bulkBasicInfoForm

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // updateBulk must come first because both update methods read the counts from the stored
        // form; a null holder means nothing is bound.
        holder?.run {
            updateBulk(bulkBasicInfoForm)

            updatePurchaseAmount()
            updateFreeAmount()
        }
    }

    class ViewHolder(
        view: View, adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewBulkCountBinding.bind(view)

        /**
         * Null until the first bind. Before that, clicks change nothing and the count texts are
         * set to null.
         */
        private var bulk: BulkBasicInfoForm? = null

        fun updateBulk(bulkForm: BulkBasicInfoForm?) {
            this.bulk = bulkForm
        }

        /**
         * The holder itself is the listener for all four buttons, and onClick tells them apart by
         * view id.
         */
        init {
            binding.run {
                paidCountDecreaseButton.setOnClickListener(this@ViewHolder)
                paidCountIncreaseButton.setOnClickListener(this@ViewHolder)

                freeCountDecreaseButton.setOnClickListener(this@ViewHolder)
                freeCountIncreaseButton.setOnClickListener(this@ViewHolder)
            }
        }

        /**
         * Shows the paid count and refreshes the combined message. At exactly 1 the decrease
         * button is disabled, so the buttons cannot take the count below 1.
         */
        fun updatePurchaseAmount() {
            binding.paidCountValueTextView.text = bulk?.paidCount?.toString()
            updateResultText()

            if (bulk?.paidCount == 1) disablePurchaseButton()
        }

        fun updateFreeAmount() {
            binding.freeCountValueTextView.text = bulk?.freeCount?.toString()
            updateResultText()

            if (bulk?.freeCount == 1) disableFreeButton()
        }

        /**
         * The format string is filled with the paid count first and the free count second; for
         * example, paid 3 and free 1 fill it with 3 and 1.
         */
        private fun updateResultText() {
            val context = binding.root.context
            binding.resultValueTextView.text = String.format(
                com.galvoto.translations.R.string.txt_deal_message.idToString(context),
                bulk?.paidCount,
                bulk?.freeCount
            )
        }

        private fun disableFreeButton() {
            binding.freeCountDecreaseButton.toggleViewEnabled(false)
        }

        private fun enableFreeButton() {
            binding.freeCountDecreaseButton.toggleViewEnabled(true)
        }

        private fun disablePurchaseButton() {
            binding.paidCountDecreaseButton.toggleViewEnabled(false)
        }

        private fun enablePurchaseButton() {
            binding.paidCountDecreaseButton.toggleViewEnabled(true)
        }

        /**
         * super.onClick keeps the adapter's own click handling for the item.
         */
        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.paidCountDecreaseButton -> {
                    bulk?.apply {
                        // For example, paid 2 becomes 1: the decrease button is disabled here, and
                        // updatePurchaseAmount then redraws the text.
                        paidCount--

                        if (paidCount == 1) disablePurchaseButton()

                        updatePurchaseAmount()
                    }
                }
                R.id.paidCountIncreaseButton -> {
                    bulk?.apply {
                        // For example, paid 1 becomes 2, which re-enables the decrease button that
                        // was disabled at 1.
                        paidCount++

                        if (paidCount > 1) enablePurchaseButton()

                        updatePurchaseAmount()
                    }
                }

                R.id.freeCountDecreaseButton -> {
                    bulk?.apply {
                        // Mirrors the paid case: going from 2 to 1 disables the free decrease
                        // button.
                        freeCount--

                        if (freeCount == 1) disableFreeButton()

                        updateFreeAmount()
                    }
                }

                R.id.freeCountIncreaseButton -> {
                    bulk?.apply {
                        // Going from 1 to 2 re-enables the free decrease button.
                        freeCount++

                        if (freeCount > 1) enableFreeButton()

                        updateFreeAmount()
                    }
                }

            }
        }
    }

    /**
     * Hashed by the model so that it stays consistent with equals.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        // Two items wrapping equal forms count as equal even when they are different instances.
        model != (other as? BulkCountHolder)?.model -> false
        else -> true
    }

    companion object {
        private const val TAG = "BULK_COUNT_HOLDER"

        /**
         * Returned by getLayoutRes and inflated for every item of this type.
         */
        val LAYOUT_ID = R.layout.recyclerview_bulk_count
    }

}
