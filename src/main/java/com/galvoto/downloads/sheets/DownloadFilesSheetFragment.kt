/*
 * Shows the files of one download as a multi-select list in a full-height sheet. The download
 * arrives as a parcelable argument and is handed to a DownloadFilesHandler, which fills the
 * sheet's adapter and gets a callback to dismiss the sheet.
 */
package com.galvoto.downloads.sheets

import android.app.Activity
import android.os.Bundle
import com.galvoto.downloads.DownloadFilesHandler
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.downloads.Download
import com.galvoto.sheets.fragments.FullRecyclerSheetFragment
import eu.davidea.flexibleadapter.SelectableAdapter

class DownloadFilesSheetFragment: FullRecyclerSheetFragment() {

    companion object {
        const val TAG = "DOWNLOAD_FILES_SHEET_FRAGMENT"

        private const val KEY_DOWNLOAD = "DOWNLOAD_KEY"

        fun newInstance(bundle: Bundle?) = DownloadFilesSheetFragment().apply {
            arguments = bundle
        }

        /**
         * A null download gives an empty bundle, so onCreate finds no download and loads nothing.
         */
        fun newInstance(download: Download?) = newInstance(getBundle(download))

        private fun getBundle(download: Download?) = Bundle().apply {
            download?.run { putParcelable(KEY_DOWNLOAD, this) }
        }

        private const val NAME = "DownloadSheet"
    }

    override val tagName get() = TAG
    override val propertyName get() = NAME
    override val isPrivate get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Multi-select is switched on before the handler loads items into this adapter.
        adapter.mode = SelectableAdapter.Mode.MULTI

        val download = arguments?.getParcelable<Download>(KEY_DOWNLOAD)
        val handler = DownloadFilesHandler(activity as Activity?, mainActivityCallbacks as NavigationCallbacks?, adapter) { dismiss() }

        download?.run {
            handler.loadData(listOf(this))
        }

        // The click subscription is kept in the composite disposable for onCreate; if that
        // composite is null, the subscription is not tracked there.
        onCreateCompositeDisposable?.add(handler.addOnItemClickObservable())
    }

}
