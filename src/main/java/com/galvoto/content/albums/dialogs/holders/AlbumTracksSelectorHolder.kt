/*
 * Renders the header row of a selectable track list in a FlexibleAdapter. The row shows a
 * clear-all title, enabled only while the DataSectionSelector has selected IDs, and a counter of
 * how many are selected. bindViewHolder hands the selector to the ViewHolder before drawing, so
 * the click handler can later read and reset it. Tapping the title clears the adapter's selection,
 * empties the selector, emits on the shared onClearSelection subject and rebinds every current
 * item.
 */
package com.galvoto.content.albums.dialogs.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toggleViewEnabled
import com.galvoto.models.filters.DataSectionSelector
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewSectionSelectorBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class AlbumTracksSelectorHolder(
    private val dataSectionSelector: DataSectionSelector
) : AbstractFlexibleItem<AlbumTracksSelectorHolder.ViewHolder>(), IHolder<DataSectionSelector> {

    companion object {
        private const val TAG = "ALBUM_TRACKS_SELECTOR_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_section_selector
        /**
         * The companion makes this one subject shared by every instance, so a single subscriber
         * hears clears from any selector row. It only ever emits true.
         */
        val onClearSelection: PublishSubject<Boolean> = PublishSubject.create()
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // This is the count of selected IDs shown in the counter. For example, three selected IDs
        // give 3 and an enabled clear-all title.
        val selectedID = this.model.selectedIDs.size
        val hasSelection = this.model.selectedIDs.size > 0
        holder?.let { viewHolder ->
            viewHolder.update(this.dataSectionSelector)
            val binding = viewHolder.binding
            val context = binding.root.context
            // The header reuses the section selector layout but has no checkbox of its own.
            binding.sectionSelectorControlCheckBox.visibility = View.GONE
            binding.sectionSelectorTitleTextView.apply {
                text = com.galvoto.translations.R.string.lb_clear_all.idToString(context)
                toggleViewEnabled(hasSelection)
            }
            binding.sectionSelectorCounterTextView.apply {
                text = java.lang.String.format(com.galvoto.translations.R.string.lb_x_selected.idToString(context),selectedID)
            }
        } ?: return
    }

    override fun hashCode(): Int {
        return this.model.id.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, private val adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewSectionSelectorBinding = RecyclerviewSectionSelectorBinding.bind(view)

        private var dataSectionSelector: DataSectionSelector? = null

        init {
            // Both views route to onClick. A container tap only gets FlexibleViewHolder's own
            // handling, while the title's id also triggers the clear.
            binding.sectionSelectorTitleTextView.setOnClickListener(this)
            binding.sectionSelectorContainer.setOnClickListener(this)
        }

        fun update(dataSectionSelector: DataSectionSelector){
            this.dataSectionSelector = dataSectionSelector
        }

        override fun onClick(v: View?) {
            super.onClick(v)
            val selector = dataSectionSelector ?: return
            if (v?.id == R.id.sectionSelectorTitleTextView) {
                val hasSelection = selector.selectedIDs.size > 0
                if (hasSelection){
                    adapter.clearSelection()
                    // The list is replaced with a new empty one, so the count read on the next
                    // bind is zero.
                    selector.selectedIDs = mutableListOf()
                    onClearSelection.onNext(true)
                }
                // This runs even when nothing was selected, rebinding every current item so the
                // header and track rows redraw from the current state.
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
        }
    }

    override fun getModel(): DataSectionSelector {
        return dataSectionSelector
    }

    /**
     * Equality and hashCode both use the model id, so two holders for selectors with the same id
     * count as the same adapter item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (javaClass != other?.javaClass) false else (other is AlbumTracksSelectorHolder
                && model.id == other.model.id)
    }
}
