/*
 * Shows one selectable ScanAsset in a filter list and keeps its checkbox in step with the
 * adapter's selection. bindViewHolder reads the selected state for its position and hands the
 * item's onAction to the view holder. It then fills the display view with the asset's title,
 * subtitle, avatar and badge, and hides the display view's button. Taps on the container are
 * handled in the view holder, which toggles selection, redraws the affected rows and reports the
 * position. filter delegates text matching to the asset.
 */
package com.galvoto.beatid.assets.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.beatid.R
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.databinding.RecyclerviewAssetFilterBinding
import com.galvoto.models.enums.ButtonState
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class AssetFilterHolder(
    private val asset: ScanAsset,
    private val onAction: ((Int?) -> Unit)
) : AbstractFlexibleItem<AssetFilterHolder.ViewHolder>(), IFilterable<String>, IHolder<ScanAsset> {

    /**
     * Set at construction so the adapter allows this item to be selected and clicked.
     */
    init {
        isSelectable = true
        isEnabled = true
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): ScanAsset {
        return asset
    }

    override fun createViewHolder(
        view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Selection is read from the adapter by position, not stored on the item. With no adapter
        // the row shows as unselected.
        val selected = adapter?.isSelected(position) ?: false

        // The callback is set again on every bind because a recycled view holder may now show a
        // different item.
        holder?.update(this.onAction)

        holder?.binding?.let { binding ->
            val context = binding.root.context

            binding.root.let { root ->
                root.isSelected = selected
                // The alpha follows the root view's own enabled flag, which this method leaves
                // unchanged. A disabled root is drawn at 0.3.
                root.alpha = if (root.isEnabled) 1f else 0.3f
            }

            binding.assetFilterDisplayView.let { displayView ->
                displayView.setTitle(asset.getTitle(context))
                displayView.setSubtitle(asset.getSubtitle(context).orEmpty())
                displayView.setAvatar(asset.avatar, asset.placeholderRes, asset.format)
                displayView.setDescriptionAndState(
                    asset.getDescription(context), asset.badgeState, asset.badgeIcon
                )
                displayView.setButtonState(ButtonState.GONE)
            }

            binding.assetFilterCheckBox.isChecked = selected
        }
    }

    override fun hashCode(): Int {
        return asset.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false

        other as AssetFilterHolder

        // Models are compared by reference, while hashCode uses the asset's hashCode. Two holders
        // wrapping distinct but equal assets are therefore not equal.
        if (this.getModel() !== other.getModel()) return false

        return true
    }

    override fun filter(constraint: String?): Boolean {
        // A null constraint matches every item.
        return constraint?.let { this.getModel().filter(it) } ?: true
    }

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewAssetFilterBinding.bind(view)

        private var onAction: ((Int?) -> Unit)? = null

        init {
            // Only the container gets this view holder as click listener, so onClick acts only
            // when the view id is assetFilterContainer.
            binding.assetFilterContainer.setOnClickListener(this)
        }

        fun update(onAction: ((Int?) -> Unit)) {
            this.onAction = onAction
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            val id = view?.id

            if (id == R.id.assetFilterContainer) {

                adapter.let {
                    // The first selected position is captured before toggling. In SINGLE mode, for
                    // example with row 2 selected and row 5 tapped, row 2 is redrawn as unselected
                    // and row 5 as selected.
                    val selected = it.selectedPositions.firstOrNull()

                    it.toggleSelection(this.adapterPosition)

                    if (it.mode == SelectableAdapter.Mode.SINGLE && selected != null) {
                        it.notifyItemChanged(selected)
                    }

                    it.notifyItemChanged(this.adapterPosition)
                }

                // onAction is called after the selection and redraws, so it sees the updated
                // selection. It receives the tapped adapter position.
                this.onAction?.invoke(this.adapterPosition)
            }
        }
    }

    companion object {

        private const val TAG = "ASSET_FILTER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_asset_filter
    }
}
