/*
 * Presents one link of a Download as a selectable check-option row that shows the link's file
 * name. Each bind reads the adapter's selection state for the row's position. That state sets both
 * the check button and the activated state of the root view. The model is the Download paired with
 * the link, and equality and hashing follow that pair.
 */
package com.galvoto.downloads.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.downloads.R
import com.galvoto.downloads.databinding.RecyclerviewDownloadCheckOptionBinding
import com.galvoto.global.extensions.capitalize
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DownloadLinkHolder(
    private val downloadData: Pair<Download, DownloadLink>
) : AbstractFlexibleItem<DownloadLinkHolder.ViewHolder>(),
    IHolder<Pair<Download, DownloadLink>> {

    companion object {
        private const val TAG = "DNL_OPTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_download_check_option
    }

    /**
     * Marks the item as selectable for FlexibleAdapter's selection handling, whose state
     * bindViewHolder reads back.
     */
    init {
        isSelectable = true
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
        // A null adapter counts as not selected, so the row then shows unchecked and not
        // activated.
        val hasBeenSelected = adapter?.isSelected(position) ?: false
        holder?.let {
            val binding = it.binding
            binding.root.isActivated = hasBeenSelected
            binding.downloadOptionCheckButton.text =
                downloadData.second.fileName.capitalize()
            binding.downloadOptionCheckButton.isChecked = hasBeenSelected
        }
    }

    override fun getModel(): Pair<Download, DownloadLink> {
        return downloadData
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Pair equality compares both parts, so the same link under a different Download counts as
        // a different item.
        return model == (other as DownloadLinkHolder).model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewDownloadCheckOptionBinding.bind(view)

        init {
            // Taps on the check button go to this holder's onClick, inherited from
            // FlexibleViewHolder, rather than to a separate listener.
            binding.downloadOptionCheckButton.setOnClickListener(this)
        }

    }

}
