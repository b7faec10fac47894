/*
 * Shows one Download as a header row with a square avatar, a title derived from a Context and the
 * musician name. The item has no click handling and no mutable state. On each bind it only copies
 * fields from its Download into the ViewHolder's bound views. Its identity in the adapter follows
 * the Download's uuid alone.
 */
package com.galvoto.downloads.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.downloads.R
import com.galvoto.downloads.databinding.RecyclerviewDownloadHeaderBinding
import com.galvoto.models.downloads.Download
import com.galvoto.models.images.ImageFormat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DownloadHeaderHolder(
    private val download: Download
) : AbstractFlexibleItem<DownloadHeaderHolder.ViewHolder>(), IHolder<Download> {

    companion object {
        private const val TAG = "DWN_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_download_header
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
        holder?.let {
            val binding = it.binding
            // The title text is built from a Context, which is taken here from the bound root
            // view.
            val context = binding.root.context
            // Unlike the bundle row, this row takes its placeholder from the Download itself
            // rather than from a fixed drawable.
            binding.downloadHeaderAvatarImageView.updateAvatar(
                avatar = download.avatar,
                placeholder = download.placeholderRes,
                sideSize = R.dimen.downloadHeaderAvatarSide,
                imageFormat = ImageFormat.SQUARE
            )
            binding.downloadHeaderTitleTextView.text = download.getTitle(context)
            binding.downloadHeaderDetailsTextView.text = download.musicianName
        }
    }

    override fun getModel(): Download {
        return download
    }

    /**
     * Two headers count as equal when their downloads share a uuid, even if the title, avatar or
     * musician differ; hashCode uses the same uuid to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return model.uuid == (other as DownloadHeaderHolder).model.uuid
    }

    override fun hashCode(): Int {
        return model.uuid.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewDownloadHeaderBinding.bind(view)

    }

}
