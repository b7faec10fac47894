/*
 * Renders one asset as a list row in a FlexibleAdapter. The adapter creates a ViewHolder that
 * binds the row layout and sends clicks on the container and the more-options button to the
 * adapter's click listener. bindViewHolder then fills the row from the asset and from the
 * adapter's mode and selection state. The optional progress value drives a progress bar on the
 * row, and equality and hashing rest on the asset.
 */
package com.galvoto.studio.files.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.toByteString
import com.galvoto.global.extensions.toDate
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.files.Asset
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewAssetListItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The asset may be null. When progress is null the progress bar is hidden; any non-null value
 * shows the bar at that value.
 */
class FileListItemHolder(private val asset: Asset?, private var progress: Int? = null) :
    AbstractFlexibleItem<FileListItemHolder.ViewHolder>(),
    IHolder<Asset> {

    companion object {
        private const val TAG = "ASSET_LIST_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_asset_list_item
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

        // Selection mode is on when the adapter is in MULTI or SINGLE mode; IDLE or a null adapter
        // leaves it off.
        val selectionMode = when {
            adapter?.mode == SelectableAdapter.Mode.MULTI -> true
            adapter?.mode == SelectableAdapter.Mode.SINGLE -> true
            else -> false
        }
        // A null adapter counts as not selected, so the row gets the normal background and no
        // check mark.
        val positionSelected = adapter?.isSelected(position) ?: false

        holder?.binding?.apply {
            val context = root.context

            val selectedBackgroundColor = when {
                positionSelected -> R.color.appInteractiveSilentBackgroundColor
                else -> R.color.appFill01BackgroundColor
            }

            // The container background follows the selection state of this position.
            filesListItemContainer.setBackgroundColor(selectedBackgroundColor.idToColor(context))

            // Text, button, check mark and progress are bound only when the asset, its file and
            // the file's content type are all non-null; otherwise this block leaves those views
            // untouched.
            asset?.file?.contentType?.let { contentType ->
                filesListItemTitle.text = asset?.file?.name
                // The subtitle is the size and the date joined by one space, and a missing
                // creation date contributes an empty string.
                filesListItemSubtitle.text = String.format(
                    "%s %s",
                    asset?.file?.size?.toByteString(),
                    asset?.created?.toDate()?.toDateMediumFormat() ?: ""
                )

                // The more-options button is hidden in any selection mode, leaving only the
                // container tap.
                filesListItemButton.visibility = when {
                    selectionMode -> View.GONE
                    else -> View.VISIBLE
                }

                filesSelectedImageView.visibility = when {
                    positionSelected -> View.VISIBLE
                    else -> View.GONE
                }

                // The qualifier reads this item's progress field, because inside binding.apply the
                // bare name progress refers to the binding's progress bar.
                val progressValue = this@FileListItemHolder.progress
                if (progressValue != null) {
                    this.progress?.let { progressBar ->
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = progressValue
                    }
                } else {
                    this.progress.visibility = View.GONE
                }
            }
        }
    }

    override fun getModel(): Asset? {
        return asset
    }

    /**
     * Items are equal when they share the same class and their assets are equal, and two null
     * assets also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is FileListItemHolder -> false
            else -> model == other.model
        }
    }

    /**
     * The hash comes from the asset's id, and it is 0 when the asset or its id is null.
     */
    override fun hashCode(): Int {
        return model?.id?.hashCode() ?: 0
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewAssetListItemBinding.bind(view)

        init {
            // FlexibleViewHolder is the listener for both views and passes each click, with the
            // clicked view, to the adapter's item click listener, which tells them apart by view
            // id.
            binding.filesListItemButton.setOnClickListener(this)
            binding.filesListItemContainer.setOnClickListener(this)
        }
    }
}
