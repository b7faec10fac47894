/*
 * Renders one row of a plan-comparison table: a feature title, an optional trial-period note, and
 * what the currently selected left and right plans offer for that feature. The row keeps its own
 * left and right plan selections, which updateSubscriptionPlanType changes. Each side's value is
 * looked up in the row's ComparePlanData only when the row is bound, so a selection change shows
 * after the next bind.
 */
package com.galvoto.studio.media.subscriptions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewComparePlanLineTableBinding
import com.galvoto.studio.media.subscriptions.models.ComparePlanData
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlanType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ComparePlanLineTableHolder(
    private val comparePlanData: ComparePlanData,
    var leftPlanComparison: SubscriptionPlanType,
    var rightPlanComparison: SubscriptionPlanType,
) : AbstractFlexibleItem<ComparePlanLineTableHolder.ViewHolder>(), IHolder<ComparePlanData> {

    companion object {
        private const val TAG = "COMPARE_PLAN_LINE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_compare_plan_line_table
    }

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
        payloads: MutableList<Any>?
    ) {
        holder?.let { viewHolder ->
            with(viewHolder.binding) {
                comparePlanTitleTextView.text = comparePlanData.planOptionLabel?.getLabelBasic(root.context)
                with(comparePlanFreeTrialTextView) {
                    // The visibility flag passed here is true only when isFreeTrial is exactly
                    // false; both true and null pass false.
                    changeVisibility(comparePlanData.isFreeTrial == false)
                    text = String.format(
                        "* %s",
                        com.galvoto.translations.R.string.txt_not_available_during_trial_period.idToString(
                            root.context
                        )
                    )
                }
                with(comparePlanLeftItemView) {
                    // Takes the first listData entry for the left plan; if no entry has that plan
                    // type, updateView receives null.
                    updateView(comparePlanData.listData.find { it.subscriptionPlanType == leftPlanComparison }?.label)
                }
                with(comparePlanRightItemView) {
                    updateView(comparePlanData.listData.find { it.subscriptionPlanType == rightPlanComparison }?.label)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Hash and equality both come from the ComparePlanData alone, so two rows with equal data
     * count as equal even if their left and right selections differ.
     */
    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass || other !is ComparePlanLineTableHolder) false
        else getModel() == other.getModel()
    }

    override fun getModel(): ComparePlanData {
        return comparePlanData
    }

    fun updateSubscriptionPlanType(isLeft: Boolean, subscriptionPlanType: SubscriptionPlanType) {
        // When isLeft is true the left plan is set, and when it is false the right one is; either
        // way the row stays unchanged on screen until it is rebound.
        if (isLeft)
            leftPlanComparison = subscriptionPlanType
        else
            rightPlanComparison = subscriptionPlanType
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewComparePlanLineTableBinding.bind(view)
    }

}
