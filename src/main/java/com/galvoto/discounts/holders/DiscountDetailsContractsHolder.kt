/*
 * Shows a nested, paged list of the contracts linked to one discount item, loading pages as the
 * inner list scrolls. The inner adapter's endless scroll calls `onLoadMore`. That method reads
 * `pagination` to request the next page, or removes the loader when there are no more pages.
 * `getContracts` picks a coupon or bulk store from the item id's discount type and runs the
 * request. It then wraps each contract in a `DiscountContractHolder` and appends the rows. Finally
 * it asks the parent adapter, saved at bind time, to redraw this row.
 */
package com.galvoto.discounts.holders

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.Pagination
import com.galvoto.discounts.R
import com.galvoto.discounts.bulks.store.BulkStore
import com.galvoto.discounts.coupons.stores.CouponsStore
import com.galvoto.discounts.databinding.RecyclerviewDiscountDetailsContractsBinding
import com.galvoto.discounts.models.DiscountType
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class DiscountDetailsContractsHolder @Throws(ParsingException::class) constructor(
    var activity: Activity?,
    private val itemId: String
) :
    AbstractFlexibleItem<DiscountDetailsContractsHolder.ViewHolder>(), FlexibleAdapter.EndlessScrollListener, IHolder<String> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_discount_details_contracts
        private const val TAG = "DISCOUNT_DETAILS_CONTRACT_HOLDER"
    }

    /**
     * This holds the request in flight. It is disposed before each new request, so only the latest
     * one can deliver results.
     */
    private var disposable: Disposable? = null

    /**
     * This is set on bind. Until then, `updateSelf` does nothing.
     */
    private var parentAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>? = null
    /**
     * The page size is fixed at 20. The page number is overwritten before each load from the last
     * pagination received.
     */
    private var params = DiscountsRequestsApollo.Params.build {
        page = 0
        size = 20
    }

    private val loader = LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor)

    /**
     * After each successful response, this is replaced with the store's pagination. If the store
     * gives null, later `onLoadMore` calls do nothing.
     */
    private var pagination: Pagination? = Pagination.initWith(-1, params.size, -1, false)

    /**
     * The adapter belongs to this item, not to a view holder, so loaded pages survive rebinding.
     * Loading at startup makes the adapter call `onLoadMore` for the first page without any
     * scrolling, and the loader item is shown while a page loads.
     */
    private var contractsAdapter = GalvoToAdapter<IFlexible<*>>(emptyList()).apply {
        setLoadingMoreAtStartUp(true)
        setEndlessScrollThreshold(20)
        setEndlessScrollListener(this@DiscountDetailsContractsHolder, loader)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The adapter is kept so that `updateSelf` can find this item's position later.
        parentAdapter = adapter
        holder?.binding?.apply {
            // The same inner adapter is attached on every bind. A recycled view therefore shows
            // the contracts already loaded instead of starting over.
            contractsAdapter.let(discountDetailsContractsRecyclerView::setAdapter)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashing use only the item id. The adapter treats two instances for the same
        // item as one row.
        return (this === other) || ((javaClass == other?.javaClass) && (other is DiscountDetailsContractsHolder) &&
                (model == other.model))
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        pagination?.apply {
            // Example: if the last response had page number 2 and is not the last page, page 3 is
            // requested next.
            if (!isLastPage) {
                params.page = pageNumber + 1
                getContracts()
            } else {
                removeLoader()
            }
        }
    }

    override fun getModel(): String {
        return itemId
    }

    /**
     * Nothing extra happens when the adapter reports it has no more to load. Loader removal is
     * handled in `onLoadMore` and in the error path.
     */
    override fun noMoreLoad(newItemsSize: Int) {}

    private fun getContracts() {
        disposable?.dispose()

        // The discount type is parsed from the item id on every request.
        val type = DiscountType.initWith(itemId)

        params.itemId = itemId

        // The discount type decides which store loads the contracts
        val dummyStore: StoreCallbacks<*, *> = type.let {
            when (it) {
                DiscountType.COUPON -> CouponsStore()
                DiscountType.BULK -> BulkStore()
                else -> return
            }
        }

        // The request method depends on which store was created above.
        val singleContracts = when (dummyStore) {
            is CouponsStore -> dummyStore.getCouponContracts(params)
            is BulkStore -> dummyStore.getBulkContracts(params)
            else -> return
        }

        disposable = singleContracts
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Pagination is read from the store after the response arrives. The next
                    // `onLoadMore` then builds on this page.
                    pagination = dummyStore.pagination
                    val holders = it.map(::DiscountContractHolder)

                    // Without an activity, the loaded rows are dropped and the loader is not
                    // cleared.
                    activity?.runOnUiThread {
                        // This appends the new rows and ends the load-more state.
                        contractsAdapter.onLoadMoreComplete(holders)
                        updateSelf()
                    }
                },
                {
                    // On failure, the error is logged and load-more is stopped. Scrolling does not
                    // trigger a retry.
                    Log.d(TAG, "getInfo::error")
                    removeLoader()
                }
            )
    }

    private fun updateSelf() {
        parentAdapter?.apply {
            // The parent rebinds this row after new contracts arrive.
            notifyItemChanged(getGlobalPositionOf(this@DiscountDetailsContractsHolder))
        }
    }

    private fun removeLoader() {
        contractsAdapter.apply {
            // Load-more is cancelled first, and then the loader row is removed by its current
            // position.
            cancelLoadMore()
            removeItem(getGlobalPositionOf(loader))
        }
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewDiscountDetailsContractsBinding =
            RecyclerviewDiscountDetailsContractsBinding.bind(view)

        init {
            // The layout manager is set once per view holder. The nested list then lays out
            // vertically by default.
            binding.discountDetailsContractsRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context)
        }
    }
}
