/*
 * Shows the budget review card of the promotion flow as one FlexibleAdapter item, built from three
 * sources: a CampaignOverview with the totals, discount, credits and bidding cap; a
 * DailyBudgetForm with the chosen daily amount; and a ScheduleForm that decides between continuous
 * and fixed-date running. bindViewHolder formats every amount in the total budget's currency and
 * shows or hides each row from its isEnabled flag. updateData swaps in a new overview and daily
 * budget. A bind that carries DAYLY_BUDGET_PAYLOAD redraws the figures but leaves the header
 * alone. The header's edit action runs the constructor's action lambda.
 */
package com.galvoto.promote.create.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.dateTimeMediumPickerFormat
import com.galvoto.global.extensions.daysBetween
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.promote.R
import com.galvoto.promote.create.models.CampaignOverview
import com.galvoto.promote.create.models.DailyBudgetForm
import com.galvoto.promote.create.models.ScheduleForm
import com.galvoto.promote.databinding.RecyclerviewPromoteReviewDailyBudgetBinding
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteReviewDailyBudgetHolder(private var campaignOverview: CampaignOverview, private var dailyBudgetForm: DailyBudgetForm, private var scheduleForm: ScheduleForm, private var action: () -> Unit) : AbstractFlexibleItem<PromoteReviewDailyBudgetHolder.ViewHolder>(), IHolder<CampaignOverview> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPromoteReviewDailyBudgetBinding = RecyclerviewPromoteReviewDailyBudgetBinding.bind(view)
    }

    companion object {
        private const val TAG = "PROMOTE_REVIEW_DAILY_BUDGET_HOLDER"
        /**
         * Payload for a partial rebind; bindViewHolder looks for it in payloads to decide whether
         * to reset the header.
         */
        const val DAYLY_BUDGET_PAYLOAD = "DAYLY_BUDGET_PAYLOAD"
        val LAYOUT_ID = R.layout.recyclerview_promote_review_daily_budget
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.apply {
            binding.apply {
                val context = root.context
                // One currency, taken from the total budget, formats every amount on the card; if
                // that money is null the currency is null and is passed to toMoneyFormat as such.
                val currency = campaignOverview.totalBudget.money?.currency
                // The header is only refreshed when the bind is not a daily budget payload update
                if (payloads?.contains(DAYLY_BUDGET_PAYLOAD) == false) {
                    promoteReviewDailyBudgetTitleEditActionView.run {
                        setTitleInfo(TranslationsR.string.lb_daily_budget.idToString(root.context)) {
                            action()
                        }
                    }
                }
                promoteReviewDailyTotalBudgetTitleTextView.run {
                    changeVisibility(campaignOverview.totalBudget.isEnabled)
                }
                promoteReviewDailyTotalBudgetLabelValueTextView.run {
                    changeVisibility(campaignOverview.totalBudget.isEnabled)
                    // Continuous campaigns show only the per-day amount, while fixed ones also add
                    // the day count that daysBetween returns for the fixed range. For example, a
                    // daily amount of 5 fills lb_x_day_for_x_days with the formatted 5 and that
                    // count.
                    text = if (scheduleForm.continuousDurationSelectionData.isChecked) {
                        String.format(TranslationsR.string.lb_x_per_day.idToString(context), dailyBudgetForm.dailyInputSlideForm.selected.toMoneyFormat(currency))
                    } else {
                        val days = scheduleForm.fixedEndDate.daysBetween(scheduleForm.fixedStartDate, true)
                        String.format(TranslationsR.string.lb_x_day_for_x_days.idToString(context), dailyBudgetForm.dailyInputSlideForm.selected.toMoneyFormat(currency), days)
                    }
                }
                promoteReviewDailyTotalBudgetValueTextView.run {
                    changeVisibility(campaignOverview.totalBudget.isEnabled)
                    // The total takes the per-day pattern only for continuous campaigns; for fixed
                    // dates it is the plain formatted amount, and the text is left null when the
                    // money or amount is null.
                    text = if (scheduleForm.continuousDurationSelectionData.isChecked) String.format(TranslationsR.string.lb_x_per_day.idToString(context), campaignOverview.totalBudget.money?.amount?.toMoneyFormat(currency)) else campaignOverview.totalBudget.money?.amount?.toMoneyFormat(currency)
                }

                promoteReviewDailyBudgetDiscountTitleTextView.run {
                    changeVisibility(campaignOverview.discount.isEnabled)
                }
                promoteReviewDailyBudgetDiscountLabelValueTextView.run {
                    text = String.format(TranslationsR.string.lb_x_profissional_discount.idToString(context), campaignOverview.discount.percentage)
                    changeVisibility(campaignOverview.discount.isEnabled)
                }
                promoteReviewDailyBudgetDiscountValueTextView.run {
                    changeVisibility(campaignOverview.discount.isEnabled)
                    // The minus sign is added in code so that the discount and, below, the credits
                    // read as deductions from the total.
                    text = "-${campaignOverview.discount.money?.amount?.toMoneyFormat(currency)}"
                }

                promoteReviewDailyBudgetCreditsTitleTextView.run {
                    text = TranslationsR.string.lb_credits.idToString(context).capitalize()
                    changeVisibility(campaignOverview.credits.isEnabled)
                }
                promoteReviewDailyBudgetCreditsTextView.run {
                    changeVisibility(campaignOverview.credits.isEnabled)
                }
                promoteReviewDailyBudgetCreditsValueTextView.run {
                    changeVisibility(campaignOverview.credits.isEnabled)
                    text = "-${campaignOverview.credits.money?.amount?.toMoneyFormat(currency)}"
                }
                // The final total is read from campaignOverview.total; it is not worked out from
                // the rows above.
                promoteTotalBudgetValueTextView.text = campaignOverview.total?.amount?.toMoneyFormat(currency)

                // The start date comes from continuesStartDate for continuous campaigns and from
                // fixedStartDate otherwise, and both use the same format.
                val start = if (scheduleForm.continuousDurationSelectionData.isChecked) {
                    scheduleForm.continuesStartDate.dateTimeMediumPickerFormat()
                } else {
                    scheduleForm.fixedStartDate.dateTimeMediumPickerFormat()
                }
                val duration = if (scheduleForm.continuousDurationSelectionData.isChecked) {
                    TranslationsR.string.lb_daily.idToString(context)
                } else {
                    // For fixed campaigns the same day count as the total row is passed to
                    // quantityFormatter, together with both the single-day and the multi-day
                    // string.
                    scheduleForm.fixedEndDate.daysBetween(scheduleForm.fixedStartDate, true).quantityFormatter(context, TranslationsR.string.lb_over_x_day, TranslationsR.string.lb_over_x_days)
                }
                // The duration gets a leading space here, and the arguments must keep this order
                // for the string's placeholders: start, total, duration, then bidding cap.
                promoteReviewDailyDescriptionTextView.text = String.format(TranslationsR.string.txt_campaign_budget_description.idToString(context), start, campaignOverview.total?.amount?.toMoneyFormat(currency), " $duration", campaignOverview.biddingCap.money?.amount?.toMoneyFormat(currency))
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Replaces the overview and the daily budget but not scheduleForm. Nothing is redrawn until
     * the adapter rebinds this item, and since getModel now returns the new overview, equality
     * with other items follows it.
     */
    fun updateData(campaignOverview: CampaignOverview, dailyBudgetForm: DailyBudgetForm) {
        this.campaignOverview = campaignOverview
        this.dailyBudgetForm = dailyBudgetForm
    }

    override fun getModel(): CampaignOverview {
        return campaignOverview
    }

    /**
     * Every instance returns the same hash, so equals alone tells items of this type apart.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is PromoteReviewDailyBudgetHolder) return false
        // Only campaignOverview takes part, so two items with equal overviews but different budget
        // or schedule forms count as equal.
        return model == other.model
    }
}
