/*
 * A FlexibleAdapter header item that selects or clears all child rows of one layout and shows how
 * many ids are selected. A tap flips isAllSelected. The setter fills selectedIDs from totalIDs or
 * empties it. The holder then selects matching items or clears the adapter selection, and redraws
 * every row. Binding shows the label and checkbox state. It also resets the header when no ids
 * remain. Clicks do nothing until a bind has passed childLayoutID through update.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewHeaderMultiSelectorBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class HeaderMultiSelectorHolder(
    private val id: Int,
    var selectedIDs: MutableList<String> = mutableListOf(),
    private var totalIDs: List<String> = emptyList(),
    private var childLayoutID: Int,
) : AbstractFlexibleItem<HeaderMultiSelectorHolder.ViewHolder>() {

    companion object {
        private const val TAG = "HEADER_MULTI_SELECTOR_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_header_multi_selector
    }

    /**
     * The setter replaces the contents of selectedIDs. True copies every id from totalIDs, so
     * three total ids give a count of three. False leaves the list empty.
     */
    var isAllSelected = false
        set(value) {
            field = value
            selectedIDs.clear()
            if (value) selectedIDs.addAll(totalIDs)
        }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {

        val selected = adapter?.isSelected(position) ?: false
        val selectedIDsCount = selectedIDs.count()
        // Despite its name, this holds the all-selected flag, not a number.
        val totalIDsCount = isAllSelected

        holder?.update(childLayoutID = childLayoutID)

        holder?.binding?.apply {

            // With 0 ids selected the label asks to select all. With 4 ids it formats 4 into the
            // "x selected" string.
            headerSelectorTextView.text = when (selectedIDsCount) {
                0 -> idToString(com.galvoto.translations.R.string.lb_select_all, root.context)
                else -> String.format(idToString(com.galvoto.translations.R.string.lb_x_selected, root.context), selectedIDsCount)
            }

            controlCheckBox.apply {
                // The checkbox is checked only when the adapter marks this position selected and
                // at least one id is chosen.
                isChecked = selected && selectedIDsCount > 0
                isSelected = selected && totalIDsCount && selectedIDsCount > 0
            }

            // An empty id list clears the adapter selection. It also resets the flag, so the next
            // tap selects all again.
            if (selectedIDsCount == 0 && adapter != null) {
                adapter.clearSelection()
                val header = (adapter.getItem(holder.adapterPosition) as? HeaderMultiSelectorHolder)
                    ?: return
                header.isAllSelected = false
            }

        }
    }

    /**
     * Items are equal by id alone, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HeaderMultiSelectorHolder

        if (id != other.id) return false

        return true
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewHeaderMultiSelectorBinding =
            RecyclerviewHeaderMultiSelectorBinding.bind(view)

        private val adapter = adapter
        /**
         * The -1 sentinel means no child layout has been set yet, and onClick ignores taps in that
         * state.
         */
        private var childLayoutID: Int = -1

        init {
            // Both the container and the checkbox route to the same onClick handler.
            binding.headerMultiSelectorViewContainer.setOnClickListener(this)
            binding.controlCheckBox.setOnClickListener(this)
        }

        fun update(childLayoutID: Int) {
            this.childLayoutID = childLayoutID
        }

        override fun onClick(v: View?) {
            super.onClick(v)
            when (v?.id) {
                R.id.headerMultiSelectorViewContainer,
                R.id.controlCheckBox -> {

                    val itemID = childLayoutID

                    if (itemID == -1) return

                    val header = (adapter.getItem(adapterPosition) as? HeaderMultiSelectorHolder)
                        ?: return

                    // Going through the setter also rewrites the header's selectedIDs before the
                    // adapter changes.
                    header.isAllSelected = !header.isAllSelected

                    if (header.isAllSelected) {
                        // Both the child layout and this header's layout are passed, so rows of
                        // either type are selected.
                        adapter.selectAll(itemID, LAYOUT_ID)
                    } else {
                        adapter.clearSelection()
                    }

                    // Every current row is redrawn so that the checkboxes and the header label
                    // show the new selection.
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.count())

                }
                else -> return
            }
        }

    }

}
