/*
 * Shows a list row with an optional section title and a tappable label naming the current track
 * sort order, and tapping the label asks the activity callbacks to show a bottom sheet for
 * choosing a sort. The item owns the data, while the recycled ViewHolder keeps its own copies of
 * id, sort and callbacks, which bindViewHolder refreshes through update on every bind. The click
 * handler reads only those copies. Equality and hashing use only id, so the adapter treats two
 * items with the same id as the same row even when their section or sort differ.
 */
package com.galvoto.studio.tracks.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.app.enums.Sort
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SectionOld
import com.galvoto.models.Selectable
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.labelRes
import com.galvoto.studio.databinding.RecyclerviewSectionFilterOldBinding
import com.galvoto.studio.global.stores.FiltersStore

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * SectionFilterHolder
 *
 * TODO REMOVE AFTER TRACK REFACTOR
 */
@Deprecated("Remove after Track Refactor")
class SectionFilterHolder(
        private val id: Int,
        private val section: SectionOld?,
        var sortFilter: Sort,
        private val mainCallbacks: MainActivityCallbacks?,
        private val showFilter: Boolean? = true
) : AbstractFlexibleItem<SectionFilterHolder.ViewHolder>(), IHolder<SectionOld> {

    companion object {
        private const val TAG = "SECTION_FILTER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_section_filter_old
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
            ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let { h ->
            h.update(id, sortFilter, mainCallbacks)
            // A null section hides the title view, and a non-null one shows it with text from
            // title(context).
            h.binding.apply {
                section?.run {
                    sectionTextView.text = title(sectionTextView.context)
                    sectionTextView.setVisibility(View.VISIBLE)
                } ?: sectionTextView.setVisibility(View.GONE)
                // The label is shown only when showFilter is exactly true, so both null and false
                // hide it.
                filterTextView.setVisibility(if (showFilter != true) View.GONE else View.VISIBLE)
                // When the sort has no label resource, the safe call yields null and the label
                // text is set to null.
                filterTextView.text = sortFilter.labelRes?.idToString(filterTextView.context)
            }
        }
    }

    override fun hashCode() = id.hashCode()

    /**
     * Only id is compared, matching hashCode, so section, sortFilter, callbacks and showFilter
     * never affect equality.
     */
    override fun equals(other: Any?): Boolean =
            this === other || (javaClass == other?.javaClass && other is SectionFilterHolder && id == other.id)

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel(): SectionOld? = section

    /**
     * Holds the bound item's id, sort and callbacks for the click handler, which sees 0 and null
     * until the first update call.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        private var id: Int = 0
        private var sortFilter: Sort? = null
        private var mainCallbacks: MainActivityCallbacks? = null

        val binding = RecyclerviewSectionFilterOldBinding.bind(view)

        init {
            // Only the filter label gets this listener, and the title view does not.
            binding.filterTextView.setOnClickListener(this)
        }

        /**
         * Must run on each bind, because a recycled holder would otherwise open the sheet with the
         * previous row's id and sort.
         */
        fun update(id: Int, sortFilter: Sort?, mainActivityCallbacks: MainActivityCallbacks?) {
            this@ViewHolder.id = id
            this.sortFilter = sortFilter
            this.mainCallbacks = mainActivityCallbacks
        }

        override fun onClick(view: View?) {
            // A null view cannot be matched by id, so it goes to the default FlexibleViewHolder
            // handling.
            if (view == null) {
                super.onClick(view)
                return
            }
            when (view.id) {
                R.id.filterTextView -> {

                    // With no sort bound yet, a tap on the label does nothing.
                    sortFilter?.let { filter ->

                        val filterList = FiltersStore.fetchTrackSortFilters()
                        // Finds the current sort's index in the store's list, for example 1 for B
                        // in [A, B, C], or -1 when the sort is not in the list.
                        val currentPosition = filterList.withIndex().firstOrNull {
                            it.value == filter
                        }?.index ?: -1

                        // With no callbacks, no sheet is shown.
                        mainCallbacks?.apply {
                            // Passes the holder's id and one Selectable per sort, in store order
                            // with its label resource, and the found index as the only preselected
                            // position, which can be -1.
                            showBottomSheet(SelectBoxOptionsSheetFragment.newInstance(this@ViewHolder.id, com.galvoto.translations.R.string.lb_sort, filterList.map {
                                it.run {
                                    Selectable(this, labelRes = labelRes)
                                }
                            }.toArrayList(), listOf(currentPosition)))
                        }
                    }
                }
                else -> super.onClick(view)
            }
        }
    }
}
