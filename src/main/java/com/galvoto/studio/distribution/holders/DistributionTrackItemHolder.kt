/*
 * Renders one distribution track as a collapsible header row in a FlexibleAdapter list, showing
 * its number, its title and an up or down arrow. The adapter reads and writes the expansion state
 * through isExpanded and setExpanded, which share the private expanded flag. When the row is
 * expanded, the adapter shows the single description child that getSubItems returns. A click on
 * the title text goes to the expandable view holder, and bindViewHolder picks the arrow from the
 * flag each time the row is bound.
 */
package com.galvoto.studio.distribution.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.studio.R
import com.galvoto.designsystem.R as DesignR
import com.galvoto.studio.databinding.RecyclerviewDistributionTrackHeaderBinding
import com.galvoto.studio.distribution.models.DistributionTrackSimple
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.ExpandableViewHolder

class DistributionTrackItemHolder(
    private val index: Int,
    private val distributionTrack: DistributionTrackSimple
) : AbstractHeaderItem<DistributionTrackItemHolder.HeaderViewHolder>(),
    IExpandable<DistributionTrackItemHolder.HeaderViewHolder, DistributionTrackItemDescriptionHolder>,
    IHeader<DistributionTrackItemHolder.HeaderViewHolder>, IHolder<DistributionTrackSimple>{

    companion object{
        private const val TAG = "FEATURE_HEADER_HOLDER"
        /**
         * Returned by getLayoutRes, which tells the adapter which layout to inflate for this row.
         */
        val LAYOUT_ID = R.layout.recyclerview_distribution_track_header
    }

    /**
     * Backing state for isExpanded and setExpanded, which the adapter calls when the row expands
     * or collapses.
     */
    private var expanded = false

    init {
        // The header starts collapsed and cannot be dragged, hidden or selected.
        isExpanded = false
        isDraggable = false
        isHidden = false
        isSelectable = false
    }

    /**
     * Equality depends only on the track's hash code, not on index. Two rows whose tracks hash
     * alike count as the same item, and hashCode uses the same value so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (this.javaClass == other?.javaClass
                && other is DistributionTrackItemHolder
                && this.distributionTrack.hashCode() == other.distributionTrack.hashCode())
    }

    override fun hashCode(): Int {
        return distributionTrack.hashCode()
    }

    override fun getLayoutRes() = LAYOUT_ID

    /**
     * The title text's click goes to ExpandableViewHolder's click handling, which expands or
     * collapses the row.
     */
    class HeaderViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        ExpandableViewHolder(view, adapter, false) {

        val binding = RecyclerviewDistributionTrackHeaderBinding.bind(view)

        init {
            binding.headerTextView.setOnClickListener(this)
        }

        /**
         * Returning true passes the click on to the adapter's item click listener as well.
         */
        override fun shouldNotifyParentOnClick(): Boolean {
            return true
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder {
        return HeaderViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: HeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The arrow points up while expanded and down while collapsed. It is read from the flag at
        // bind time.
        val drawId =
            if (isExpanded) {
                DesignR.drawable.ic_direction_top_24
            } else {
                DesignR.drawable.ic_direction_bottom_24
            }

        // Nothing is drawn if the holder is null. The arrow goes in the end slot of the text,
        // tinted with the secondary colour, and is left empty if idToDrawable yields null.
        holder?.binding?.headerTextView?.let {
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawId.idToDrawable(it.context)?.tintColor(
                R.color.appSecondaryColor.idToColor(it.context)
            ), null)
            // The index is shown exactly as passed in. For example, index 3 with a title of Intro
            // shows "3. Intro".
            it.text = String.format("%d. %s", index, distributionTrack.getTrackTitle(it.context))
        }
    }

    override fun isExpanded(): Boolean {
        return expanded
    }

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * Level 0 marks this as a top-level item, with its child one level below.
     */
    override fun getExpansionLevel() = 0

    /**
     * Each call builds a new one-element list whose child holds the same track and a reference
     * back to this header.
     */
    override fun getSubItems(): List<DistributionTrackItemDescriptionHolder> {
        return mutableListOf(DistributionTrackItemDescriptionHolder(distributionTrack, this))
    }

    override fun getModel(): DistributionTrackSimple {
        return distributionTrack
    }


}
