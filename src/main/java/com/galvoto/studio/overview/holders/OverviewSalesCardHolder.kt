/*
 * A list card that fetches the latest sales transactions and shows them in a nested list, a
 * loading shimmer, or a "no sales" placeholder. On bind, the card remembers the bound ViewHolder,
 * starts a fetch if nothing is loaded and no final state was reached, and attaches its single
 * nested adapter. The fetch result sets `state` and fills the adapter, then updateViewVisibility
 * turns that state into header, shimmer and container visibility. Taps on nested transaction rows
 * go through the activity's MainActivityCallbacks, either to a bottom sheet or to a details
 * fragment.
 */
package com.galvoto.studio.overview.holders

import android.app.Activity
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.transactions.TransactionsRequests
import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.Placeholder
import com.galvoto.studio.R
import com.galvoto.studio.common.holders.AbstractStateHolder
import com.galvoto.studio.common.holders.TransactionListItemHolder
import com.galvoto.studio.databinding.RecyclerviewOverviewSalesCardBinding
import com.galvoto.studio.overview.sheets.SalesItemMoreOptionsSheetFragment
import com.galvoto.studio.transactions.TransactionDetailsFragment
import com.galvoto.studio.transactions.models.StudioTransaction
import com.galvoto.views.enums.ViewState
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.designsystem.R as ViewR
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Starts in LOADING, so the first bind both triggers a fetch and shows the shimmer.
 */
class OverviewSalesCardHolder(
    activity: Activity?,
    state: ViewState = ViewState.LOADING
) : AbstractStateHolder<OverviewSalesCardHolder.ViewHolder>(activity, state) {

    companion object {
        private const val TAG = "OSALES_CARD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_overview_sales_card
    }

    /**
     * The nested RecyclerView gets a vertical LinearLayoutManager once per created view, before
     * bindViewHolder attaches the adapter to it.
     */
    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewOverviewSalesCardBinding.bind(view)

        init {
            val context = binding.root.context
            binding.overviewSaleCartRecyclerView.layoutManager =
                LinearLayoutManager(context)
        }
    }

    /**
     * Stays null until the first bind. Until then updateViewVisibility does nothing, so a fetch
     * that finishes early only updates `state` and the adapter, and the next bind shows the
     * result.
     */
    private var holder: OverviewSalesCardHolder.ViewHolder? = null

    /*
    **********************************************
    Adapter Overrides
    **********************************************
     */

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): OverviewSalesCardHolder.ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: OverviewSalesCardHolder.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        super.bindViewHolder(adapter, holder, position, payloads)
        // The state check keeps rebinding from fetching again after an empty or failed result,
        // even when the adapter is still empty because no view was bound when that result came in.
        if(transactionsAdapter.isEmpty && state != ViewState.COMPLETE && state != ViewState.FAIL){
            updateInfo()
        }

        // Stored before updateViewVisibility so the visibility switch and the placeholder apply to
        // the view being bound right now.
        this.holder = holder

        updateViewVisibility()

        val currentHolder = holder.binding
        val context = currentHolder.root.context

        currentHolder.latestSalesHeaderView.setTexts(
            TranslationsR.string.lb_latest_sales.idToString(context),
            TranslationsR.string.lb_view_all
        )

        // The same adapter moves to whichever recycled view binds this card, and the range notify
        // rebinds the rows it already holds.
        currentHolder.overviewSaleCartRecyclerView.adapter = transactionsAdapter
        transactionsAdapter.notifyItemRangeChanged(
            0,
            transactionsAdapter.currentItems.size
        )
    }

    /**
     * Any two OverviewSalesCardHolder instances count as equal, so the adapter treats them as the
     * same item.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass && other is OverviewSalesCardHolder
    }

    /**
     * A constant hash matches equals, where every instance is equal to every other.
     */
    override fun hashCode(): Int {
        return 142159481
    }

    /*
    **********************************************
    Main Functions
    **********************************************
     */

    private fun getLatestTransactions(){
        // Only `state` is set here. The shimmer appears when updateViewVisibility runs next, which
        // bindViewHolder does right after updateInfo.
        state = ViewState.LOADING
        val params = TransactionsRequests.Params.getOverviewUrl()
        // observeOn moves the callbacks to the main thread, because they change adapter contents
        // and view visibility.
        TransactionsRequests.getOverviewTransactions(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessAndDisposeSingleObserver(
                TAG,"getLatestTransactions",
                onSuccess = {
                    Log.d(TAG, "Total: Transactions:" + it.transactions.size)

                    val holdersTransactionsList: List<IFlexible<*>> =
                        it.transactions.map { item: TransactionAPI ->
                            val transaction = StudioTransaction.initWith(item)
                            TransactionListItemHolder(transaction, false)
                        }

                    when(holdersTransactionsList.isEmpty()){
                        true -> state = ViewState.COMPLETE
                        false -> {
                            state = ViewState.LOADED
                            transactionsAdapter.clear()
                            transactionsAdapter.addItems(
                                0,
                                holdersTransactionsList
                            )
                        }
                    }
                    updateViewVisibility()
                },
                onError = {
                    Log.e(TAG, "Error: $it")
                    state = ViewState.FAIL
                    updateViewVisibility()
                }
            ))
    }

    private fun updateViewVisibility(){
        holder?.let {
            val currentHolder = it.binding
            val context = currentHolder.root.context

            // COMPLETE and FAIL look the same to the user: the same "no sales yet" placeholder.
            // Clearing before adding keeps repeated calls from stacking several placeholders.
            // States not listed leave the view unchanged.
            when(state){
                ViewState.COMPLETE,
                ViewState.FAIL -> {
                    currentHolder.latestSalesHeaderView.visibility = View.VISIBLE
                    currentHolder.shimmerLatestContainer.visibility = View.GONE
                    transactionsAdapter.clear()
                    transactionsAdapter.addItem(
                        MessagePlaceHolder(
                            Placeholder(
                                icon = ViewR.drawable.ic_sales_line_24,
                                titleString = TranslationsR.string.lb_no_sales_yet.idToString(context),
                                subtitleString = TranslationsR.string.txt_no_sales_info.idToString(context)
                            ),
                            R.dimen.overviewCardMessageHeight
                        )
                    )
                    currentHolder.overviewDraftCardLinearContainer.visibility = View.VISIBLE
                }
                // While loading, the header and list container are hidden and only the shimmer
                // shows.
                ViewState.LOADING -> {
                    currentHolder.latestSalesHeaderView.visibility = View.GONE
                    currentHolder.overviewDraftCardLinearContainer.visibility = View.GONE
                    currentHolder.shimmerLatestContainer.visibility = View.VISIBLE
                }
                ViewState.LOADED -> {
                    currentHolder.shimmerLatestContainer.visibility = View.GONE
                    currentHolder.latestSalesHeaderView.visibility = View.VISIBLE
                    currentHolder.overviewDraftCardLinearContainer.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /*
    **********************************************
    Adapter Declarations
    **********************************************
     */

    private val transactionsAdapter: GalvoToAdapter<IFlexible<*>> = GalvoToAdapter(
        emptyList()
    ).apply {
        // The activity is cast on every tap. If it is not a MainActivityCallbacks, nothing opens,
        // but tapping the options button or the row container still returns true.
        mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
            val mainActivityCallback: MainActivityCallbacks? = activity as? MainActivityCallbacks
            when (val item = this.getItem(position)) {
                is TransactionListItemHolder -> {
                    // The more-options button opens a sheet with the row's sales data. A tap on
                    // the row container opens transaction details by encrypted invoice number.
                    if (view.id == R.id.moreOptionsButton) {
                        mainActivityCallback?.showBottomSheet(
                            SalesItemMoreOptionsSheetFragment.newInstance(item.model.salesItemData)
                        )
                    } else if (view.id == R.id.transactionListItemContainer) {
                        mainActivityCallback?.pushFragment(
                            TransactionDetailsFragment.newInstance(
                                item.model.salesItemData.encryptedInvoiceNumber
                            )
                        )
                    } else {
                        // Taps on other child views, and on items that are not transaction rows
                        // such as the placeholder, return false and are not consumed.
                        return@OnItemClickListener false
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /*
    **********************************************
    Interface Overrides
    **********************************************
     */

    override fun resetData() {
        // Emptying the adapter lets the next bind fetch again, unless `state` is still COMPLETE or
        // FAIL.
        transactionsAdapter.clear()
        transactionsAdapter.notifyItemRangeChanged(0, transactionsAdapter.currentItems.size)
    }

    override fun updateViewState() {
        // Any item makes the adapter non-empty, including the message placeholder, so a card
        // showing the placeholder moves to LOADED. Only a truly empty adapter returns to LOADING.
        this.state = if(transactionsAdapter.isEmpty) {
            ViewState.LOADING
        } else {
            ViewState.LOADED
        }
    }

    /**
     * Always starts a new network fetch. Nothing here checks whether one is already running.
     */
    override fun updateInfo() {
        getLatestTransactions()
    }
}
