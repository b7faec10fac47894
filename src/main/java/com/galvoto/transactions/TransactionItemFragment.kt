/*
 * Shows one transaction item as a header row, plus an order status row for merchandise, with a
 * footer download button. onCreate reads the item from the arguments and builds a
 * DownloadFilesHandler around the fragment's adapter. onViewCreated sets the title, spacing and
 * footer, then populateScreen fills the adapter and hands the resolved downloads to the handler.
 * Two subscriptions to class-level observables follow. One drives the footer's enabled state and
 * the other opens the merchandise info sheet. Both are held in onCreateViewCompositeDisposable.
 */
package com.galvoto.transactions

import android.os.Bundle
import android.view.View

import com.galvoto.downloads.DownloadFilesHandler
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.downloads.Download
import com.galvoto.models.transactions.TransactionType
import com.galvoto.transactions.extensions.getDetailsTitle
import com.galvoto.transactions.holders.ItemVerticalHeaderHolder
import com.galvoto.transactions.holders.MerchandiseStatusHolder
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.transactions.sheets.MerchandiseInfoSheetFragment
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator

class TransactionItemFragment : StaticListFragment() {

    private var downloadHandler: DownloadFilesHandler? = null
    private var galvoToTransactionItem: GalvoToTransactionItem? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val mainLayout: Layouts
        get() = Layouts.BUTTONS

    override val isPrivate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            galvoToTransactionItem = getParcelable(KEY_ITEM)
        }

        // Built in onCreate with the same adapter that populateScreen later clears and fills.
        downloadHandler = DownloadFilesHandler(
            activity,
            mainCallbacks,
            adapter,
            {}
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an item in the arguments the view gets no title, footer setup, rows or
        // subscriptions.
        val galvoToTransactionItem = galvoToTransactionItem ?: return
        mainCallbacks?.setNavigationTitle(galvoToTransactionItem.product.productType.getDetailsTitle(
            context))

        fragmentRecyclerView?.addItemDecoration(BottomSpaceDecorator(com.galvoto.fragments.R.dimen.fragmentButtonsPadding.idToDimen(
            context)))

        fragmentButtonsView?.also {
            // Visibility here follows the item's links; populateScreen hides the footer again if
            // no download resolves.
            it.changeVisibility(galvoToTransactionItem.links.isNotEmpty())
            it.setPrimaryButton(
                com.galvoto.translations.R.string.lb_download.idToString(it.context),
                false,
                action = ::handleDownload
            )
            it.setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            it.setSecondaryButtonVisibility(false)
        }

        populateScreen()
        onEnableFooterObserver()
        addOnOpenMerchandiseSheet()
    }

    /**
     * The button argument is unused; the handler downloads whatever it currently has selected.
     */
    private fun handleDownload(loadingButtonView: LoadingButtonView) {
        downloadHandler?.downloadItemsSelected()
    }

    private fun populateScreen() {
        val galvoToTransactionItem = galvoToTransactionItem ?: return
        val context = context ?: return

        val adapter = adapter
        adapter.clear()

        adapter.addItem(
            ItemVerticalHeaderHolder(
                activity,
                galvoToTransactionItem
            )
        )

        // Albums use their contained items' downloads, skipping those without one, so an album of
        // four tracks with one missing gives three. Every other type, negotiation deals included,
        // uses its own single download or nothing.
        val listOfSelectedDownloads: List<Download> = when (galvoToTransactionItem.product.productType) {
            TransactionType.ALBUM -> {
                galvoToTransactionItem.product.productTransactionItems.mapNotNull {
                    it.getDownload(context)
                }
            }
            else -> {
                galvoToTransactionItem.getDownload(context)?.let { listOf(it) } ?: emptyList()
            }
        }

        // An empty list hides the footer even when the item has links.
        if (listOfSelectedDownloads.isNotEmpty()) {
            downloadHandler?.also {
                it.loadData(listOfSelectedDownloads, false, false)
                val addOnItemClickDisposable = it.addOnItemClickObservable()
                // Kept with the view disposables, so the click subscription ends with the view.
                onCreateViewCompositeDisposable?.add(addOnItemClickDisposable)
            }

        } else {
            fragmentButtonsView?.changeVisibility(false)
        }

        // Only the first merchandise order is shown, and only when the product type is also
        // merchandise.
        val merchandise = galvoToTransactionItem.merchandiseOrdersList?.firstOrNull()
        if (galvoToTransactionItem.product.productType == TransactionType.MERCHANDISE && merchandise != null ) {
            adapter.addItem(
                MerchandiseStatusHolder(merchandise)
            )
        }
    }

    private fun addOnOpenMerchandiseSheet() {
        // The observable belongs to MerchandiseStatusHolder as a class, so any emission while this
        // view is subscribed opens the sheet here.
        MerchandiseStatusHolder.onOpenMerchandiseInfoSheet.addObservable(onCreateViewCompositeDisposable) {

            mainCallbacks?.showBottomSheet(MerchandiseInfoSheetFragment.newInstance())
        }
    }

    private fun onEnableFooterObserver() {
        // Each emitted Boolean becomes the primary button's enabled state.
        DownloadFilesHandler.onEnableFooter.addObservable(onCreateViewCompositeDisposable) {
            fragmentButtonsView?.setPrimaryButtonIsEnabled(it)
        }
    }

    companion object {

        /**
         * Same property name as the item-list fragment, but a different tag.
         */
        private const val NAME = "TransactionItemScreen"
        private const val TAG = "TRAN_ITEM_FRAG"

        const val KEY_ITEM = "ITEM_KEY"

        /**
         * Requires an item, though onCreate still copes with missing arguments.
         */
        fun newInstance(
            galvoToTransactionItem: GalvoToTransactionItem
        ): TransactionItemFragment {
            return TransactionItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ITEM, galvoToTransactionItem)
                }
            }
        }
    }
}
