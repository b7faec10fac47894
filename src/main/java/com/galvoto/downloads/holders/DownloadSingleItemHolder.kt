/*
 * Shows the link chosen by selectedLinkPosition from a Download as one list row in a
 * FlexibleAdapter. Each bind looks up that link, hands the download and position to the recycled
 * ViewHolder, and passes the link to the icon, subtitle, status and action views. A tap on the row
 * opens DownloadOptionsSheetFragment through the activity's MainActivityCallbacks. A tap on the
 * action button is forwarded to the button with the download and position. getModel looks up the
 * selected link again on every call, and equals, hashCode and updateDownloadLink all rely on it.
 */
package com.galvoto.downloads.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.downloads.R
import com.galvoto.downloads.databinding.RecyclerviewDownloadSingleBinding
import com.galvoto.downloads.sheets.DownloadOptionsSheetFragment
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DownloadSingleItemHolder(
    private var activity: Activity?,
    private var download: Download,
    private var selectedLinkPosition: Int
) : AbstractFlexibleItem<DownloadSingleItemHolder.ViewHolder>(), IHolder<DownloadLink> {

    companion object {
        const val TAG = "DOWNLOAD_SIN_ITEM_HOL"
        val LAYOUT_ID = R.layout.recyclerview_download_single
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payload: MutableList<Any?>?
    ) {
        // The lookup runs once per bind and may return null. In that case the title gets null text
        // and every custom view receives null.
        val dl = download.getSelectedLink(selectedLinkPosition)

        holder?.let {
            // The ViewHolder is updated first so its click handling matches this item even after
            // recycling.
            it.update(activity, download, selectedLinkPosition)

            it.binding.downloadTypeImageView.setDownloadLink(dl)
            it.binding.downloadSingleTitleTextView.text = dl?.fileName
            it.binding.downloadSingleSubtitleTextView.setDownloadLink(dl)
            it.binding.downloadSingleStatusTextView.setDownloadLink(dl)
            it.binding.downloadSingleActionButton.setDownloadLink(dl)
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewDownloadSingleBinding.bind(view)

        private var download: Download? = null
        private var activity: Activity? = null
        /**
         * Nullable so onClick can tell a holder that was never bound apart from one bound at
         * position 0.
         */
        private var selectedLinkPosition: Int? = null
        private var mainActivityCallbacks: MainActivityCallbacks? = null

        init {
            binding.downloadSingleItemContainer.setOnClickListener(this)
            binding.downloadSingleActionButton.setOnClickListener(this)
        }

        fun update(activity: Activity?, download: Download?, selectedLinkPosition: Int) {
            // If the activity does not implement MainActivityCallbacks, the as? cast leaves this
            // null and row taps open nothing.
            this.mainActivityCallbacks = activity as? MainActivityCallbacks
            this.selectedLinkPosition = selectedLinkPosition
            this.activity = activity
            this.download = download
        }

        override fun onClick(v: View?) {
            super.onClick(v)

            // Both values must have been set by update; until then every click is ignored.
            val download = this.download ?: return
            val selectedLinkPosition = this.selectedLinkPosition ?: return

            when (v?.id) {
                R.id.downloadSingleItemContainer -> {
                    this.mainActivityCallbacks?.showBottomSheet(
                        DownloadOptionsSheetFragment.newInstance(download, selectedLinkPosition)
                    )
                }

                R.id.downloadSingleActionButton -> {
                    // The button handles the tap itself and receives the whole download plus the
                    // index, not the resolved link.
                    binding.downloadSingleActionButton.onClick(download, selectedLinkPosition)
                }
            }
        }
    }

    /**
     * The link is looked up again on each call, so the result follows any change to the download's
     * links at that position.
     */
    override fun getModel(): DownloadLink? = download.getSelectedLink(selectedLinkPosition)

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        other as DownloadSingleItemHolder
        // Equality is delegated to DownloadLink's own equals on the currently selected links. Two
        // items with no link at their positions compare equal.
        return model == other.model
    }


    override fun hashCode(): Int {
        return model?.hashCode() ?: 0
    }

    /**
     * Copies only progress and state onto the selected link and does nothing when there is none.
     * It does not notify the adapter, so redrawing is left to the caller.
     */
    fun updateDownloadLink(downloadLink: DownloadLink) {
        model?.apply {
            this.progress = downloadLink.progress
            this.state = downloadLink.state
        }
    }
}
