/*
 * Shows a paged, pull-to-refresh list of promotion campaigns for one tab, either active or
 * inactive, chosen by the fragment argument. onCreate reads the tab, builds the adapter and
 * placeholder, writes the tab's status filter into the shared request params, and subscribes to
 * two app-wide streams (created and finalized campaigns) that insert or remove rows without a
 * refetch. getData loads a page through the store and passes results or errors to shared helpers,
 * and onRefresh resets to page 0 first. On the active tab, onStart checks unpaid invoices and
 * keeps a warning banner at position 0 in step with the pending total; its action opens a payment
 * page.
 */
package com.galvoto.studio.promote

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.promote.PromoteRequestsV3.Params
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.handleError
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.currencyFormatter
import com.galvoto.global.extensions.handleSuccess
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.Placeholder
import com.galvoto.models.transactions.Money
import com.galvoto.studio.R
import com.galvoto.studio.promote.decorations.PromoteListSpaceItemDecoration
import com.galvoto.studio.promote.dialogs.PaymentAndReviewFragment
import com.galvoto.studio.promote.dialogs.PromoteNavDialogFragment
import com.galvoto.studio.promote.holders.CampaignItemHolder
import com.galvoto.studio.promote.models.Campaign
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.models.InformationModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PromoteTabFragment: FilteredFragment<Campaign<*>, Params>() {

    companion object {
        private const val TAG = "PROMOTE_TAB_FRAG"
        private const val NAME = "PromoteTabScreen"
        private const val KEY_PROMOTE_TYPE = "PROMOTE_TYPE_KEY"

        /**
         * The status is stored by enum name and read back in onCreate with Status.valueOf, so the
         * name must match a constant or valueOf throws; a missing argument falls back to ACTIVE.
         */
        fun newInstance(status: Status) = PromoteTabFragment().apply {
            arguments = bundleOf(KEY_PROMOTE_TYPE to status.name)
        }
    }

    enum class Status {
        ACTIVE, INACTIVE;

        /**
         * Maps each tab to its translated label resource; getLabel resolves that resource against
         * the given context.
         */
        @get:StringRes
        val labelRes: Int
            get() = when (this){
                ACTIVE -> com.galvoto.translations.R.string.lb_active
                INACTIVE -> com.galvoto.translations.R.string.lb_inactive
            }

        fun getLabel(context: Context): String = labelRes.idToString(context)
    }

    /**
     * Holds ACTIVE until onCreate reads the arguments, so members that branch on it are only
     * reliable after onCreate.
     */
    private var status: Status = Status.ACTIVE
    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val mainLayoutIDs = arrayOf(CampaignItemHolder.LAYOUT_ID)
    override val headerLayoutIDs = arrayOf(InformationWithActionHolder.LAYOUT_ID)
    override val mainLayout = Layouts.PULL_REFRESH

    /**
     * This single params object is changed later: onCreate sets statusType and onRefresh resets
     * page to 0. The store is constructed with this same instance.
     */
    override val superParams: Params = Params.build {
        page = 0
        size = 12
    }

    private val promoteStore: PromoteStore by lazy { PromoteStore(superParams) }

    /**
     * Set in onCreate from promoteStore. payPendingInvoices goes through this nullable field,
     * while getData and checkPendingInvoice call promoteStore directly.
     */
    override var dataStore: PromoteStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching promoteStore here is what first creates the lazy store.
        dataStore = promoteStore

        status = arguments?.getString(KEY_PROMOTE_TYPE)?.let {
            Status.valueOf(it)
        } ?: Status.ACTIVE

        // The adapter starts empty with loading-more enabled at startup. This fragment is
        // registered as its endless-scroll listener, with a threshold of 8 and a loader row on the
        // app background color.
        val tempAdapter = GalvoToAdapter(emptyList())
        tempAdapter.setLoadingMoreAtStartUp(true)
        tempAdapter.setEndlessScrollThreshold(8)
        tempAdapter.setEndlessScrollListener(this, LoaderHolder(R.color.appMainBackgroundColor))
        adapter = tempAdapter

        // Must run before the first getData so that the first request already carries the tab's
        // status filter.
        superParams.statusType = when(status){
            Status.ACTIVE -> Params.activeTab
            Status.INACTIVE -> Params.inactiveTab
        }

        // The placeholder is the view handed to handleSuccess for an empty list. It is also the
        // one non-null value getData's error path depends on (messagePlaceholder!!) and the row
        // shown when the last active campaign is removed.
        messagePlaceholder = Placeholder(
                icon = com.galvoto.designsystem.R.drawable.ic_arrow_narrow_up_right_line_24,
                title  = com.galvoto.translations.R.string.lb_no_promotions_title,
                message  = com.galvoto.translations.R.string.txt_no_promotions_available)
                .let {
                    MessagePlaceHolder(
                            placeholder = it,
                            minHeight = com.galvoto.global.R.dimen.placeholderFullscreenHeight
                    )
                }

        // Both subscriptions go into onCreateCompositeDisposable. Data loads and the invoice check
        // use onCreateViewCompositeDisposable instead.
        addPromoteCreatedObservable()
        addFinalizedCampaignObservable()
    }

    /**
     * Asks the store for the pending-invoice payment URL and opens it as a web page on the main
     * thread. A failure shows an error toast with the localized message. If dataStore is null,
     * nothing runs and nothing is tracked.
     */
    fun payPendingInvoices() {
        dataStore?.getPendingInvoicePaymentUrl()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe ({url ->
                    activity?.openWebPage(url)
                }, {
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                })
                ?.also {
                    onCreateCompositeDisposable?.add(it)
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PromoteTabFragment.adapter
            // Equal top and bottom padding with clipToPadding off lets rows scroll through the
            // padded area, not be cut at it.
            layoutParams = layoutParams.updateHeightToMatchParent()
            addItemDecoration(PromoteListSpaceItemDecoration(context))
            setBackgroundResource(R.color.appMainBackgroundColor)
            R.dimen.promoteCampaignListItemPaddingTopBottom.idToDimen(context).also {
                setPadding(0, it, 0, it)
            }
            clipToPadding = false

        }

        fragmentPullRefresh?.enablePullToRefresh(this)

        tabsCallbacks?.showTabs(true){
            Log.d(TAG, "Tabs are showing")
        }
    }

    /**
     * On success, handleSuccess receives a mapper that wraps each campaign in a
     * CampaignItemHolder. Both success and error stop the pull-to-refresh spinner, so it never
     * stays spinning after a finished request.
     */
    override fun getData() {
        promoteStore.fetchDataAsyncSingle().subscribe({ campaigns ->
            campaigns.handleSuccess(
                    activity,
                    adapter,
                    dataIds,
                    messagePlaceholder
            ) { newCampaignList ->
                newCampaignList.map {
                    CampaignItemHolder(
                            mainCallbacks,
                            it,
                    )
                }
            }
            fragmentPullRefresh.stopRefreshing()
        }, { error ->
            Exception(error).handleError(
                    context,
                    activity,
                    this,
                    adapter,
                    mainLayoutIDs,
                    messagePlaceholder!!,
            )
            fragmentPullRefresh.stopRefreshing()
        }).also {
            onCreateViewCompositeDisposable?.add(it)
        }
    }

    /**
     * Clears the rows and resets the page to 0 before fetching, so a refresh starts over from the
     * first page of 12.
     */
    override fun onRefresh() {
        clearData()
        superParams.page = 0
        getData()
    }

    override fun onStart() {
        // Only the active tab checks for pending invoices. It runs on every start, so the banner
        // is re-synced whenever the screen returns.
        if (status == Status.ACTIVE){
            checkPendingInvoice()
        }
        super.onStart()
    }

    /**
     * Opens the promote navigation dialog and returns true to report the create button as handled.
     */
    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showFragment(PromoteNavDialogFragment.newInstance())
        return true
    }

    private fun addPromoteCreatedObservable(){
        PaymentAndReviewFragment.createdCampaign
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ campaign ->
                    val campaignStatus = campaign.status
                    // A new campaign is shown only on the tab matching its status. For example,
                    // one whose isActiveStatus is false, received on the ACTIVE tab, is skipped.
                    if (status == Status.ACTIVE && !campaignStatus.isActiveStatus || status == Status.INACTIVE && campaignStatus.isActiveStatus) {
                        return@subscribe
                    }

                    // The campaign is inserted at index 0 and the list scrolls to the top so the
                    // new row is visible.
                    addNewItemOnTop(
                            0,
                            campaign
                            )
                    {
                        CampaignItemHolder(
                                mainCallbacks,
                                it
                        )
                    }

                    fragmentRecyclerView?.scrollToPosition(0)
                }).also {
                    onCreateCompositeDisposable?.add(it)
                }
    }

    private fun addFinalizedCampaignObservable() {
        PromoteDetailsFragment.campaignFinalized
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ campaign ->
                    adapter?.apply {
                        // Despite its name, oldId holds the existing row holder for the campaign,
                        // matched by model id, or null if the campaign is absent.
                        val oldId = currentItems
                                .filterIsInstance<CampaignItemHolder>()
                                .firstOrNull { it.model.id == campaign.id }

                        // On the active tab, a finalized campaign's row is removed. If no
                        // CampaignItemHolder rows remain, the adapter is cleared and the
                        // placeholder is shown.
                        if (oldId != null && status == Status.ACTIVE){
                            removeItem(getGlobalPositionOf(oldId))
                            if (getItemCountOfTypes(CampaignItemHolder.LAYOUT_ID) == 0){
                                messagePlaceholder
                                        ?.also {
                                            clear()
                                            addItem(it)
                                            notifyItemChanged(getGlobalPositionOf(it))
                                        } ?: return@subscribe

                            } else {
                                return@subscribe
                            }
                        } else {
                            // On the inactive tab, the finalized campaign is added on top unless a
                            // row for it already exists. All other combinations leave the list
                            // unchanged.
                            if (oldId == null && status == Status.INACTIVE){
                                addNewItemOnTop(
                                        0,
                                        campaign,
                                ){
                                    CampaignItemHolder(mainCallbacks, it)
                                }
                            }
                        }
                    } ?: return@subscribe
                }).also {
                    onCreateCompositeDisposable?.add(it)
                }
    }

    private fun checkPendingInvoice() {
        promoteStore.getGeneralBudgetConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ promote->
                val total = promote.pendingInvoicesTotal ?: return@subscribe
                adapter?.apply {
                    val oldId = currentItems
                        .filterIsInstance<InformationWithActionHolder>()
                        .firstOrNull()

                    // A banner is inserted only when none exists and the amount is non-zero; for
                    // example, a total of 25.0 with no banner adds one at index 0. A missing
                    // banner with a total of 0.0 does nothing.
                    if (oldId != null || total.amount != 0.0){
                        when {
                            oldId == null -> {
                                addItem(
                                    0,
                                    InformationWithActionHolder(
                                        getInformationModel(total)
                                    ) {
                                        payPendingInvoices()
                                    }
                                )
                            }
                            // When the amount drops to 0.0, the banner is removed only if it sits
                            // at position 0, and the remaining rows are re-bound.
                            total.amount == 0.0 -> { // paid
                                val oldIdGlobalPosition = getGlobalPositionOf(oldId)
                                if (oldIdGlobalPosition == 0) {
                                    removeItem(oldIdGlobalPosition)
                                    notifyItemRangeChanged(0, currentItems.size)
                                }
                            }
                            else -> { // still pending
                                // While a balance is still pending, the banner's title is rebuilt
                                // with the same format getInformationModel uses, but only if the
                                // banner is at position 0.
                                val oldIdGlobalPosition = getGlobalPositionOf(oldId)
                                val information = oldId.model
                                if (oldIdGlobalPosition == 0) {
                                    "${String.format(
                                        com.galvoto.translations.R.string.txt_promote_pending_balance.idToString(context),
                                        total.amount.currencyFormatter(total.currency)
                                    )}".also {
                                        information.titleText = it
                                    }
                                    notifyItemChanged(oldIdGlobalPosition)
                                }
                            }
                        }
                    }
                }
            },{
                // Failures are only logged; the banner keeps its current state.
                Log.e(TAG, it.message.toString())
            })
            .also {
                onCreateViewCompositeDisposable?.add(it)
            }
    }

    /**
     * Builds the WARNING banner model with the pending balance formatted in its currency, and uses
     * the review label for its action.
     */
    private fun getInformationModel(money: Money) = InformationModel(
        type = InformationModel.Type.WARNING,
        titleText = String.format(
            com.galvoto.translations.R.string.txt_promote_pending_balance.idToString(context),
            money.amount.currencyFormatter(money.currency)
                ),
        primaryAction = com.galvoto.translations.R.string.lb_review
    )
}
