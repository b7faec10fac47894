/*
 * Shows one DownloadLink as a FlexibleAdapter list row with a single button that opens
 * OpenDownloadDialogFragment for that link. On each bind, the item pushes its navigation callbacks
 * and link into the recycled ViewHolder, then labels the button. When the button is clicked, the
 * ViewHolder reads those copies and asks the callbacks to show the dialog. Equality and hashing
 * use only the link's uuid.
 */
package com.galvoto.downloads.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.downloads.R
import com.galvoto.downloads.databinding.RecyclerviewDownloadOpenLinkBinding
import com.galvoto.downloads.dialogs.OpenDownloadDialogFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.downloads.DownloadLink
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DownloadOpenLinkHolder(
    private var navigationCallbacks: NavigationCallbacks?,
    private val downloadLink: DownloadLink
) : AbstractFlexibleItem<DownloadOpenLinkHolder.ViewHolder>(), IHolder<DownloadLink> {

    companion object {
        private const val TAG = "DWN_OPEN_LINK_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_download_open_link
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
        payloads: MutableList<Any?>?
    ) {
        // The adapter may pass a null holder, so the body runs only when one exists. The holder
        // gets this item's link and callbacks before the label is set, so a recycled view acts on
        // the current link.
        if (holder != null) with(holder) {
            update(navigationCallbacks, downloadLink)
            // The label is the translated format string filled with the link's type.
            binding.downloadOpenLinkButton.text = String.format(
                com.galvoto.translations.R.string.lb_open_x_file.idToString(binding.root.context),
                downloadLink.type
            )
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewDownloadOpenLinkBinding.bind(view)

        /**
         * These are set by update on every bind and stay null until the first bind.
         */
        private var navigationCallbacks: NavigationCallbacks? = null
        private var downloadLink: DownloadLink? = null

        init {
            // The holder itself receives the button click, and onClick then dispatches on the view
            // id.
            binding.downloadOpenLinkButton.setOnClickListener(this)
        }

        fun update(navigationCallbacks: NavigationCallbacks?, downloadLink: DownloadLink?) {
            this.navigationCallbacks = navigationCallbacks
            this.downloadLink = downloadLink
        }

        override fun onClick(v: View?) {
            super.onClick(v)

            // Clicks that arrive before any bind has supplied a link are ignored.
            val downloadLink = this.downloadLink ?: return

            when (v?.id) {
                R.id.downloadOpenLinkButton -> {
                    // Nothing happens if no callbacks were supplied.
                    navigationCallbacks?.showFragment(OpenDownloadDialogFragment.newInstance(downloadLink))
                }
            }
        }
    }

    override fun getModel(): DownloadLink = downloadLink

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        other as DownloadOpenLinkHolder
        // Two items are equal when their links' uuid values match, so two links whose uuid is null
        // also count as equal.
        return model.uuid == other.model.uuid
    }

    override fun hashCode(): Int {
        // Returns 0 for a null uuid, which keeps hashCode consistent with equals for such items.
        return model.uuid?.hashCode() ?: 0
    }
}
