/*
 * Shows a paged, pull-to-refresh list of negotiation offers for one filter status and one offer
 * type. newInstance packs both values into the fragment arguments. onCreate copies them into the
 * shared superParams, picks a store, and builds the endless-scroll adapter and the empty-state
 * placeholder. onViewCreated styles the views and calls onRefresh, which clears the list, resets
 * the page to 0 and asks the adapter for its start-up load. getData then queries the store with
 * superParams and renders offers or errors on the main thread, so onCreate must run before any
 * request.
 */
package com.galvoto.negotiations

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.annotation.StringRes

import com.galvoto.api.negotiations.NegotiationsRequests
import com.galvoto.api.negotiations.models.NegotiationFilterStatus
import com.galvoto.api.negotiations.models.NegotiationOfferType
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.models.Placeholder
import com.galvoto.negotiations.holders.NegotiationItemHolder
import com.galvoto.negotiations.models.NegotiationOffer
import com.galvoto.negotiations.store.NegotiationStore
import com.galvoto.negotiations.store.NegotiationStoreCallbacks
import com.galvoto.views.extensions.handleObsError
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class NegotiationsTabFragment : FilteredFragment
<NegotiationOffer, NegotiationsRequests.Params>() {


    companion object {
        private const val NAME = "NegotiationsTabScreen"
        private const val TAG = "NEGOT_TAB_FRAG"

        private const val KEY_FILTER_STATUS = "FILTER_STATUS_KEY"
        private const val KEY_NEGOTIATION_STATUS = "NEGOTIATION_STATUS_KEY"
        /**
         * With a null bundle, onCreate skips all argument parsing: superParams keeps its ALL/BUYER
         * defaults, negotiationsStore stays null and getData does nothing.
         */
        fun newInstance(bundle: Bundle? = null) = NegotiationsTabFragment().apply {
            arguments = bundle
        }

        fun newInstance(
            negotiationFilterStatus: NegotiationFilterStatus,
            negotiationOfferType: NegotiationOfferType
        ) = newInstance(getBundle(negotiationFilterStatus, negotiationOfferType))

        /**
         * The two values are stored under separate keys, and onCreate reads them back under the
         * same keys.
         */
        fun getBundle(
            negotiationFilterStatus: NegotiationFilterStatus,
            negotiationOfferType: NegotiationOfferType
        ) = Bundle().apply {
            putParcelable(KEY_FILTER_STATUS, negotiationFilterStatus)
            putParcelable(KEY_NEGOTIATION_STATUS, negotiationOfferType)
        }


    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val mainLayoutIDs: Array<Int> = arrayOf(NegotiationItemHolder.LAYOUT_ID)

    private var filterStatus: NegotiationFilterStatus? = null

    @StringRes
    private var titleRes: Int? = null

    override val mainLayout = Layouts.PULL_REFRESH
    var negotiationsStore: NegotiationStoreCallbacks? = null

    // These defaults request pages of 20 starting at page 0; arguments may overwrite status and
    // offerType.
    override val superParams = NegotiationsRequests.Params.build {
        page = 0
        size = 20
        status = NegotiationFilterStatus.ALL
        offerType = NegotiationOfferType.BUYER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            filterStatus = getParcelable<NegotiationFilterStatus>(KEY_FILTER_STATUS)
            val offerType = getParcelable<NegotiationOfferType>(KEY_NEGOTIATION_STATUS)
            // Values are assigned even if a key is missing, so an absent key replaces the default
            // with null.
            superParams.status = filterStatus
            superParams.offerType = offerType

            // Tests can inject their own store through the arguments
            negotiationsStore = if (containsKey("TESTING_STORE_KEY")) {
                getParcelable<Parcelable>("TESTING_STORE_KEY") as NegotiationStoreCallbacks?
            } else {
                // Every non-test instance gets a fresh store, so the store is not shared between
                // tabs.
                NegotiationStore()
            }

            // Any status other than ACTIVE, including null, takes the inactive title.
            titleRes = if(filterStatus == NegotiationFilterStatus.ACTIVE) com.galvoto.translations.R.string.lb_active else com.galvoto.translations.R.string.lb_inactive
        }


        adapter =  GalvoToAdapter<IFlexible<*>>(emptyList()).apply {
            // Loading starts as soon as the adapter starts up, and a LoaderHolder is shown as the
            // progress row.
            setLoadingMoreAtStartUp(true)
            // With a threshold of 5, the next load is requested when the user scrolls within 5
            // items of the end.
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@NegotiationsTabFragment, LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor))
        }

        // This follows the same ACTIVE-or-not rule as the title, so only ACTIVE tabs get the
        // active-specific empty text.
        val messageStringContent = if(filterStatus == NegotiationFilterStatus.ACTIVE) {
            com.galvoto.translations.R.string.lb_you_have_no_active_negotiations.idToString(context)
        } else {
            com.galvoto.translations.R.string.txt_no_negotiations_available.idToString(context)
        }

        messagePlaceholder = MessagePlaceHolder(
            Placeholder(
                icon = com.galvoto.designsystem.R.drawable.ic_hammer_01_line_24,
                titleString = messageStringContent,
                message = com.galvoto.translations.R.string.txt_no_negotiations_message
            ),
            isFullHeight = true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.apply {
            setNavigationTitle(com.galvoto.translations.R.string.lb_negotiations.idToString(this@NegotiationsTabFragment.context))
        }
        fragmentContainer?.apply {
            setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(this@NegotiationsTabFragment.context))
        }
        // Equal top and bottom padding plus clipToPadding false lets items scroll through the
        // padded area instead of being cut at it.
        fragmentRecyclerView?.apply {
            layoutParams.updateHeightToMatchParent()
            var recyclerViewPadding = R.dimen.negotiationRecyclerViewPadding.idToDimen(context)
            setPadding(0, recyclerViewPadding, 0, recyclerViewPadding)
            clipToPadding = false
        }

        fragmentPullRefresh?.apply {
            enablePullToRefresh(this@NegotiationsTabFragment)
        }
        // The first load runs on every view creation, not only the first.
        onRefresh()
    }

    override fun onRefresh() {
        // The old items are cleared before the page is reset to 0, so results from a new first
        // page are never appended to stale ones.
        clearData()
        superParams.page = 0
        adapter?.loadStartUp()
    }

    override fun getData() {
        negotiationsStore?.let {
            val disposable = it.getOffers(superParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ offers ->
                    fragmentPullRefresh?.stopRefreshing()
                    // Loader rows are removed before results are added, so the progress row never
                    // stays below the loaded items.
                    adapter?.apply { removeItemsOfType(LoaderHolder.LAYOUT_ID) }

                    // Each offer is wrapped in a NegotiationItemHolder bound to mainCallbacks;
                    // adding the items and showing the placeholder are left to handleObsSuccess.
                    offers.handleObsSuccess(adapter, dataIds, messagePlaceholder,
                        onSuccess = { list ->
                            list.map {
                                NegotiationItemHolder(mainCallbacks, it)
                            }
                        })

                }, { error ->
                    fragmentPullRefresh?.stopRefreshing()
                    // The error path does the same cleanup as the success path, so the refresh
                    // spinner and the loader row end in both cases.
                    adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)

                    Log.e(TAG, "Error Getting Negotiations: ${error.message}")
                    error.handleObsError(adapter, mainLayoutIDs, messagePlaceholder)
                })
            // The subscription is added to onCreateCompositeDisposable so it can be disposed
            // together with it; if that container is null, it is not tracked.
            onCreateCompositeDisposable?.add(disposable)
        }
    }
}
