/*
 * Shows the details of one rights-scan copy: a header built from the copy's scan asset and match
 * data, above a paged list of copies. onCreate reads the copy id and params from the arguments,
 * builds the copies store from those params, and puts the header and list holders into the
 * adapter. onViewCreated loads the first page and subscribes to events from the holders. Each
 * loaded page picks the current copy by id, and addDetailsHeader fetches that copy's asset once,
 * caches it and then fills the header. Choosing another copy in the list, or asking for more
 * copies, leads back through the same header and getData paths.
 */
package com.galvoto.beatid.copies

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.beatid.copies.holders.CopyDetailsHeaderHolder
import com.galvoto.beatid.copies.holders.CopyDetailsItemHolder
import com.galvoto.beatid.copies.holders.CopyDetailsListHolder
import com.galvoto.beatid.copies.models.ScanCopy
import com.galvoto.beatid.copies.store.RightsScanCopiesStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.sheets.extensions.handleObsError
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

internal class CopyDetailsFragment : FilteredFragment<ScanCopy, RightsScanRequestsApollo.Params>() {

    companion object {

        private const val TAG: String = "COPY_DETAILS_FRAG"
        private const val NAME = "RightsScanCopyDetailsScreen"
        private const val KEY_PARAMS = "PARAMS_KEY"
        private const val KEY_COPY_ID: String = "COPY_ID_KEY"

        /**
         * Both values travel in the arguments; without a copy id, getData returns before any
         * request is made.
         */
        fun newInstance(params: RightsScanRequestsApollo.Params, copyId: String): CopyDetailsFragment {
            val fragment = CopyDetailsFragment()

            val args = Bundle()
            args.putParcelable(KEY_PARAMS, params)
            args.putString(KEY_COPY_ID, copyId)
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var copiesListHolder: CopyDetailsListHolder

    private var rightsScanCopiesStore: RightsScanCopiesStore? = null

    private var copyId: String? = null
    private var currentCopy: ScanCopy? = null
    private var currentAsset: ScanAsset? = null
    private var headerCopy: ScanCopy? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val mainLayout: Layouts
        get() = Layouts.SIMPLE

    override val mainLayoutIDs: Array<Int> = arrayOf(
        CopyDetailsListHolder.LAYOUT_ID,
        CopyDetailsItemHolder.LAYOUT_ID,
    )

    override val headerLayoutIDs: Array<Int?> = arrayOf(
        CopyDetailsHeaderHolder.LAYOUT_ID,
    )

    /**
     * These are the defaults; onCreate replaces them with the parcelable from the arguments
     * whenever the fragment has arguments.
     */
    override var superParams: RightsScanRequestsApollo.Params? = RightsScanRequestsApollo.Params.build {
        page = -1
        size = 20
    }

    private val rightsScanAssetsStore = RightsScanStore()

    /**
     * getScanAsset appends to both lists together, so an id found here always has its asset in
     * assetsList; the first {} lookup in addDetailsHeader relies on this.
     */
    private val assetIDsList = mutableListOf<String>()
    private val assetsList = mutableListOf<ScanAsset>()

    private var headerHolder = CopyDetailsHeaderHolder()

    override fun onCreate(savedInstanceState: Bundle?) {

        // get custom data
        arguments?.let {
            copyId = it.getString(KEY_COPY_ID)
            superParams = it.getParcelable(KEY_PARAMS)
        }
        // update store
        rightsScanCopiesStore = RightsScanCopiesStore(superParams)

        super.onCreate(savedInstanceState)
        copiesListHolder = CopyDetailsListHolder(activity)

        // The header sits at position 0 and the list at position 1; getData refreshes item 1 and
        // addDetailsHeader refreshes item 0, so these positions must not change.
        adapter = GalvoToAdapter(mutableListOf()).apply {
            addItem(0, headerHolder)
            addItem(1, copiesListHolder)
        }
        addOnAssetChangeObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_copies_details.idToString(context))
        fragmentContainer?.setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)
        getData()
        addOnRequestMoreCopiesObserver()
        onMediaUrlClickObserver()
    }

    override fun getData() {

        val currentRightsScanCopiesStore = rightsScanCopiesStore ?: return
        val pagination = currentRightsScanCopiesStore.pagination
        // Before the first response pagination is null, so the first page always loads; after the
        // last page, further calls do nothing.
        if (pagination != null && pagination.isLastPage) return

        val copyId = copyId ?: return

        val disposable = currentRightsScanCopiesStore.getAllScanCopies().observeOn(AndroidSchedulers.mainThread()).subscribe({
            fragmentPullRefresh?.stopRefreshing()

            // keep the previous copy when the requested one is not in the result
            val copies = it.find { copy -> copy.id == copyId }
            // For example, if page 2 does not contain copyId, the copy picked from page 1 or
            // selected in the list stays current; if it does contain it, that copy becomes current
            // again.
            currentCopy = copies ?: currentCopy
            addDetailsHeader()

            // The identifier is null until a page containing copyId has been loaded.
            copiesListHolder.updateInfo(it, currentCopy?.identifier)

            adapter?.notifyItemChanged(1)

        }, {

            fragmentPullRefresh?.stopRefreshing()
            // Failures stop the refresh spinner, go through the shared error handler for the main
            // layouts, and also raise an error toast.
            it.handleObsError(activity, adapter = adapter, layoutIDs = mainLayoutIDs, messagePlaceholder = messagePlaceholder)
            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
        })
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addDetailsHeader() {
        // This works in two passes: an uncached asset is fetched first, and the fetch callback
        // calls this method again, which then finds the asset cached. When there is no current
        // copy, the null asset id makes getScanAsset return at once.
        if (!assetIDsList.contains(currentCopy?.assetId)) {
            getScanAsset(currentCopy?.assetId)
        } else {
            // Skips rebuilding the header when it already shows the current copy.
            if (headerCopy != null && headerCopy == currentCopy && currentAsset?.id == currentCopy?.assetId) {
                return
            }
            currentAsset = assetsList.first { it.id == currentCopy?.assetId }
            val scanAsset = currentAsset ?: return
            val matchData = currentCopy?.matchData ?: return
            // If the adapter holds no item of the header type, a new holder is inserted at
            // position 0; otherwise the existing holder is updated in place.
            if (adapter?.getItemCountOfTypes(CopyDetailsHeaderHolder.LAYOUT_ID) == 0) {
                headerHolder = CopyDetailsHeaderHolder(scanAsset, matchData)
                adapter?.addItem(0, headerHolder)
            } else {
                headerHolder.update(scanAsset, matchData)
            }
            // Recording the copy that was shown lets the next call skip the rebuild.
            headerCopy = currentCopy
            adapter?.notifyItemChanged(0)
        }
    }

    private fun getScanAsset(assetId: String?) {
        val id = assetId ?: return

        val disposable = rightsScanAssetsStore.getScanAsset(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                assetIDsList.add(id)
                assetsList.add(it)
                addDetailsHeader()
            }, {
                // If the asset cannot be loaded, the screen closes instead of showing an empty
                // header.
                mainCallbacks?.popFragment()
            })
        onCreateCompositeDisposable?.add(disposable)
    }


    private fun addOnRequestMoreCopiesObserver() {
        // A request moves the page to the store's last page number plus one and reloads. It is
        // ignored before the first response, when pagination is null, and after the last page.
        val disposable = CopyDetailsListHolder.onRequestMoreCopies.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {

            val pagination = rightsScanCopiesStore?.pagination ?: return@subscribe
            if (pagination.isLastPage) return@subscribe
            superParams?.page = pagination.pageNumber + 1

            getData()
        }
        // This subscription and the media-URL one are tied to the view's disposables, while the
        // copy-change subscription is made in onCreate and is tied to the fragment's.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOnAssetChangeObserver() {
        val disposable = CopyDetailsListHolder.onCopyChange.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            currentCopy = it
            addDetailsHeader()
        }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onMediaUrlClickObserver() {
        val disposable = CopyDetailsItemHolder.onMediaUrlClick.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Each media URL emitted by an item holder opens in a web page through the activity.
            activity?.openWebPage(it)
        }
        onCreateViewCompositeDisposable?.add(disposable)
    }
}
