/*
 * Renders one list row that summarizes a promotion's cost from a BudgetAndDurationForm plus a
 * fixed tax amount per day. On each bind the item computes per-day and total amounts, shows or
 * hides the discount, tax and total rows, and hands its LayoutInflater to the ViewHolder. The
 * ViewHolder keeps that inflater so a tap on the taxes label can open a tooltip. Item equality and
 * hashing use only the form, not taxPerDay.
 */
package com.galvoto.studio.promote.holders

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.strikethroughText
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.profile.TooltipInformation
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPromoteDetailsFieldBinding
import com.galvoto.studio.promote.models.form.BudgetAndDurationForm

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteDetailsFieldHolder(private var budgetForm: BudgetAndDurationForm,
                                private var taxPerDay: Double,
                                private val layoutInflater: LayoutInflater?) :
        AbstractFlexibleItem<PromoteDetailsFieldHolder.ViewHolder>(), IHolder<BudgetAndDurationForm> {

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return  ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.run {
            // Stores the inflater on every bind, so a recycled holder's tooltip uses the inflater
            // of the item it currently shows.
            update(layoutInflater)

            val budgetPerDay = budgetForm.dailyBudget
            val promoteDiscount = budgetForm.promoteDiscount
            val currency = budgetForm.currency
            val taxValue = taxPerDay
            // The discounted per-day value plus tax, e.g. 8.0 + 2.0 = 10.0; dailyBudget itself is
            // only displayed, never added.
            val totalBudgetPerDay = listOf(budgetForm.getBudgetPerDayValue(), taxValue).sum()
            // Exact comparison: the tax rows are hidden only when the tax is exactly 0.0.
            val showTax = taxValue != 0.0

            binding.promoteSpecialPriceTextView.run {
                // Text is assigned even while hidden, so a blank or stale message never shows
                // without an active discount.
                changeVisibility(promoteDiscount.hasDiscount && promoteDiscount.message.isNotBlank())
                text = promoteDiscount.message
            }

            binding.promoteBudgetPerDayTextView.run {
                // With neither tax nor discount, the breakdown rows are hidden and only the total
                // per day remains.
                changeVisibility(showTax || promoteDiscount.hasDiscount)
            }

            binding.promoteBudgetPerDayValueTextView.run {
                changeVisibility(showTax || promoteDiscount.hasDiscount)

                // Its length marks where the strikethrough ends, because getBudgetPerDayString
                // starts with this same formatted text.
                val budgetPerDayString = budgetPerDay.toMoneyFormat(currency)

                val budgetPerDayText = getBudgetPerDayString()
                // Only the original price at the start of the text is struck through
                text = if (promoteDiscount.hasDiscount) SpannableString(budgetPerDayText).strikethroughText(0, budgetPerDayString.length) else budgetPerDayText
            }

            binding.promoteTaxesPerDayTextView.run {
                changeVisibility(showTax)
            }

            binding.promoteTaxesPerDayValueTextView.run {
                changeVisibility(showTax)
                text = taxValue.toMoneyFormat(currency)
            }

            binding.promoteTotalBudgetPerDayValueTextView.run {
                text = totalBudgetPerDay.toMoneyFormat(currency)
            }

            binding.promoteTotalBudgetTextView.run {
                // When the promotion runs continuously the total row is hidden; its value is still
                // computed below.
                changeVisibility(!budgetForm.isRunContinuously)
            }

            binding.promoteTotalBudgetValueTextView.run {
                changeVisibility(!budgetForm.isRunContinuously)
                // Tax-inclusive daily amount times durationDays, e.g. 10.0 × 5 = 50.0.
                val totalBudget = totalBudgetPerDay * budgetForm.durationDays
                text = totalBudget.toMoneyFormat(currency)
            }
        }
    }

    /**
     * Kept consistent with equals: both depend only on the form, so items with equal forms but
     * different taxes compare equal.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PromoteDetailsFieldHolder
        if (model != other.model) return false

        return true
    }

    override fun getModel(): BudgetAndDurationForm {
        return budgetForm
    }

    /**
     * Gives the formatted daily budget alone, or with a discount "original discounted" joined by
     * one space, e.g. old price then new price.
     */
    private fun getBudgetPerDayString() : String {
        var string = budgetForm.dailyBudget.toMoneyFormat(budgetForm.currency)

        if (budgetForm.promoteDiscount.hasDiscount) {
            val value =
                budgetForm.getBudgetPerDayValue()
            string = String.format("%s %s", string, value.toMoneyFormat(budgetForm.currency))
        }

        return string
    }

    /**
     * Binds the row layout once per view and registers itself as the click listener of the taxes
     * label.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPromoteDetailsFieldBinding.bind(view)

        private var layoutInflater : LayoutInflater? = null

        init {
            binding.promoteTaxesPerDayTextView.setOnClickListener(this)
        }

        fun update(layoutInflater: LayoutInflater?) {
            this.layoutInflater = layoutInflater
        }

        override fun onClick(view: View?) {
            // The FlexibleViewHolder click handling runs first, then the tooltip for the taxes
            // label.
            super.onClick(view)

            when(view?.id) {
                R.id.promoteTaxesPerDayTextView -> {
                    // The tooltip is built on each tap with the inflater last passed to update and
                    // the translated taxes-per-day title.
                    val tooltipInfo = TooltipInformation.Builder()
                        .setLayoutInflater(layoutInflater)
                        .setTooltipTitle(com.galvoto.translations.R.string.txt_taxes_per_day_tooltip.idToString(itemView.context))
                        .setPaddingSize(0)
                        .build()

                    tooltipInfo.showTooltip(binding.promoteTaxesPerDayTextView)
                }
            }
        }
    }

    companion object {
        private const val TAG = "PROMOTE_DETAILS_HOLDER"
        /**
         * Returned by getLayoutRes, so every instance of this item inflates the same row layout.
         */
        val LAYOUT_ID = R.layout.recyclerview_promote_details_field
    }
}
