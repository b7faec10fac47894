/*
 * Header item that shows the current sort label and an icon button for switching the display type.
 * Bind reads both stored values, and updateViewType only stores the new type, so the icon changes
 * on the next bind. Taps on the icon reach the adapter's item click listener through
 * FlexibleViewHolder.
 */
package com.galvoto.studio.files.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.models.ItemsViewType
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSectionFilterHeaderBinding
import com.galvoto.studio.files.models.FileSort
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class SectionFilterHeaderHolder(
    private var fileSortFilter: FileSort,
    private var currentDisplayType: ItemsViewType
) : AbstractFlexibleItem<SectionFilterHeaderHolder.ViewHolder>() {

    companion object {
        private const val TAG = "SECTION_FILTER_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_section_filter_header
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            iconButton.setImageResource(
                if (currentDisplayType == ItemsViewType.LIST) {
                    com.galvoto.designsystem.R.drawable.ic_grid_01_line_24
                } else {
                    com.galvoto.designsystem.R.drawable.ic_reorder_line_24
                }
            )

            filterTextView.text = fileSortFilter.value
        }
    }

    /**
     * The hash is the sum of both field hashes, so equal headers, which share the same sort and
     * type, hash alike.
     */
    override fun hashCode(): Int {
        var result = fileSortFilter.hashCode()
        result += currentDisplayType.hashCode()
        return result
    }

    /**
     * The sort filter is compared by reference and the display type by value, so a separately
     * created but equal FileSort makes the headers unequal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is SectionFilterHeaderHolder -> false
            else -> fileSortFilter === other.fileSortFilter && currentDisplayType == other.currentDisplayType
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewSectionFilterHeaderBinding.bind(view)

        init {
            binding.apply {
                // Only the icon button forwards clicks; taps elsewhere on the header are not
                // passed to the adapter.
                iconButton.setOnClickListener(this@ViewHolder)
            }
        }
    }

    /**
     * Call this before the adapter rebinds the header, because the icon is only updated on bind.
     */
    fun updateViewType(viewType: ItemsViewType) {
        this.currentDisplayType = viewType
    }
}
