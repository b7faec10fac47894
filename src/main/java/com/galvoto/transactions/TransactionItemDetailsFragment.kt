/*
 * Shows a flat list of purchased transaction items and, for completed transactions whose items
 * carry download links, offers a download menu action. newInstance packs the item list and status
 * into the arguments bundle, and onCreate reads them back, so either may be null when it was not
 * supplied. onViewCreated fills the adapter and registers the fragment as its own menu provider.
 * onCreateMenu stores the menu it builds so onDestroyView can clear it. onMenuItemSelected turns
 * the items into downloads and opens either a single-file sheet or a multi-download dialog.
 */
package com.galvoto.transactions

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider

import com.galvoto.downloads.dialogs.DownloadNavDialogFragment
import com.galvoto.downloads.sheets.DownloadFilesSheetFragment
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.downloads.Download
import com.galvoto.models.transactions.TransactionType
import com.galvoto.transactions.decorators.TransactionItemDividerDecoration
import com.galvoto.transactions.holders.TransactionItemHolder
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.transactions.models.StatusType

class TransactionItemDetailsFragment : StaticListFragment(), MenuProvider {

    /**
     * Null when the arguments held no list; then no rows are added and the menu's file count is 0.
     */
    private var beatStartsTransactionItems: List<GalvoToTransactionItem>? = null
    private var statusType: StatusType? = null
    /**
     * Set in onCreateMenu and used only by onDestroyView.
     */
    private var menu: Menu? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    override val isPrivate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            beatStartsTransactionItems = getParcelableArrayList(KEY_ITEM_LIST)
            statusType = getParcelable(KEY_STATUS_TYPE)
        }
    }

    override fun onDestroyView() {
        // Clears whatever onCreateMenu inflated, through the menu reference it stored.
        menu?.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_transaction_items.idToString(context))

        fragmentRecyclerView?.also {
            it.addItemDecoration(
                TransactionItemDividerDecoration(
                    it.context,
                    R.dimen.transactionItemDivider.idToDimen(it.context),
                    0
                )
            )
        }

        val adapter = adapter

        // Cleared first so that rows left in the adapter from an earlier view are not kept
        // alongside the new ones.
        adapter.clear()

        beatStartsTransactionItems?.forEach {
            // Albums and negotiation deals also list their contained items, numbered from 1
            val productTransactionItems: List<GalvoToTransactionItem>? =
                when (it.product.productType) {
                    TransactionType.ALBUM, TransactionType.NEGOTIATION_DEAL -> {
                        it.product.productTransactionItems
                    }
                    else -> {
                        null
                    }
                }

            // The parent row always gets position 0 and its contained items get 1..n; an album of
            // three tracks yields rows numbered 0, 1, 2, 3.
            adapter.addItem(TransactionItemHolder(mainCallbacks, it, 0, false))

            productTransactionItems?.forEachIndexed { index, galvoToTransactionItem ->
                adapter.addItem(
                    TransactionItemHolder(
                        mainCallbacks,
                        galvoToTransactionItem,
                        index + 1,
                        false
                    )
                )
            }
        }

        // Registered only after the list is built, so onCreateMenu can read the same item list.
        addMenuProvider(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        menu.clear()

        // Sums link counts over the top-level items only, not their contained items; two items
        // with 2 and 0 links give 2.
        val fileCount = beatStartsTransactionItems?.sumOf {
            it.getDownload(context)?.links?.size ?: 0
        } ?: 0

        // A null status, or a count of 0, leaves the menu empty.
        if (statusType == StatusType.COMPLETED && fileCount > 0) {
            com.galvoto.designsystem.R.menu.menu_download.idToMenu(menuInflater, menu)
        }
    }


    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            com.galvoto.designsystem.R.id.actionDownload -> {
                // A track contributes its own download, while every other type contributes its
                // contained items' downloads instead of its own. A track without a download yields
                // null, which filterNotNull drops before flatten. A track plus an album with two
                // downloadable tracks gives three downloads.
                val listOfSelectedDownloads: List<Download> = beatStartsTransactionItems?.map {
                    when (it.product.productType) {
                        TransactionType.TRACK -> {
                            it.getDownload(context)?.let { item -> listOf(item) }
                        }
                        else -> {
                            it.product.productTransactionItems.mapNotNull { item ->
                                item.getDownload(context)
                            }
                        }
                    }
                }?.filterNotNull()?.flatten() ?: listOf()

                // Exactly one download opens the file sheet; zero or several open the navigation
                // dialog.
                if (listOfSelectedDownloads.size == 1) {
                    mainCallbacks?.showBottomSheet(
                        DownloadFilesSheetFragment.newInstance(
                            listOfSelectedDownloads.first()
                        )
                    )
                } else {
                    mainCallbacks?.showFragment(
                        DownloadNavDialogFragment.newInstance(listOfSelectedDownloads)
                    )
                }

                // Returning true marks the action as handled; other ids return false.
                true
            }

            else -> false
        }
    }

    companion object {

        const val NAME = "TransactionItemScreen"
        const val TAG = "TRANSACTION_ITEM_DETAILS"

        const val KEY_ITEM_LIST = "LIST_ITEM_KEY"
        const val KEY_STATUS_TYPE = "STATUS_TYPE_KEY"

        /**
         * Null arguments are simply left out of the bundle, which is why onCreate can read back
         * null.
         */
        fun newInstance(
            transactionItemFragment: List<GalvoToTransactionItem>?,
            statusType: StatusType?
        ): TransactionItemDetailsFragment {
            return TransactionItemDetailsFragment().apply {
                arguments = Bundle().apply {
                    transactionItemFragment?.also { putParcelableArrayList(KEY_ITEM_LIST, it.toArrayList()) }
                    statusType?.also { putParcelable(KEY_STATUS_TYPE, it) }
                }
            }
        }

    }
}
