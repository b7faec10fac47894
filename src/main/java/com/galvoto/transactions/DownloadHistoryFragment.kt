/*
 * Shows a read-only list for one transaction item: a header row followed by one row per entry in
 * the item's history. newInstance stores the item in the arguments as a Parcelable, and onCreate
 * reads it back. onViewCreated sets the title, styles the recycler view and then calls
 * populateScreen, so the item has to be in the arguments before the view is built. If no item was
 * passed, populateScreen adds no rows.
 */
package com.galvoto.transactions

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.transactions.decorators.DownloadHistoryDividerDecoration
import com.galvoto.transactions.holders.DownloadHistoryEntryHolder
import com.galvoto.transactions.holders.ItemHorizontalHeaderHolder
import com.galvoto.transactions.interfaces.GalvoToTransactionItem

class DownloadHistoryFragment : StaticListFragment() {
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE
    override val isPrivate get() = false

    private var item: GalvoToTransactionItem? = null

    companion object {
        const val KEY_ITEM = "ITEM_KEY"
        private const val TAG = "DOWNLOAD_HISTORY_FRAG"
        private const val NAME = "DownloadHistoryScreen"

        fun newInstance(item: GalvoToTransactionItem) =
            DownloadHistoryFragment().apply {
                arguments = Bundle().apply {
                    // The cast needs every GalvoToTransactionItem passed here to also implement
                    // Parcelable; if it doesn't, a ClassCastException is thrown when the fragment
                    // is created.
                    putParcelable(KEY_ITEM, item as Parcelable)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        item = arguments?.let {
            // The item is read as a plain Parcelable and cast to the nullable interface type, so a
            // missing key gives null instead of throwing.
            it.getParcelable<Parcelable>(KEY_ITEM) as GalvoToTransactionItem?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mainCallbacks as ActionBarCallbacks?)?.setNavigationTitle(
            com.galvoto.translations.R.string.lb_download_history.idToString(context)
        )

        fragmentRecyclerView?.run {
            addItemDecoration(DownloadHistoryDividerDecoration(context))
            // Only bottom padding is set, and it is 40 pixels, because setPadding takes pixels,
            // not dp.
            setPadding(0, 0, 0, 40)
            setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))
        }

        populateScreen()
    }

    private fun populateScreen() {
        val item = item ?: return
        val adapterHere = adapter
        // Clearing first means a second call rebuilds the list instead of adding duplicate rows.
        adapterHere.clear()
        adapterHere.addItem(ItemHorizontalHeaderHolder(item))
        // A null history leaves only the header row; with three history entries the list has four
        // rows.
        item.history?.let {
            it.forEach { downloadMode ->
                adapterHere.addItem(DownloadHistoryEntryHolder(downloadMode))
            }
        }
        // The whole current range is marked changed; with a header and three entries that is
        // positions 0 to 3.
        activity?.runOnUiThread { adapterHere.notifyItemRangeChanged(0, adapterHere.currentItems.size) }
    }
}
