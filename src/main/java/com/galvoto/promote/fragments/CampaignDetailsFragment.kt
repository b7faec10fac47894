/*
 * Shows one promote campaign as a list of cards: a header with campaign actions, a stats carousel,
 * an optional locations card, an optional transactions card and a settings card. On creation it
 * reads the campaign id and name from its arguments, loads countries so ISO codes can be shown as
 * names, and requests the campaign details together with the first transactions page, showing a
 * loader until both arrive. Header actions open confirmation dialogs whose positive button sends a
 * status string to the store; on success the cached details are changed, the list is rebuilt and
 * the change is published on a shared subject. The transactions card pages through nextPage and
 * previousPage, which mark it loading, fetch the adjacent page and push the result into the same
 * card.
 */
package com.galvoto.promote.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.Pagination
import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.location.Country
import com.galvoto.promote.holders.CampaignDetailsItemHolder
import com.galvoto.promote.holders.CampaignSettingsCardHolder
import com.galvoto.promote.holders.CarouselStatsHolder
import com.galvoto.promote.holders.PromoteLocationsCardHolder
import com.galvoto.promote.holders.PromoteTransactionsCardHolder
import com.galvoto.promote.models.LocationItemData
import com.galvoto.promote.models.PromoteCampaignDetailsItem
import com.galvoto.promote.models.PromoteStatusType
import com.galvoto.promote.models.TransactionItemData
import com.galvoto.promote.store.PromoteStore
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.models.MaterialAlertData

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * Acts as both the header card's action handler and the transactions card's paging handler, so
 * those holders call back into this instance; campaignDetails and defaultTransactionList hold what
 * loadScreen renders.
 */
class CampaignDetailsFragment : StaticListFragment(), CampaignDetailsItemHolder.Actions,
    PromoteTransactionsCardHolder.PromotePageActions {
    companion object {
        private const val KEY_CAMPAIGN_ID = "CAMPAIGN_ID_KEY"
        private const val KEY_CAMPAIGN_NAME = "KEY_CAMPAIGN_NAME"

        private const val NAME = "CampaignDetailsScreen"
        private const val TAG = "CAMPAIGN_DETAILS_FRAG"

        /**
         * Lives in the companion, so one subject is shared by every instance; it emits (campaign
         * id, new status) after each successful status change, and as a PublishSubject it only
         * reaches subscribers already attached at that moment.
         */
        val onCampaignStatusUpdated: PublishSubject<Pair<Int, PromoteStatusType>> =
            PublishSubject.create()

        /**
         * onCreate reads these two keys back; a fragment created without arguments keeps
         * campaignId at -1 and campaignName null.
         */
        fun newInstance(id: Int, name: String) = CampaignDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_CAMPAIGN_ID, id)
                putString(KEY_CAMPAIGN_NAME, name)
            }
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE

    /**
     * Stays -1 only when there are no arguments; a bundle without the key gives 0 from getInt.
     */
    private var campaignId: Int = -1
    private var campaignName: String? = null

    /**
     * Null until the zipped request succeeds; loadScreen does nothing while it is null.
     */
    private var campaignDetails: PromoteCampaignDetailsItem? = null

    /**
     * One store per fragment; its transactionPagination is handed to the transactions card when it
     * is built and after each page load.
     */
    private val promoteStore = PromoteStore()

    private var countries = emptyList<Country>()
    /**
     * First page only (page 0, five items), loaded with the details; an empty list leaves the
     * transactions card out.
     */
    private var defaultTransactionList: List<TransactionItemData> = emptyList()

    /**
     * Replaces the base placeholder with the error icon and a generic message.
     */
    override var placeholder: Placeholder = Placeholder(
        icon = GlobalR.drawable.ic_placeholder_error_64,
        message = TranslationsR.string.lb_something_went_wrong
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before getData, which sends campaignId to both requests.
        arguments?.let {
            campaignId = it.getInt(KEY_CAMPAIGN_ID)
            campaignName = it.getString(KEY_CAMPAIGN_NAME)
        }

        fetchCountries()
        getData()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host implements ActionBarCallbacks, since the cast is unchecked; the
        // localized default title is used when no name was passed.
        mainCallbacks?.let {
            (it as ActionBarCallbacks)
                .setNavigationTitle(
                    campaignName ?: TranslationsR.string.lb_campaign_details.idToString(context)
                )
        }

        fragmentRecyclerView?.let {
            // Same margin above and below the list, no horizontal padding.
            val margin = GlobalR.dimen.defaultMargins.idToDimen(it.context)
            it.setPadding(0, margin, 0, margin)

            it.setBackgroundColor(
                GlobalR.color.appMainBackgroundColor.idToColor(it.context)
            )
        }

        fragmentPullRefresh?.enablePullToRefresh(this)
    }

    private fun loadScreen() {
        // Returns early until details are loaded, so calling this before the data arrives leaves
        // the list untouched.
        val item = campaignDetails ?: return

        val adapter = adapter

        // The list is cleared and rebuilt from scratch each time, so calling this again after a
        // status change never duplicates cards; it also removes the loader.
        adapter.clear()

        adapter.addItem(CampaignDetailsItemHolder(item, this))

        adapter.addItem(
            CarouselStatsHolder(
                item.stats.getStatsCardData(item.meta.type),
                item.meta.type
            )
        )

        // Sums every location's count, treating null as 0; for [("US",30),("FR",null),("DE",70)]
        // the total is 100, and each LocationItemData gets its own count (null stays null) plus
        // that total of 100.
        val totalImpressions = item.locationStats.locations.sumOf { it.second ?: 0 }.toLong()

        // The locations card is added only when there is at least one location.
        if (item.locationStats.locations.isNotEmpty()) {
            adapter.addItem(
                PromoteLocationsCardHolder(
                    item.locationStats.locations.map {
                        LocationItemData(
                            it.second?.toLong(),
                            totalImpressions,
                            it.first
                        )
                    },
                    ::getCountryName
                )
            )
        }

        // At this point the list holds the header, the carousel and maybe the locations card, so
        // the index is 1 without locations (before the carousel) or 2 with them (before the
        // locations card); settings is then appended, giving header, transactions, carousel,
        // settings or header, carousel, transactions, locations, settings. The click lambda pushes
        // the invoice details for the tapped id and assumes the host implements
        // NavigationCallbacks.
        if (defaultTransactionList.isNotEmpty()) {
            // Inserted before the last item currently in the list
            adapter.addItem(
                adapter.currentItems.size - 1,
                PromoteTransactionsCardHolder(
                    defaultTransactionList,
                    promoteStore.transactionPagination,
                    false,
                    this
                ) { id ->
                    mainCallbacks?.let {
                        (it as NavigationCallbacks).pushFragment(
                            PromoteInvoiceDetailsFragment.newInstance(
                                id = id
                            )
                        )
                    }
                })
        }

        adapter.addItem(
            CampaignSettingsCardHolder(
                item,
                ::getCountryName
            )
        )

        // Notifies a change across every item after the rebuild.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * Linear search on iso code; when countries are not loaded yet or nothing matches, the raw
     * code is returned, e.g. "XX" stays "XX". Cards get this function rather than resolved names,
     * so each lookup uses whatever countries holds when called.
     */
    fun getCountryName(isoCode: String): String =
        countries.firstOrNull {
            it.iso == isoCode
        }?.name?.capitalizeWords() ?: isoCode

    /**
     * Clears everything first, so the loader is the only item shown.
     */
    private fun showLoader() {
        val adapter = adapter

        adapter.clear()
        adapter.addItem(0, LoaderHolder())

        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * Removes only items with the loader layout id; used on the error path, where loadScreen's
     * clear does not run.
     */
    private fun hideLoader() {
        val adapter = adapter

        adapter.removeItemsOfType(LoaderHolder.LAYOUT_ID)

        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * Builds both requests, then zips them so the screen is drawn only when both succeed; if
     * either fails, neither cached value changes.
     */
    private fun getData() {
        showLoader()

        val campaignRequest = promoteStore.getCampaignDetails(campaignId)
        val defaultTransactionsRequest = promoteStore.getTransactionsCampaign(
            0,
            5,
            campaignId
        )

        // On success the loader goes away through loadScreen's clear; on error the loader is
        // removed, the pull-to-refresh spinner is stopped, the error is toasted and showMessage is
        // called.
        Single.zip(
            campaignRequest,
            defaultTransactionsRequest
        ) { campaignDetails, transactionList ->
            Pair(campaignDetails, transactionList)
        }.addSubscribe(
            onCreateCompositeDisposable,
            consumer = {
                campaignDetails = it.first
                defaultTransactionList = it.second

                loadScreen()
            },
            error = {
                hideLoader()
                fragmentPullRefresh?.stopRefreshing()
                ToastMessageManager.instance.showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
                showMessage()
            }
        )
    }

    /**
     * Sends "END", the same status as onEndCampaign; only the dialog texts differ. Uppercasing
     * with Locale.ROOT keeps the button label independent of the device locale.
     */
    override fun onCancelCampaign(data: PromoteCampaignDetailsItem) {
        MaterialAlertDialogBuilderHelper.showCustomDefaultDeleteDialog(
            context,
            String.format(
                TranslationsR.string.lb_cancel_x.idToString(context),
                data.meta.title
            ),
            TranslationsR.string.txt_cancel_campaign_description.idToString(context),
            TranslationsR.string.lb_yes_cancel_campaign.idToString(context).uppercase(Locale.ROOT),
            TranslationsR.string.lb_cancel.idToString(context)
        ) { _, _ ->
            updateCampaignStatus(data, "END")
        }
    }

    /**
     * Sends "PAUSE", which updateLocalItemStatus maps to PAUSED; this dialog sets no explicit
     * negative label.
     */
    override fun onStopCampaign(data: PromoteCampaignDetailsItem) {
        MaterialAlertDialogBuilderHelper.showDefaultDialog(
            context,
            MaterialAlertData(
                title = String.format(
                    TranslationsR.string.lb_pause_x.idToString(context),
                    data.meta.title
                ),
                message = TranslationsR.string.txt_pause_campaign_description.idToString(context),
                positiveLabelString = TranslationsR.string.lb_yes_stop_campaign.idToString(context).uppercase(Locale.ROOT),
                positiveAction = { _, _ ->
                    updateCampaignStatus(data, "PAUSE")
                }
            )
        )
    }

    /**
     * Confirming sends "END", which becomes FINALIZED locally.
     */
    override fun onEndCampaign(data: PromoteCampaignDetailsItem) {
        MaterialAlertDialogBuilderHelper.showCustomDefaultDeleteDialog(
            context,
            String.format(
                TranslationsR.string.lb_end_x.idToString(context),
                data.meta.title
            ),
            TranslationsR.string.txt_end_campaign_description.idToString(context),
            TranslationsR.string.lb_yes_end_campaign.idToString(context).uppercase(Locale.ROOT),
            TranslationsR.string.lb_cancel.idToString(context)
        ) { _, _ ->
            updateCampaignStatus(data, "END")
        }
    }

    /**
     * Sends "RESUME", which updateLocalItemStatus maps to ACTIVE.
     */
    override fun onResumeCampaign(data: PromoteCampaignDetailsItem) {
        MaterialAlertDialogBuilderHelper.showDefaultDialog(
            context,
            MaterialAlertData(
                title = String.format(
                    TranslationsR.string.lb_resume_x.idToString(context),
                    data.meta.title
                ),
                message = TranslationsR.string.txt_resume_campaign_description.idToString(context),
                positiveLabelString = TranslationsR.string.lb_yes_resume_campaign.idToString(context).uppercase(Locale.ROOT),
                positiveAction = { _, _ ->
                    updateCampaignStatus(data, "RESUME")
                }
            )
        )
    }

    /**
     * The loading flag is set inside runOnUiThread because adapter notifications belong on the
     * main thread; only the first transactions card in the list is touched, and if none exists the
     * request is still sent.
     */
    override fun nextPage(pagination: Pagination) {
        activity?.runOnUiThread {
            (adapter as FlexibleAdapter<*>?)?.apply {
                currentItems?.filterIsInstance<PromoteTransactionsCardHolder>()?.firstOrNull()
                    ?.let {
                        it.isLoading = true

                        notifyItemChanged(getGlobalPositionOf(it))
                    }
            }
        }

        // Asks for the page after the current one with the same size, e.g. pageNumber 0 and
        // numOfElements 5 request page 1 of five; the result is delivered 200 ms later.
        promoteStore.getTransactionsCampaign(
            pagination.pageNumber + 1,
            pagination.numOfElements,
            campaignId
        ).delay(200, TimeUnit.MILLISECONDS)
            .addSubscribe(
                onCreateCompositeDisposable,
                consumer = { transactions ->
                    (adapter as FlexibleAdapter<*>?)?.apply {
                        currentItems?.filterIsInstance<PromoteTransactionsCardHolder>()
                            ?.firstOrNull()?.let { card ->
                                card.isLoading = false
                                // Replaces the card's data with the new page and the store's
                                // current transactionPagination.
                                card.updateData(transactions, promoteStore.transactionPagination)

                                notifyItemChanged(getGlobalPositionOf(card))
                            }
                    }
                },
                error = {
                    (adapter as FlexibleAdapter<*>?)?.apply {
                        currentItems?.filterIsInstance<PromoteTransactionsCardHolder>()
                            ?.firstOrNull()?.let { card ->
                                card.isLoading = false

                                // On failure the card only leaves its loading state and keeps the
                                // page it had; the error is then toasted.
                                notifyItemChanged(getGlobalPositionOf(card))
                            }
                    }
                    ToastMessageManager.instance.showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
    }

    /**
     * Same flow as nextPage, but requests pageNumber - 1, e.g. page 2 of five asks for page 1.
     */
    override fun previousPage(pagination: Pagination) {
        activity?.runOnUiThread {
            (adapter as FlexibleAdapter<*>?)?.apply {
                currentItems?.filterIsInstance<PromoteTransactionsCardHolder>()?.firstOrNull()
                    ?.let {
                        it.isLoading = true

                        notifyItemChanged(getGlobalPositionOf(it))
                    }
            }
        }

        // Delayed by 200 ms before the consumer runs, as in nextPage.
        promoteStore.getTransactionsCampaign(
            pagination.pageNumber - 1,
            pagination.numOfElements,
            campaignId
        ).delay(200, TimeUnit.MILLISECONDS)
            .addSubscribe(
                onCreateCompositeDisposable,
                consumer = { transactions ->
                    (adapter as FlexibleAdapter<*>?)?.apply {
                        currentItems?.filterIsInstance<PromoteTransactionsCardHolder>()
                            ?.firstOrNull()?.let { card ->
                                card.isLoading = false
                                card.updateData(transactions, promoteStore.transactionPagination)

                                notifyItemChanged(getGlobalPositionOf(card))
                            }
                    }
                },
                error = {
                    (adapter as FlexibleAdapter<*>?)?.apply {
                        currentItems?.filterIsInstance<PromoteTransactionsCardHolder>()
                            ?.firstOrNull()?.let { card ->
                                card.isLoading = false

                                notifyItemChanged(getGlobalPositionOf(card))
                            }
                    }
                    ToastMessageManager.instance.showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
    }

    /**
     * Uses the global cache when it is non-empty; otherwise loads asynchronously, and until that
     * finishes getCountryName returns raw codes. A late arrival does not call loadScreen again.
     */
    private fun fetchCountries() {
        if (CountriesGlobalStore.countries.isNotEmpty())
            countries = CountriesGlobalStore.countries
        else
            loadCountries()
    }

    private fun loadCountries() {
        CountriesGlobalStore.fetchCountries()
            .subscribe(
                {
                    countries = it
                },
                {
                    // Anchors the toast on the parent fragment's view, which is null when there is
                    // no parent.
                    ToastMessageManager.instance.showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            ).also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Unlike data loading, this subscription is added to onCreateViewCompositeDisposable. The
     * item's own id is sent, not the fragment's campaignId field.
     */
    private fun updateCampaignStatus(item: PromoteCampaignDetailsItem, status: String) {
        val campaignId = item.id

        promoteStore.updateCampaignStatus(campaignId, status).addSubscribe(
            onCreateViewCompositeDisposable,
            consumer = {
                logD(TAG, "updateCampaignStatus::item$campaignId::status$status")

                updateLocalItemStatus(campaignId, status)
            },
            error = {
                it.getLocalizedMessage(context).also { message ->
                    logD(TAG, message)

                    // On failure the cached status and the list stay as they were; only a log line
                    // and a toast appear.
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(message)
                    )
                }
            }
        )
    }

    /**
     * Any status other than "RESUME" or "PAUSE", including "END", becomes FINALIZED.
     */
    private fun updateLocalItemStatus(campaignId: Int, status: String) {
        val updatedStatus = when (status) {
            "RESUME" -> PromoteStatusType.ACTIVE
            "PAUSE" -> PromoteStatusType.PAUSED
            else -> PromoteStatusType.FINALIZED
        }

        // Changes the cached meta in place, so the rebuilt header reads the new status; when
        // campaignDetails is null this is skipped and loadScreen returns early.
        campaignDetails?.meta?.status = updatedStatus

        loadScreen()

        // Emits after the rebuild, and even when campaignDetails was null.
        onCampaignStatusUpdated.onNext(Pair(campaignId, updatedStatus))
    }
}
