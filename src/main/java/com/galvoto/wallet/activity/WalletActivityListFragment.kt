/*
 * Shows a paged, pull-to-refresh list of wallet activities loaded from WalletStore. The adapter's
 * endless-scroll listener calls onLoadMore, which fetches the next page through getData unless the
 * store's offset reports the last page. onRefresh resets the offset and clears the data before
 * fetching again. Each page's results are wrapped in item holders and appended on the main thread,
 * and the subscriptions live in onCreateViewCompositeDisposable along with the view. Item taps
 * arrive through a shared observable and open a details sheet only for activities that have
 * invoices.
 */
package com.galvoto.wallet.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.api.SuperParams
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.wallet.activity.holders.WalletActivityItemHolder
import com.galvoto.wallet.activity.models.WalletActivity
import com.galvoto.wallet.activity.sheets.WalletActivityDetailsSheetFragment
import com.galvoto.wallet.store.WalletStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WalletActivityListFragment : FilteredFragment<WalletActivity, SuperParams>() {

    override val propertyName: String
        get() = NAME

    override val tagName: String
        get() = TAG

    override val mainLayout: Layouts
        get() = Layouts.PULL_REFRESH

    override val mainLayoutIDs: Array<Int> = arrayOf(WalletActivityItemHolder.Companion.LAYOUT_ID)

    override var emptyPlaceholder = Placeholder(com.galvoto.global.R.drawable.ic_activity_64, com.galvoto.translations.R.string.lb_no_activities)

    /**
     * Each fragment instance creates its own store, so the paging offset belongs to this screen
     * and starts fresh for a new instance.
     */
    private val walletStore = WalletStore()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = GalvoToAdapter(listOf()).apply {
            // No explicit getData call appears in onCreate or onViewCreated; the first fetch is
            // left to the adapter, which is set to load more at startup.
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(8)
            // This fragment is the endless-scroll listener, so onLoadMore below is invoked as the
            // user nears the list end, with a LoaderHolder as the loading row.
            setEndlessScrollListener(
                this@WalletActivityListFragment,
                LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor)
            )
        }
        // Uses the empty-activity placeholder, sized to the fullscreen placeholder height.
        messagePlaceholder = MessagePlaceHolder(emptyPlaceholder, com.galvoto.global.R.dimen.placeholderFullscreenHeight)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.run {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = this@WalletActivityListFragment.adapter
            // Lets rows scroll through the list's padding instead of being clipped at it.
            this.clipToPadding = false
            // Dividers are drawn only for WalletActivityItemHolder rows and are inset from the
            // left by the wallet divider dimension.
            this.addItemDecoration(
                SectionDividerItemDecoration(
                    this.context,
                    idToDimen(com.galvoto.wallet.R.dimen.walletActivityDividerLeftSpace, this.context),
                    holderType = WalletActivityItemHolder.ViewHolder::class
                )
            )
        }

        mainCallbacks?.setNavigationTitle(idToString(com.galvoto.translations.R.string.lb_activity, context))
        fragmentPullRefresh?.enablePullToRefresh(this)
        addOnActivityClickObserver()
    }


    override fun onRefresh() {
        // The offset is reset before clearData and getData, so the refreshed request is not built
        // on the previous page's position.
        walletStore.offsetContent.offset = ""
        clearData()
        getData()
    }

    override fun getData() {
        val errorMessageCallbacks = this

        // Results are observed on the main thread because the success handler touches the adapter
        // and the progress view.
        val disposable = walletStore.getActivity()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                OnSuccessResponse(
                    fragmentPullRefresh,
                    dataIds,
                    errorMessageCallbacks,
                    onSuccess = { filteredList ->
                        adapter?.run {
                            // Each WalletActivity becomes one item holder; onLoadMoreComplete
                            // appends this page and closes the pending load-more.
                            onLoadMoreComplete(filteredList.map { WalletActivityItemHolder(it) })
                            fragmentLoaderProgressCircular?.hide()

                        }
                    }
                ),
                OnErrorResponse(
                    fragmentPullRefresh,
                    fragmentLoaderProgressCircular,
                    errorMessageCallbacks
                )
            )
        // Tied to the view's composite, so a request still running is disposed along with the
        // view.
        onCreateViewCompositeDisposable?.add(disposable)

    }

    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        adapter?.apply {
            // On the last page the load-more is completed with null instead of issuing another
            // request, so scrolling further triggers no fetch.
            if (!walletStore.offsetContent.isLast) getData() else onLoadMoreComplete(null)
        }


    }


    private fun addOnActivityClickObserver() {
        // onActivityClick sits in the holder's companion and is shared by all rows, so one
        // subscription serves the whole list.
        addObservable(WalletActivityItemHolder.Companion.onActivityClick, onCreateViewCompositeDisposable, {
            // Taps on activities without invoices are ignored; no sheet opens for them.
            if (it.hasInvoices) {
                val id = it.id
                mainCallbacks?.showBottomSheet(
                    WalletActivityDetailsSheetFragment.newInstance(id)
                )
            }
        })
    }

    companion object {

        private val TAG = "WALLET_ACTIVITY_FRAG"
        private val NAME = "WalletActivityScreen"

        fun newInstance(): WalletActivityListFragment {
            return WalletActivityListFragment()
        }
    }
}
