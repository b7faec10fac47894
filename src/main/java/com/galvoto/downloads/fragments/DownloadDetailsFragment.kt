/*
 * Shows the links of one download, passed in the fragment arguments, as a list under a sticky
 * header. On creation it registers a broadcast receiver and checks link states against files on
 * disk on an IO thread. It then saves the download and fills the adapter on the main thread.
 * Broadcasts refresh the row whose link has the same uuid and show a warning for error messages.
 * Delete requests from the options sheet remove a link's file, reset its state and save the
 * download, and all subscriptions go into the on-create composite disposable.
 */
package com.galvoto.downloads.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.downloads.DownloadsBroadcastReceiver
import com.galvoto.downloads.DownloadsDatabaseStore
import com.galvoto.downloads.holders.DownloadSingleItemHolder
import com.galvoto.downloads.models.MessageType
import com.galvoto.downloads.sheets.DownloadOptionsSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.registerReceiver
import com.galvoto.global.extensions.unregisterReceiver
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.translations.R
import com.galvoto.views.holders.stickyheaders.StickyHeaderItemHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadDetailsFragment : StaticListFragment() {

    companion object {
        private const val KEY_DOWNLOAD = "DOWNLOAD_KEY"

        private const val NAME = "DownloadItemDetailsScreen"
        private const val TAG = "DOWN_DETAILS_FRAG"

        /**
         * Stores the download as a Parcelable under KEY_DOWNLOAD, the key that onCreate reads back
         * from the arguments.
         */
        fun getBundle(download: Download): Bundle {
            return Bundle().apply { putParcelable(KEY_DOWNLOAD, download) }
        }

        fun newInstance(bundle: Bundle? = null) = DownloadDetailsFragment().apply { arguments = bundle }

        fun newInstance(download: Download) = newInstance(getBundle(download))

    }

    override val tagName = TAG
    override val isPrivate: Boolean = false
    override val propertyName = NAME
    override val mainLayout = Layouts.SIMPLE

    /**
     * Stays null when the arguments carry no download, and then both the state check and
     * deleteFile do nothing.
     */
    private var download: Download? = null
    private lateinit var downloadsBroadcastReceiver: DownloadsBroadcastReceiver
    /**
     * Assigned in onCreate before any method here uses it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadsDatabaseStore: DownloadsDatabaseStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        download = arguments?.getParcelable(KEY_DOWNLOAD)
        // The callback handles both parts independently: an ERROR with a non-null message shows a
        // warning toast, and any non-null link is pushed to its row.
        downloadsBroadcastReceiver = DownloadsBroadcastReceiver { messageType, message, download, downloadLink ->
            logD(TAG, "Reach here!!! ${downloadLink?.uuid}")
            if (messageType == MessageType.ERROR && message != null) {
                ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.warningMessageBuilder.setTitle(message))
            }
            downloadLink?.let { updatedDownloadSingleItemHolder(it) }
        }
        downloadsDatabaseStore = DownloadsDatabaseStore(context)

        // The receiver is registered before the list is filled, so an update that arrives first
        // finds no matching holder and is dropped.
        addBroadcastReceiver()
        addAndUpdateDownloadLinkStates()
        onDeleteFileObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(R.string.lb_download_files.idToString(context))
        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter may already hold items filled from onCreate, and attaching it here
            // displays them.
            adapter = this@DownloadDetailsFragment.adapter
        }
    }

    override fun onDestroy() {
        // Unregisters with the same context before super tears the fragment down.
        removeBroadcastReceiver()
        super.onDestroy()
    }

    private fun addBroadcastReceiver() {
        context?.let { downloadsBroadcastReceiver.registerReceiver(it, "com.galvoto.downloads.service.broadcast") }
    }

    private fun removeBroadcastReceiver() {
        context?.let { downloadsBroadcastReceiver.unregisterReceiver(it) }
    }

    private fun addAndUpdateDownloadLinkStates() {
        download?.let { download ->
            Single.just(download)
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Links whose file is already on disk are marked as downloaded
                        for (downloadLink in download.links) {
                            logD(TAG, "State: ${downloadLink.state.name}")
                            // Only promotes links whose file exists, so a link already marked
                            // DOWNLOADED whose file is gone keeps that state here.
                            if (downloadLink.fileExists() && downloadLink.state != DownloadLink.ItemState.DOWNLOADED) {
                                downloadLink.state = DownloadLink.ItemState.DOWNLOADED
                            }
                        }
                        // The save runs as its own subscription and is not awaited, so the list
                        // fills whether or not it succeeds, and a failure is only logged.
                        downloadsDatabaseStore.update(it)
                                .subscribe({}, { error -> logD(TAG, "Update failed: ${error.message}") })
                                .also { disposable -> getOnCreateCompositeDisposable()?.add(disposable) }

                        // Passes on the same download object, now carrying the updated link
                        // states.
                        it
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { updatedDownload ->
                        val adapter = this@DownloadDetailsFragment.adapter
                        adapter.clear()

                        // Each holder gets the link's index. For three links, holders with indexes
                        // 0, 1 and 2 go in at position 0, and the header added next at position 0
                        // moves them to 1 through 3.
                        adapter.addItems(0, updatedDownload.links.mapIndexed { index, downloadLink -> DownloadSingleItemHolder(activity, download, index) })
                        adapter.addItem(0, StickyHeaderItemHolder(download))
                    }.also { getOnCreateCompositeDisposable()?.add(it) }
        }
    }

    private fun onDeleteFileObserver() {
        // The sheet emits the index of the chosen link, which deleteFile resolves through
        // getSelectedLink.
        DownloadOptionsSheetFragment.onDeleteFile.addObservable(getOnCreateCompositeDisposable()) {
            deleteFile(it)
        }
    }

    private fun updatedDownloadSingleItemHolder(downloadLink: DownloadLink) {
        val adapter = this@DownloadDetailsFragment.adapter
        // Only the first holder whose model uuid matches is updated, and nothing happens when no
        // row matches.
        adapter.currentItems.filterIsInstance<DownloadSingleItemHolder>().firstOrNull { it.model?.uuid == downloadLink.uuid }?.let {
            it.updateDownloadLink(downloadLink)
            // Converts the holder to its adapter-wide position, which the header offsets by one.
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
        }
    }

    private fun deleteFile(selectedDownloadLink: Int) {
        download?.let { download ->
            download.getSelectedLink(selectedDownloadLink)?.let { downloadLink ->
                downloadLink.file?.delete()
                // The file is deleted and the state reset on the calling thread; only the database
                // save moves to the IO scheduler.
                downloadLink.state = DownloadLink.ItemState.UNKNOWN
                downloadsDatabaseStore.update(download)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The row is refreshed only after a successful save; on failure a
                            // localized error toast appears and the in-memory link keeps its
                            // UNKNOWN state.
                            updatedDownloadSingleItemHolder(downloadLink)
                        }, {
                            ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                        }).also { getOnCreateCompositeDisposable()?.add(it) }
            }
        }
    }

}
