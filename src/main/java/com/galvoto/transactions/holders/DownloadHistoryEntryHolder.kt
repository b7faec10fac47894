/*
 * Wraps one DownloadHistory record as a FlexibleAdapter list item and renders its hour, date and
 * IP address into a row. The adapter asks getLayoutRes for the row layout and calls
 * createViewHolder once per inflated view, which binds the generated view binding. It then calls
 * bindViewHolder on each display, which reads the wrapped entry afresh every time. Equality and
 * hashing both delegate to the entry, so the adapter treats two holders around equal records as
 * the same item.
 */
package com.galvoto.transactions.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toHourFormat
import com.galvoto.global.extensions.toSimpleDate
import com.galvoto.transactions.R
import com.galvoto.transactions.databinding.RecyclerviewDownloadHistoryEntryBinding
import com.galvoto.transactions.models.DownloadHistory
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DownloadHistoryEntryHolder(private var entry: DownloadHistory) : AbstractFlexibleItem<DownloadHistoryEntryHolder.ViewHolder>(), IHolder<DownloadHistory> {

    companion object {

        private const val TAG = "DOWNLOAD_HIST_ENTRY_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_download_history_entry
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewDownloadHistoryEntryBinding = RecyclerviewDownloadHistoryEntryBinding.bind(view)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DownloadHistory {
        return entry
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter as FlexibleAdapter<*>)
    }


    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {

        // holder and its binding arrive as nullable adapter parameters; when holder is null
        // nothing is written and a recycled row keeps its previous text.
        holder?.binding?.let { binding ->

            val context: Context = binding.root.context

            // If toSimpleDate returns null, the safe calls set the hour text to null, which a
            // TextView shows as empty, while the date view still receives the raw timestamp.
            val simpleDate = entry.timestamp.toSimpleDate()
            binding.hourTextView.text = simpleDate?.time?.toHourFormat()
            binding.dateView.bindDate(entry.timestamp)
            // The translated string is the format pattern and the IP address its only argument; a
            // pattern asking for a second argument would make String.format throw.
            binding.ipTextView.text = String.format(com.galvoto.translations.R.string.lb_user_ip_coma_value.idToString(context), entry.ipAddress)
        }
    }

    override fun hashCode(): Int {
        return entry.hashCode()
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals this one; the
     * later is-check only smart-casts so entry can be read.
     */
    override fun equals(obj: Any?): Boolean {

        if (this === obj) {
            return true
        } else if (obj?.javaClass != javaClass) {
            return false
        } else if (obj is DownloadHistoryEntryHolder) {
            return entry == obj.entry
        }

        return false
    }
}
