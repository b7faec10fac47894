/*
 * Shows one file-upload entry in a grid, choosing what to display from whichever of the form's
 * avatar, future asset or asset is present, checked in that order. Binding first draws generic
 * artwork and the form's title, then lets the chosen branch overwrite text, artwork, button
 * visibility and progress. The item's hash, taken from the model, is passed to the view holder as
 * an id. The holder hands that id to the optional callback when the grid button is tapped.
 * Equality and hash both follow the wrapped form, so two items over equal forms count as the same
 * row.
 */
package com.galvoto.files.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewAssetGridItemOldBinding
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.files.models.ItemsViewType
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toByteString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toSimpleDate
import com.galvoto.models.images.FutureAsset
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FileGridItemHolder(
    private var dataUploadFile: DataUploadFileForm,
    private val callback: ((Int) -> Unit)? = null,
) : AbstractFlexibleItem<FileGridItemHolder.ViewHolder>(), IHolder<DataUploadFileForm> {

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
        val futureAsset = dataUploadFile.futureAsset
        val asset = dataUploadFile.asset
        val avatar = dataUploadFile.avatar

        // The id the callback later receives is the wrapped form's hashCode, not an adapter
        // position.
        holder?.update(this.hashCode(), callback)
        holder?.let { viewHolder ->
            viewHolder.binding.apply {
                // This is placeholder artwork with no URL. The branches below replace it only for
                // an avatar, a failed upload or a finished asset.
                filesGridItemImage.updateArtwork(
                    dataUploadFile.fileSettings.assetFileType,
                    ItemsViewType.GRID,
                    null
                )
                filesGridItemTitle.text =
                    dataUploadFile.title.getLabelBasic(viewHolder.binding.root.context)
                progress.setProgressState(futureAsset?.state)
                // An avatar wins even when an upload or an asset is also present.
                if (avatar != null) {
                    filesGridItemSubtitle.text = avatar.size?.toByteString()
                    filesGridItemTitle.text = avatar.name
                    filesGridItemButton.visibility = View.VISIBLE
                    filesGridItemImage.updateArtwork(
                        dataUploadFile.fileSettings.assetFileType,
                        ItemsViewType.GRID,
                        avatar.getImageURI(R.dimen.fileDefaultBorderRadius.idToDimen(viewHolder.binding.root.context))
                            .toString()
                    )
                } else if (futureAsset != null) {
                    filesGridItemButton.visibility = View.GONE
                    // The value is set before the subtitle reads progress.progress, so the text
                    // shows the new value. Swapping the two lines would show the previous one.
                    progress.setProgressValue(futureAsset.progress)
                    filesGridItemTitle.text = when (futureAsset.state) {
                        FutureAsset.State.ERROR -> com.galvoto.translations.R.string.lb_upload_failed.idToString(
                            viewHolder.binding.root.context
                        )
                        else -> futureAsset.name
                    }
                    filesGridItemSubtitle.text = String.format(
                        com.galvoto.translations.R.string.lb_uploading_x.idToString(viewHolder.binding.root.context),
                        progress.progress
                    )

                    // Only a failed upload changes the artwork, passing the extra true flag. Other
                    // states keep the placeholder.
                    if (futureAsset.state == FutureAsset.State.ERROR)
                        filesGridItemImage.updateArtwork(
                            dataUploadFile.fileSettings.assetFileType,
                            ItemsViewType.GRID,
                            null,
                            true
                        )
                } else if (asset != null) {
                    filesGridItemButton.visibility = View.VISIBLE
                    filesGridItemImage.updateArtwork(
                        dataUploadFile.fileSettings.assetFileType,
                        ItemsViewType.GRID,
                        asset.file.url
                    )
                    filesGridItemTitle.text = asset.file.name
                    // With no created date, the subtitle becomes the size followed by a single
                    // space.
                    val date = asset.created?.toSimpleDate()?.toDateMediumFormat() ?: ""
                    filesGridItemSubtitle.text =
                        "${asset.file.size.toByteString()} $date"
                } else {
                    // With nothing to show, this is the only branch that sets the progress view's
                    // visibility.
                    filesGridItemSubtitle.text = ""
                    filesGridItemButton.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other is FileGridItemHolder && getModel() == other.getModel())
            return true
        return false
    }

    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    companion object {
        private const val TAG = "ASSET_GRID_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_asset_grid_item_old
    }

    override fun getModel(): DataUploadFileForm = dataUploadFile

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        private var callbacks: ((Int) -> Unit)? = null
        private var itemId: Int? = null
        val binding: RecyclerviewAssetGridItemOldBinding =
            RecyclerviewAssetGridItemOldBinding.bind(view)

        init {
            binding.filesGridItemButton.setOnClickListener(this)
            binding.filesGridItemContainer.setOnClickListener(this)
        }

        /**
         * Called on every bind, so a recycled holder carries the id and callback of the row it
         * currently shows.
         */
        fun update(modelId: Int, callback: ((Int) -> Unit)?) {
            callbacks = callback
            itemId = modelId
        }

        override fun onClick(view: View?) {
            // Clicks before the first update are ignored entirely, including the base class
            // handling, because itemId is still null.
            itemId?.let { id ->
                if (view?.id == R.id.filesGridItemButton)
                    callbacks?.invoke(id)

                super.onClick(view)
            }
        }
    }
}
