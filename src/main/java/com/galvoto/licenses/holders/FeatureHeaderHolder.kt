/*
 * Builds a collapsible header row that owns a list of features and exposes them to the adapter as
 * FeatureHolder children. The expanded field holds the expansion state, which the adapter reads
 * and writes through isExpanded and setExpanded. Each bind reads that state to choose an up or
 * down arrow. Taps on the header text are routed by HeaderViewHolder to the adapter, so it can
 * toggle the section.
 */
package com.galvoto.licenses.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewContractHeaderFeatureBinding
import com.galvoto.licenses.models.Feature
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.ExpandableViewHolder

class FeatureHeaderHolder(private val features: List<Feature>):
    AbstractHeaderItem<FeatureHeaderHolder.HeaderViewHolder>(), IExpandable<FeatureHeaderHolder.HeaderViewHolder, FeatureHolder>,
    IHeader<FeatureHeaderHolder.HeaderViewHolder> {

    companion object {
        private const val TAG = "FEATURE_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_contract_header_feature
    }

    private var expanded: Boolean = false

    /**
     * Starts collapsed, visible, and fixed in place: the header can't be dragged or selected.
     */
    init {
        setExpanded(false)
        isDraggable = false
        isHidden = false
        isSelectable = false
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder {
        return HeaderViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: HeaderViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {

        // The arrow points up while expanded and down while collapsed, and is placed at the end of
        // the header text.
        val closeDrawableRes = if (isExpanded)
            com.galvoto.designsystem.R.drawable.ic_direction_top_24
        else
            com.galvoto.designsystem.R.drawable.ic_direction_bottom_24

        holder?.binding?.apply {

            headerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, closeDrawableRes, 0)
        }
    }

    /**
     * Only the same instance counts as equal; two headers over equal feature lists compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> false
        }
    }

    override fun hashCode(): Int = features.hashCode()

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun isExpanded(): Boolean = expanded

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun getSubItems(): MutableList<FeatureHolder> {
        // Creates a new FeatureHolder for every feature on each call, each tied to this header.
        // FeatureHolder equality compares features, so these new instances still equal the earlier
        // ones.
        return features.map { FeatureHolder(it, this) }.toMutableList()
    }

    /**
     * Zero marks this as a top-level expandable with no parent.
     */
    override fun getExpansionLevel(): Int = 0


    class HeaderViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : ExpandableViewHolder(view, adapter, false), View.OnClickListener {

        val binding: RecyclerviewContractHeaderFeatureBinding = RecyclerviewContractHeaderFeatureBinding.bind(view)

        init {
            binding.headerTextView.setOnClickListener(this)
        }

        /**
         * Returning true lets a header click reach the adapter's item-click handling as well as
         * the expand toggle.
         */
        override fun shouldNotifyParentOnClick(): Boolean {
            return true
        }
    }
}
