/*
 * Shows one Asset as a row in a FlexibleAdapter list and reports taps on it. bindViewHolder passes
 * the item's sourceID and asset into the recycled ViewHolder through update, then fills the row.
 * Image files get a square thumbnail loaded from the file URL, and other types get the file's
 * large icon. The description joins the size, optional dimensions and month-day date. A tap on the
 * row container emits the stored (sourceID, asset) pair through
 * SelectFileSheetFragment.getOnAssetSelected(), and items compare and hash by their asset alone.
 */
package com.galvoto.files.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewFileItemBinding
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.monthDayFormat
import com.galvoto.models.files.Asset
import com.galvoto.models.images.ImageFormat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FileItemHolderOld(private var sourceID: Int, private var asset: Asset): AbstractFlexibleItem<FileItemHolderOld.ViewHolder>(), IHolder<Asset> {

    companion object {
        private const val TAG = "FILE_ITEM_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_file_item
    }

    /**
     * Holds the values from the last bind; until update runs, asset is null and a tap emits
     * nothing.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {

        private var sourceID: Int = -1
        private var asset: Asset? = null
        val binding = RecyclerviewFileItemBinding.bind(view)

        init {
            // The holder is its own listener, so onClick receives only this container's clicks and
            // filters them by id.
            binding.fileItemViewContainer.setOnClickListener(this)
        }

        fun update(sourceID: Int, asset: Asset) {
            this.sourceID = sourceID
            this.asset = asset
        }

        override fun onClick(view: View?) {
            // Runs the base FlexibleViewHolder click handling before emitting the selection.
            super.onClick(view)
            if (view != null) {
                when(view.id){
                    R.id.fileItemViewContainer -> {
                        asset?.let {
                            SelectFileSheetFragment.getOnAssetSelected().onNext(Pair(sourceID, it))
                        }
                    }
                }
            }
        }

    }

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
        // Read once up front; when it is null the description drops the middle part, giving "size
        // • date" instead of "size • dimensions • date".
        val imageSize = asset.file.imageWidthAndHeight

        holder?.apply {
            update(sourceID, asset)

            if (asset.file.type == FileType.IMAGE) {

                val fileImageView = binding.fileImageView
                val fileTypeImageView = binding.fileTypeImageView

                // Both branches set the visibility of both views because holders are reused;
                // otherwise a row that once showed an image could keep its thumbnail beside a
                // later icon.
                fileImageView.changeVisibility(true)
                fileImageView.updateAvatar(asset.file.url, com.galvoto.global.R.drawable.ic_placeholder_photo_88, R.dimen.fileShadowSideSize, ImageFormat.SQUARE)

                fileTypeImageView.changeVisibility(false)

            } else {

                val fileImageView = binding.fileImageView
                val fileTypeImageView = binding.fileTypeImageView

                fileTypeImageView.changeVisibility(true)
                fileTypeImageView.setBackgroundResource(asset.file.largeIconDrawable)

                fileImageView.changeVisibility(false)

            }

            val descriptionTextView = binding.descriptionTextView
            val titleTextView = binding.titleTextView

            descriptionTextView.text = if (imageSize != null) {
                "${asset.file.bytesLabel} • $imageSize • ${asset.file.createdDate.monthDayFormat()}"
            } else {
                "${asset.file.bytesLabel} • ${asset.file.createdDate.monthDayFormat()}"
            }

            titleTextView.text = asset.file.name

        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FileItemHolderOld

        // Equality uses only the asset, so two items for the same asset under different sourceIDs
        // count as equal; hashCode follows the same model.
        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Asset {
        return asset
    }

}
