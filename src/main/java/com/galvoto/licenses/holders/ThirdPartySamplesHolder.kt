/*
 * Provides an expandable header row in a FlexibleAdapter list that tells the user a track contains
 * samples, and it expands into SampleTextHolder rows. The item keeps its own expanded flag, which
 * bindViewHolder reads to pick the arrow drawn at the end of the row. Clicks on that row go to the
 * ExpandableViewHolder, which is set to notify the adapter, so the row is rebound after each
 * toggle.
 */
package com.galvoto.licenses.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewThirdPartySamplesBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.ExpandableViewHolder

class ThirdPartySamplesHolder(context: Context?) :
    AbstractFlexibleItem<ThirdPartySamplesHolder.HeaderViewHolder>(),
    IExpandable<ThirdPartySamplesHolder.HeaderViewHolder, SampleTextHolder>,
    IHeader<ThirdPartySamplesHolder.HeaderViewHolder> {

    private var expanded: Boolean = false

    /**
     * This holds one string resolved from the context when the item is built. Only its size
     * matters, since getSubItems makes one child per entry.
     */
    private var list: List<String> =
        arrayListOf(com.galvoto.translations.R.string.txt_track_contains_samples.idToString(context))

    /**
     * This constant resource id is used only for equality, so all instances of this class compare
     * equal.
     */
    private var title: Int = com.galvoto.translations.R.string.lb_track_contains_samples

    init {
        setExpanded(false)
        isDraggable = false
        isHidden = false
        isSelectable = false
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder = HeaderViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: HeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        val imageInfo = com.galvoto.designsystem.R.drawable.ic_info_solid_24
        val expandIcon =
            if (isExpanded()) com.galvoto.designsystem.R.drawable.ic_direction_top_24
            else com.galvoto.designsystem.R.drawable.ic_direction_bottom_24

        // Relative drawables go in the order start, top, end, bottom, so the info icon sits at the
        // start and the arrow at the end.
        holder?.binding?.contractThirdPartySamples?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            imageInfo,
            0,
            expandIcon,
            0
        )
    }

    /**
     * Passing true makes this header sticky, unlike the license header.
     */
    class HeaderViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        ExpandableViewHolder(view, adapter, true) {
        val binding = RecyclerviewThirdPartySamplesBinding.bind(view)

        init {
            binding.contractThirdPartySamples.setOnClickListener(this)
        }

        override fun shouldNotifyParentOnClick(): Boolean = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThirdPartySamplesHolder

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int = title.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun isExpanded(): Boolean = expanded
    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
    /**
     * The mapped string is ignored. With the single-entry list this yields exactly one
     * SampleTextHolder, whose header is this item.
     */
    override fun getSubItems(): MutableList<SampleTextHolder> = list.map {
        SampleTextHolder(this)
    }.toMutableList()
    override fun getExpansionLevel(): Int = 0

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_third_party_samples
        private const val TAG = "THIRD_PARTY_SAMPLES_HOLDER"
    }
}
