/*
 * Fills a flexible adapter with download rows and turns the user's checkbox picks into download
 * requests. loadData runs first: for each download it appends file-link and web-link rows, with an
 * optional header above them, and it may add a confirm footer. addOnItemClickObservable then
 * toggles selection on file-link rows and keeps the footer's enabled state current.
 * downloadItemsSelected is passed to the footer as its action; it reads the selected positions and
 * hands them to DownloadManager.
 */
package com.galvoto.downloads

import android.app.Activity
import com.galvoto.downloads.extensions.requestPermissionAndDownloadFiles
import com.galvoto.downloads.holders.DownloadControlOptionsHolder
import com.galvoto.downloads.holders.DownloadHeaderHolder
import com.galvoto.downloads.holders.DownloadLinkHolder
import com.galvoto.downloads.holders.DownloadOpenLinkHolder
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.selectorObservable
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

class DownloadFilesHandler(
    private var activity: Activity?,
    private var navigationCallbacks: NavigationCallbacks?,
    private var adapter: GalvoToAdapter<IFlexible<*>>,
    private var downloadCallbackAction: () -> Unit
) {

    companion object {
        const val TAG = "DOWN_FILES_VM"
        /**
         * Shared by every handler instance. It emits true when at least one row is selected and
         * false otherwise, and as a PublishSubject it gives late subscribers no earlier value.
         */
        val onEnableFooter = PublishSubject.create<Boolean>()!!
    }

    /**
     * Holds the footer added by loadData so its enabled flag can be changed later; it stays null
     * when no footer was added.
     */
    private var confirmCancelHolderControl: DownloadControlOptionsHolder? = null

    fun loadData(downloads: List<Download>, hasHeader: Boolean? = true, hasFooter: Boolean? = true) {
        var isThereDownloadLink = false
        downloads.forEach {
            val items = arrayListOf<IFlexible<*>>()
            // Sorting on isUrl puts file links (false) ahead of web links (true), so file rows
            // come first for each download.
            it.links.sortedBy { link -> link.isUrl() }.forEach { link ->
                val holder = if(link.isUrl()) {
                    DownloadOpenLinkHolder(
                        navigationCallbacks,
                        link
                    )
                } else {
                    isThereDownloadLink = true
                    DownloadLinkHolder(Pair(it, link))
                }

                items.add(holder)
            }

            // The links go at the current end, then the header is inserted at that same position,
            // which pushes the links below it; with 5 existing items the header lands at 5 and its
            // links at 6 onward. A null hasHeader or hasFooter counts as false.
            val position = adapter.currentItems.size
            adapter.addItems(position, items)
            if(hasHeader == true) {
                adapter.addItem(position, DownloadHeaderHolder(it))
            }
        }
        if (isThereDownloadLink && hasFooter == true) {
            val holder = DownloadControlOptionsHolder(::downloadItemsSelected)
            adapter.addItem(holder)
            this.confirmCancelHolderControl = holder
        }
    }

    fun addOnItemClickObservable(): Disposable {
        return adapter.selectorObservable().subscribe { (view, position) ->
            if (view.id == R.id.downloadOptionCheckButton) {
                // Only file-link rows can be selected, but clicks on other rows still reach the
                // footer update below.
                when (adapter.getItem(position)) {
                    is DownloadLinkHolder -> adapter.toggleSelection(position)
                    else -> {
                    }
                }

                val size = adapter.selectedPositionsAsSet.size
                val isConfirmEnable = size >= 1
                onEnableFooter.onNext(isConfirmEnable)
                // The footer row is redrawn only when its state flips, not on every click.
                confirmCancelHolderControl?.let { confirmCancelHolder ->
                    if (confirmCancelHolder.isConfirmEnable != isConfirmEnable) {
                        confirmCancelHolder.isConfirmEnable = isConfirmEnable
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(confirmCancelHolder))
                    }
                }

            }
        }
    }

    fun downloadItemsSelected() {
        adapter.selectedPositions.mapNotNull {
            adapter.getItem(it)
        }.mapNotNull {
            (it as? DownloadLinkHolder)?.model
        }.groupBy({ it.first }, { it.first.links.indexOf(it.second) }).apply {
            // Exactly one download uses the single-download overload; zero or several groups go
            // through the map overload.
            if (this.size == 1) {
                this.iterator().next().let {
                    DownloadManager.instance.requestPermissionAndDownloadFiles(
                        activity,
                        tag = TAG,
                        functionName = "DownloadFilesViewModel::downloadItemsSelected",
                        downloadFile = it.key,
                        filesToDownload = it.value,
                        callback = downloadCallbackAction
                    )
                }
            } else {
                DownloadManager.instance.requestPermissionAndDownloadFiles(
                    activity,
                    tag = TAG,
                    functionName = "DownloadFilesViewModel::downloadItemsSelected",
                    itemsToDownload = this,
                    callback = downloadCallbackAction
                )
            }
        }
    }
}
