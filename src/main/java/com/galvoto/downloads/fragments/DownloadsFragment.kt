/*
 * Shows the saved downloads as a list and keeps each row up to date from download broadcasts.
 * onCreate builds the database store, adapter, empty-list placeholder and receiver, then starts an
 * ascending load. onViewCreated sets up the RecyclerView and sort menu, registers the receiver and
 * listens for sort choices, and onDestroyView unregisters the receiver. A sort choice from the
 * filter sheet reloads the list in the new order. A broadcast carrying both a download and a link
 * updates the matching row in place.
 */
package com.galvoto.downloads.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.designsystem.R.drawable
import com.galvoto.downloads.DownloadsBroadcastReceiver
import com.galvoto.downloads.DownloadsDatabaseStore
import com.galvoto.downloads.holders.DownloadBundleItemHolder
import com.galvoto.downloads.holders.DownloadSingleItemHolder
import com.galvoto.downloads.models.MessageType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.R
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.registerReceiver
import com.galvoto.global.extensions.unregisterReceiver
import com.galvoto.models.Placeholder
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.downloads.DownloadType
import com.galvoto.sheets.fragments.FilterSheetFragment
import com.galvoto.translations.R.string
import com.galvoto.views.decorations.NoHeadersDividerItemDecoration
import com.galvoto.views.extensions.addSortToolbar
import com.galvoto.views.holders.MessagePlaceHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

/**
 * Use the [DownloadsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
internal class DownloadsFragment : StaticListFragment(), MenuProvider {
    // Holds the string resource id of the selected sort option.
    private var sortingSelected: Int = string.lb_oldest

    /**
     * Both are set in onCreate: the store is read by getDownloadsSingle, and the receiver is
     * registered once the view exists.
     */
    private lateinit var downloadsDatabaseStore: DownloadsDatabaseStore
    private lateinit var downloadsBroadcastReceiver: DownloadsBroadcastReceiver

    /**
     * Built once in onCreate and reused, so the same instance is added whenever a query returns no
     * downloads.
     */
    private lateinit var messagePlaceHolder: MessagePlaceHolder

    companion object {
        private const val NAME = "DownloadsScreen"
        private const val TAG = "DOWNLOADS_FRAG"

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment DownloadsFragment.
         */
        fun newInstance(): DownloadsFragment {
            return DownloadsFragment()
        }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    override val isPrivate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be created before the getDownloadsSingle(true) call at the end of onCreate, which
        // queries it.
        downloadsDatabaseStore = DownloadsDatabaseStore(context)
        adapter = GalvoToAdapter(arrayListOf())
        messagePlaceHolder = MessagePlaceHolder(
            placeholder = Placeholder(
                icon = drawable.ic_download_01_line_24,
                title = string.txt_no_file_downloaded_message,
                subtitleString = String.format(
                    string.txt_default_empty_placeholder.idToString(context),
                    string.lb_downloads.idToString(context).lowercase(Locale.getDefault())
                )
            ),
            isFullHeight = true
        )

        // An ERROR with non-null text shows a warning toast whether or not a download is attached.
        // Row updates need both download and downloadLink to be non-null.
        downloadsBroadcastReceiver = DownloadsBroadcastReceiver { messageType, message, download, downloadLink ->
            if (messageType == MessageType.ERROR && message != null) {
                ToastMessageManager.instance
                    .showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.warningMessageBuilder
                            .setTitle(message)
                    )
            }
            if (download == null) return@DownloadsBroadcastReceiver
            if (downloadLink == null) return@DownloadsBroadcastReceiver

            // Both lookups run: single rows match on the link uuid and bundle rows on the download
            // uuid. Whichever holder type is in the list gets updated, and the other lookup finds
            // nothing.
            updatedDownloadSingleItemHolder(downloadLink)
            updatedDownloadBundleItemHolder(download, downloadLink)
        }
        // Ascending order matches the default sortingSelected of lb_oldest.
        getDownloadsSingle(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(string.lb_downloads.idToString(context))
        // If the RecyclerView is null, the layout manager, adapter and divider are not set.
        fragmentRecyclerView?.let {
            it.layoutManager =
                LinearLayoutManager(it.context)
            it.adapter = adapter
            it.addItemDecoration(
                NoHeadersDividerItemDecoration(
                    it.context,
                    R.dimen.appDefaultHorizontalMargin.idToDimen(it.context),
                    0
                )
            )
        }
        addMenuProvider(this)
        // The receiver is removed in onDestroyView, so broadcasts update rows only while a view
        // exists.
        addBroadcastReceiver()
        addSortingObservable()
    }

    override fun onDestroyView() {
        removeBroadcastReceiver()
        super.onDestroyView()
    }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        // Clearing first keeps the sort items from being added twice when the menu is rebuilt.
        menu.clear()
        com.galvoto.views.R.menu.menu_sort_text.idToMenu(menuInflater, menu)
        // The sort action calls showSort directly, so onMenuItemSelected does not handle it.
        menu.addSortToolbar(context, ::showSort)
    }

    /**
     * Returning false means this provider consumes no menu item.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // NOTE: If we want to handle the Sort menu option this is the place to do so.
        // Currently, we are showing the bottom sheet fragment when the showSort method is called.
        return false
    }

    private fun showSort() {
        // The current selection is passed so the sheet can show which option is active.
        val sortList = listOf(string.lb_newest, string.lb_oldest)
        mainCallbacks?.showBottomSheet(FilterSheetFragment.newInstance(sortList, sortingSelected))
    }

    /**
     * Responsible for obtaining the downloads from the database and
     * updating the RecyclerView for the composite [Download] items.
     *
     * @param isAsc True if in ascending order (i.e. oldest to newest), false if in descending order.
     */
    private fun getDownloadsSingle(isAsc: Boolean) {
        // In the emitted objects, any link whose file exists on disk is marked DOWNLOADED,
        // whatever state the store returned. This map runs on whichever thread the store's
        // observable emits on, because only observeOn is set here.
        val observable = downloadsDatabaseStore.getDownloads(isAsc)
                .map { downloadProducts ->
                    downloadProducts.forEach { download ->
                        download.links.forEach { link ->
                            logD(TAG, "State: " + link.state.name)
                            if (link.file?.exists() == true &&
                                link.state != DownloadLink.ItemState.DOWNLOADED) {
                                link.state = DownloadLink.ItemState.DOWNLOADED
                            }
                        }
                    }
                    downloadProducts
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ downloadProducts ->
                    adapter.clear()
                    if (downloadProducts.isEmpty()) {
                        if (!adapter.contains(messagePlaceHolder)) {
                            adapter.addItem(messagePlaceHolder)
                        }
                    } else {
                        // Holder choice: a CSV download with exactly one link gets a single-item
                        // row built from link index 0. Any other download, such as a CSV with two
                        // links or a non-CSV type, gets a bundle row. Errors show an error toast
                        // with the throwable's localized message.
                        downloadProducts.handleObsSuccess(adapter, mutableSetOf(), messagePlaceHolder) { newDownloadedProducts ->
                            newDownloadedProducts.map { download ->
                                if (download.type == DownloadType.CSV && download.links.size == 1) {
                                    DownloadSingleItemHolder(activity, download, 0)
                                } else {
                                    DownloadBundleItemHolder(mainCallbacks, download)
                                }
                            }
                        }
                    }
                },{ throwable ->
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(throwable.getLocalizedMessage(context))
                    )
                })
        // The subscription is tied to the onCreate disposable, not the view's. Each reload adds
        // another one.
        onCreateCompositeDisposable?.add(observable)
    }

    private fun addSortingObservable() {
        // onFilterSheetItemSelected is reached through FilterSheetFragment's companion and emits
        // the string resource id of the chosen option.
        val observableFilterSheetItemSelected = FilterSheetFragment.onFilterSheetItemSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Picking the option that is already selected does nothing. From the default
                // lb_oldest, choosing lb_newest stores that id and reloads with isAsc = false.
                if (it != sortingSelected) {
                    this.sortingSelected = it
                    getDownloadsSingle(it == string.lb_oldest)
                }
        }
        // Added to the view's disposable and subscribed again each time onViewCreated runs.
        onCreateViewCompositeDisposable?.add(observableFilterSheetItemSelected)
    }

    private fun updatedDownloadBundleItemHolder(download: Download, downloadLink: DownloadLink) {
        var downloadHolder: DownloadBundleItemHolder? = null
        // currentItems!! throws if the adapter has no item list. The loop stops at the first
        // bundle holder whose model uuid equals the download's uuid.
        for (adapterItem in adapter.currentItems!!) {
            if (adapterItem is DownloadBundleItemHolder &&
                adapterItem.model.uuid == download.uuid
            ) {
                downloadHolder = adapterItem
                break
            }
        }
        // If no bundle holder matches, for example while the placeholder is shown, nothing is
        // updated or redrawn.
        downloadHolder?.let { downloadBundleItemHolder ->
            downloadBundleItemHolder.updateDownload(download)
            downloadBundleItemHolder.updateDownloadLink(downloadLink)
            // The adapter's global position of the holder is used so that only that row is
            // redrawn.
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(downloadBundleItemHolder))
        }
    }

    private fun updatedDownloadSingleItemHolder(downloadLink: DownloadLink) {
        var downloadHolder: DownloadSingleItemHolder? = null
        // Same !! assertion as the bundle lookup. Here the match uses the link's uuid, because a
        // single row holds one link.
        for (adapterItem in adapter.currentItems!!) {
            if (adapterItem is DownloadSingleItemHolder &&
                adapterItem.model?.uuid == downloadLink.uuid
            ) {
                downloadHolder = adapterItem
                break
            }
        }
        // With no match, nothing changes.
        downloadHolder?.let { downloadSingleItemHolder ->
            downloadSingleItemHolder.updateDownloadLink(downloadLink)
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(downloadSingleItemHolder))
        }
    }

    private fun addBroadcastReceiver() {
        // Registration is skipped while no context is attached. The action string must match the
        // one the download service broadcasts with.
        context?.let {
            downloadsBroadcastReceiver.registerReceiver(it, "com.galvoto.downloads.service.broadcast")
        }
    }

    private fun removeBroadcastReceiver() {
        // Uses the same context guard as registration.
        context?.let {
            downloadsBroadcastReceiver.unregisterReceiver(it)
        }
    }
}
