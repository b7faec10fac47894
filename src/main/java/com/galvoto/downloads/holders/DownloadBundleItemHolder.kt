/*
 * Wraps one Download as a FlexibleAdapter list row that shows its avatar, name, subtitle and
 * status, and opens a details screen when tapped. The item owns the Download and the callbacks,
 * and on each bind it hands both to its recycled ViewHolder, which keeps them for click handling.
 * updateDownload and updateDownloadLink change the held Download in place, so the row shows new
 * links, states or progress only after the adapter binds it again.
 */
package com.galvoto.downloads.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.downloads.R
import com.galvoto.downloads.databinding.RecyclerviewDownloadBundleBinding
import com.galvoto.downloads.fragments.DownloadDetailsFragment
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.images.ImageFormat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DownloadBundleItemHolder(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val download: Download
) : AbstractFlexibleItem<DownloadBundleItemHolder.ViewHolder>(),
    IHolder<Download> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_download_bundle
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
        // A recycled ViewHolder may still hold a Download from an earlier bind, so update runs on
        // every bind to make later clicks open this row's download.
        holder?.let {
            it.update(mainActivityCallbacks, download)
            val binding = it.binding
            binding.downloadBundleAvatarImageView.updateAvatar(
                avatar = download.avatar,
                placeholder = com.galvoto.global.R.drawable.ic_placeholder_track_88,
                sideSize = R.dimen.downloadBundleItemSize,
                imageFormat = ImageFormat.SQUARE
            )
            binding.downloadBundleTitleTextView.text = download.name
            binding.downloadBundleSubtitleTextView.setDownload(download)
            binding.downloadBundleStatusTextView.setDownload(download)
        }
    }

    override fun getModel(): Download {
        return download
    }

    /**
     * Copies only the links list from the given Download onto the held one; its name, avatar and
     * other fields stay as they were.
     */
    fun updateDownload(download: Download) {
        this.download.links = download.links
    }

    /**
     * Finds the held link with the same uuid and updates its state and progress in place; if no
     * link matches, nothing changes.
     */
    fun updateDownloadLink(downloadLink: DownloadLink) {
        download.links.find { it.uuid == downloadLink.uuid }?.let {link ->
            link.updateStateAndProgress(downloadLink.state,downloadLink.progress)
        }
    }

    /**
     * Equality and hashCode both follow the Download model's own equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return model == (other as DownloadBundleItemHolder).model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewDownloadBundleBinding.bind(view)
        private var download: Download? = null
        private var mainActivityCallbacks: MainActivityCallbacks? = null

        init {
            binding.downloadBundleItemContainer.setOnClickListener(this)
        }

        fun update(mainActivityCallbacks: MainActivityCallbacks?, download: Download) {
            this.mainActivityCallbacks = mainActivityCallbacks
            this.download = download
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // Clicks that arrive before the first bind have no Download yet, so they stop here
            // after the base click handling has run.
            val download = download ?: return
            when (view?.id) {
                R.id.downloadBundleItemContainer -> mainActivityCallbacks?.pushFragment(DownloadDetailsFragment.newInstance(download))
                else -> {
                }
            }
        }

    }

}
