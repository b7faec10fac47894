/*
 * Shows one uploaded asset as a selectable row and, when it is tapped, reports the choice back and
 * leaves the screen. Binding copies the navigation callbacks, source id and asset into the view
 * holder. It then draws either the image itself or the file type's large icon and builds a
 * bullet-separated subtitle. A tap on the container emits the source id paired with the asset on
 * the subject exposed by SelectFilesFragment, and then pops the current fragment. Equality and
 * hash follow the wrapped asset.
 */
package com.galvoto.files.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.R
import com.galvoto.files.SelectFilesFragment
import com.galvoto.files.databinding.RecyclerviewAssetGridItemBinding
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.monthDayFormat
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.files.Asset
import com.galvoto.models.images.ImageFormat
import com.google.android.material.shape.ShapeAppearanceModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import com.galvoto.designsystem.R as DR

class FileItemHolder(
    private val mainNavigationCallbacks: NavigationCallbacks?, private var sourceID: Int,
    private var asset: Asset,
) : AbstractFlexibleItem<FileItemHolder.ViewHolder>(), IHolder<Asset> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any>,
    ) {
        val imageSize = asset.file.imageWidthAndHeight
        // These are stored on the holder because onClick runs later with no access to this item.
        holder?.update(mainNavigationCallbacks, sourceID, asset)
        holder?.let { viewHolder ->
            viewHolder.binding.apply {

                when (asset.file.type) {
                    // Images clear padding and reset the shape to a default model before loading
                    // the URL. Other types only set a drawable and leave padding and shape as they
                    // are.
                    FileType.IMAGE -> {
                        fileItemImageView.setContentPadding(0, 0, 0, 0)
                        fileItemImageView.setPadding(0, 0, 0, 0)
                        fileItemImageView.setShapeAppearanceModel(ShapeAppearanceModel())
                        fileItemImageView.updateAvatar(
                            asset.file.url,
                            DR.drawable.ic_image_coloured_24,
                            com.galvoto.files.R.dimen.fileShadowSideSize,
                            ImageFormat.SQUARE,
                            com.galvoto.files.R.dimen.fileRadiosImage
                        )
                    }
                    else -> {
                        fileItemImageView.setImageDrawable(
                            asset.file.largeIconDrawable.idToDrawable(
                                this.root.context
                            )
                        )
                    }
                }

                // Example: with dimensions the text reads size • dimensions • date. When
                // imageWidthAndHeight is null, the middle part and its bullet are dropped.
                fileItemSubtitleTextView.text = if (imageSize != null) {
                    "${asset.file.bytesLabel} \u2022 $imageSize \u2022 ${asset.file.createdDate.monthDayFormat()}"
                } else {
                    "${asset.file.bytesLabel} \u2022 ${asset.file.createdDate.monthDayFormat()}"
                }

                // The title is shown only for non-image files, so image rows show the name nowhere
                // in this row.
                fileItemTitleTextView
                    .setTextAndVisibility(
                        asset.file.name,
                        asset.file.type != FileType.IMAGE
                    )
            }
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other is FileItemHolder && getModel() == other.getModel())
            return true
        return false
    }

    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    companion object {
        private const val TAG = "FILE_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_asset_grid_item
    }

    override fun getModel(): Asset = asset

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        private var asset: Asset? = null
        private var mainNavigationCallbacks: NavigationCallbacks? = null
        /**
         * This stays -1 until the first update. The click handler does not check it, but a null
         * asset stops the click first.
         */
        private var sourceID: Int = -1
        val binding: RecyclerviewAssetGridItemBinding =
            RecyclerviewAssetGridItemBinding.bind(view)

        init {
            binding.fileItemContainer.setOnClickListener(this)
        }

        fun update(
            mainNavigationCallbacks: NavigationCallbacks?, sourceID: Int,
            asset: Asset,
        ) {
            this.sourceID = sourceID
            this.asset = asset
            this.mainNavigationCallbacks = mainNavigationCallbacks
        }

        override fun onClick(view: View?) {
            // The base class handling runs even when no asset has been bound yet.
            super.onClick(view)

            val asset = this.asset ?: return

            when (view?.id) {
                R.id.fileItemContainer -> {
                    // The selection is emitted before popping, so subscribers get the pair first.
                    // With no navigation callbacks the pair is still emitted, but nothing is
                    // popped.
                    SelectFilesFragment.onAssetSelected.onNext(Pair(sourceID, asset))
                    mainNavigationCallbacks?.popFragment()
                }
                else -> {}
            }
        }
    }
}
