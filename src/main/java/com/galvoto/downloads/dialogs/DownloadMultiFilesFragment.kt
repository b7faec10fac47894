/*
 * Shows a list of Download entries passed in its arguments and lets the user pick one. onCreate
 * reads the list from the bundle built by getBundle. It then hands the list to a
 * DownloadFilesHandler, which fills the inherited adapter and returns a subscription to item
 * clicks. The fragment keeps that subscription in onCreateCompositeDisposable. The handler's
 * completion callback dismisses the surrounding navigation fragment. onViewCreated then sets the
 * toolbar title and the spacing decoration.
 */
package com.galvoto.downloads.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.galvoto.downloads.DownloadFilesHandler
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.downloads.Download
import com.galvoto.translations.R

/**
 * Displays a list of downloadable files to choose from.
 */
class DownloadMultiFilesFragment : StaticListFragment() {

    companion object {
        private const val TAG = "DOWNLOAD_MULTI_FILES_FRAG"
        private const val NAME = "DownloadMultiFilesScreen"
        /**
         * This key is shared with DownloadNavDialogFragment, which builds its arguments through
         * getBundle and passes them here unchanged.
         */
        const val KEY_DOWNLOADS_LIST = "DOWNLOADS_LIST_KEY"

        fun newInstance(bundle: Bundle?): DownloadMultiFilesFragment {
            val frag = DownloadMultiFilesFragment()
            frag.arguments = bundle
            return frag
        }

        /**
         * The downloads are stored as a parcelable ArrayList under KEY_DOWNLOADS_LIST, which is
         * the form onCreate reads back.
         */
        fun getBundle(downloads: List<Download>): Bundle {
            val b = Bundle()
            b.putParcelableArrayList(
                KEY_DOWNLOADS_LIST, downloads.toArrayList())
            return b
        }
    }

    override val tagName = TAG
    override val propertyName = NAME

    override val mainLayout: Layouts = Layouts.SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing list give an empty list, so the handler still loads with
        // no items.
        val allDownloads = arguments?.getParcelableArrayList<Download?>(
            KEY_DOWNLOADS_LIST) ?: listOf()
        val handler = DownloadFilesHandler(
                activity as Activity?,
                mainCallbacks as NavigationCallbacks?,
                adapter, {
                    // The callback closes the whole navigation container, not just this list.
                    navigationCallbacks?.dismissNavFragment()
        })

        handler.loadData(allDownloads)

        // The click subscription is kept in onCreateCompositeDisposable together with other
        // subscriptions made in onCreate.
        val disposable = handler.addOnItemClickObservable()
        onCreateCompositeDisposable?.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(
            R.string.lb_download_files.idToString(context))
        // The decoration is added in onViewCreated because the recycler view exists only once the
        // view is created.
        fragmentRecyclerView?.let {
            it.addItemDecoration(DownloadsSpacingItemDecoration(it.context))
        }
    }
}
