/*
 * Represents one store as a selectable row in a FlexibleAdapter list, drawing its icon, display
 * name and a checkbox. Selection state lives in the adapter rather than in the item:
 * bindViewHolder reads it by position. A click on the row or the checkbox toggles it and redraws
 * the row, then adds or removes the store ID in the header item at position 0 and redraws that
 * header.
 */
package com.galvoto.studio.distribution.create.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewDistributionStoreBinding
import com.galvoto.studio.distribution.models.Store
import com.galvoto.views.holders.HeaderMultiSelectorHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class StoreHolder(private val store: Store) : AbstractFlexibleItem<StoreHolder.ViewHolder>(), IHolder<Store> {

    companion object {
        private const val TAG = "STORE_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_distribution_store
    }

    /**
     * Two items are equal when their Store models are equal, and the class check makes any other
     * item type unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoreHolder

        if (model != other.model) return false

        return true
    }

    /**
     * Hashes only the store ID rather than the whole model.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): Store = store

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // The checked state comes from the adapter's selection at this position; with no adapter
        // the box is drawn unchecked.
        val isSelected = adapter?.isSelected(position) ?: false
        holder?.binding?.let { binding ->
            binding.iconImageView.updateAvatar(store.icon, R.drawable.ic_placeholder_store_32, R.dimen.distributionStoreIconSide, ImageFormat.SQUARE)
            binding.titleTextView.text = store.displayName
            binding.markCheckBox.isChecked = isSelected
        }
    }

    class ViewHolder(view: View, private var adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewDistributionStoreBinding.bind(view)

        init {
            binding.container.setOnClickListener(this)
            binding.markCheckBox.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.container, R.id.markCheckBox -> {
                    // Toggling first and then notifying the change makes bindViewHolder run again,
                    // so the checkbox is redrawn from the new selection.
                    adapter.toggleSelection(adapterPosition)
                    adapter.notifyItemChanged(adapterPosition)

                    // Keep the header's selected IDs in sync with this item's selection state
                    val selectedStoreHolder = adapter.getItem(adapterPosition) as? StoreHolder ?: return
                    // The header is expected at adapter position 0; if that item is not a
                    // HeaderMultiSelectorHolder, the header sync is skipped.
                    val headerHolder = adapter.getItem(0) as? HeaderMultiSelectorHolder ?: return
                    // This reads the state after the toggle: a row that was unselected is now
                    // selected, so its ID is added, and a second click removes it.
                    if (adapter.isSelected(adapterPosition)) {
                        headerHolder.selectedIDs.add(selectedStoreHolder.model.id)
                    } else {
                        headerHolder.selectedIDs.remove(selectedStoreHolder.model.id)
                    }
                    // Refreshes the header at its global position so it redraws from the updated
                    // selectedIDs.
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(headerHolder))
                }
            }
        }
    }
}
