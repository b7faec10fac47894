/*
 * Renders the header row of a plan-comparison list, showing the two plan types being compared as
 * left and right dropdown labels, and reports taps on either label back to the owner. The item
 * holds the current left and right selections and the callback, and on each bind it copies them
 * into its ViewHolder, which is what the click handler reads. Selections changed through update
 * only appear, and only reach the callback, after the item is bound again.
 */
package com.galvoto.studio.media.subscriptions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewComparePlanHeaderBinding
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlanType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ComparePlanHeaderHolder(
    var leftPlanComparison: SubscriptionPlanType,
    var rightPlanComparison: SubscriptionPlanType,
    val action: ((DropdownType, SubscriptionPlanType) -> Unit)
) :
    AbstractFlexibleItem<ComparePlanHeaderHolder.ViewHolder>() {

    companion object {
        private const val TAG = "COMPARE_PLAN_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_compare_plan_header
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
        // Bind order matters: the ViewHolder gets the item's plans and callback before the labels
        // are set, so a later tap reports the same plans that the labels show.
        holder?.let {
            it.update(leftPlanComparison, rightPlanComparison, action)
            with(it.binding) {
                comparePlanHeaderDropdownLeftTextView.setText(
                    leftPlanComparison.label.idToString(root.context)
                )
                comparePlanHeaderDropdownRightTextView.setText(
                    rightPlanComparison.label.idToString(root.context)
                )
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Every header item returns the same hash, derived from the layout id, so all headers share
     * one hash and only equality tells them apart.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    // Only the same instance counts as equal
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else false
    }

    /**
     * Matches the id against the DropdownType ids, 11 for LEFT and 12 for RIGHT, and any other id
     * changes nothing. The new plan is only stored here, not drawn.
     */
    fun update(dropDownId: Int, subscriptionPlanType: SubscriptionPlanType) {
        when (dropDownId) {
            DropdownType.LEFT.id -> leftPlanComparison = subscriptionPlanType
            DropdownType.RIGHT.id -> rightPlanComparison = subscriptionPlanType
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter),
        View.OnClickListener {

        val binding = RecyclerviewComparePlanHeaderBinding.bind(view)

        /**
         * Defaults used until the first bind calls update; with no action set yet, taps are
         * ignored.
         */
        private var leftPlanComparison = SubscriptionPlanType.FREE
        private var rightPlanComparison = SubscriptionPlanType.PROFESSIONAL
        private var action: ((DropdownType, SubscriptionPlanType) -> Unit)? = null

        init {
            with(binding) {
                comparePlanHeaderDropdownLeftTextView.setOnClickListener(this@ViewHolder)
                comparePlanHeaderDropdownRightTextView.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            leftPlanComparison: SubscriptionPlanType,
            rightPlanComparison: SubscriptionPlanType,
            action: (DropdownType, SubscriptionPlanType) -> Unit
        ) {
            this.leftPlanComparison = leftPlanComparison
            this.rightPlanComparison = rightPlanComparison
            this.action = action
        }

        /**
         * A label tap passes its side and that side's plan, as copied at the last bind, to the
         * callback; taps on any other view match neither branch.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.comparePlanHeaderDropdownLeftTextView -> {
                    action?.invoke(DropdownType.LEFT, this.leftPlanComparison)
                }
                R.id.comparePlanHeaderDropdownRightTextView -> {
                    action?.invoke(DropdownType.RIGHT, this.rightPlanComparison)
                }
            }
        }


    }

    enum class DropdownType(val id: Int) {
        LEFT(11),
        RIGHT(12)
    }
}
