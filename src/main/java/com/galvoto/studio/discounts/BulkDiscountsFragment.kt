/*
 * Lists bulk discounts on a pull-to-refresh screen: a loader while fetching, then a section header
 * with one row per discount, or an empty-state placeholder. onCreate builds the adapter and
 * placeholder. onViewCreated attaches the RecyclerView, shows the loader, fetches, and subscribes
 * to the add and delete dialogs' event streams, so the list updates in place without refetching.
 * Those subscriptions live in a disposable that onDestroyView disposes, while the fetch is tracked
 * by the base class's disposable. Tapping a row's delete button opens the delete dialog, and the
 * create button opens the discounts navigation dialog.
 */
package com.galvoto.studio.discounts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.SectionOld
import com.galvoto.studio.R
import com.galvoto.studio.discounts.api.DiscountsRequests
import com.galvoto.studio.discounts.dialogs.AddBulkDiscountDialogFragment
import com.galvoto.studio.discounts.dialogs.DeleteBulkDiscountDialogFragment
import com.galvoto.studio.discounts.dialogs.DiscountsNavDialogFragment
import com.galvoto.studio.discounts.holders.BulkDiscountItemHolder
import com.galvoto.studio.discounts.models.BulkDiscount
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

@Deprecated(message = "Remove after Discounts are migrated to V3")
class BulkDiscountsFragment : FilteredFragment<BulkDiscount, DiscountsRequests.Params>(), View.OnClickListener {

    override val mainLayoutIDs = arrayOf(BulkDiscountItemHolder.LAYOUT_ID)
    override val propertyName = NAME
    override val tagName = TAG
    override val mainLayout = Layouts.PULL_REFRESH_PLUS

    /**
     * Holds only the two dialog event subscriptions. It exists from onViewCreated until
     * onDestroyView nulls it, and adds made while it is null are skipped.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter =
            GalvoToAdapter(arrayListOf()).apply {
                // Only a tap on the delete button of a row carrying a BulkDiscountItemHolder model
                // returns true and opens the delete dialog; any other tap returns false.
                mItemClickListener =
                    FlexibleAdapter.OnItemClickListener { view, position ->
                        val item = getItem(position)
                        when (view.id) {
                            R.id.deleteButton -> {
                                val data = (item as? BulkDiscountItemHolder)?.model

                                if (data != null) {
                                    mainCallbacks?.showFragment(
                                        DeleteBulkDiscountDialogFragment.newInstance(data),
                                    )
                                    return@OnItemClickListener true
                                }
                            }
                        }
                        false
                    }
            }

        // One placeholder instance is kept for the fragment's life, so the contains checks below
        // can tell whether the empty state is currently shown.
        messagePlaceholder =
            MessagePlaceHolder(
                Placeholder(
                    com.galvoto.designsystem.R.drawable.ic_percent_line_24,
                    titleString = String.format(
                        idToString(com.galvoto.translations.R.string.txt_default_empty_placeholder, context),
                        idToString(
                            com.galvoto.translations.R.string.lb_bulk_discounts,
                            context,
                        ).lowercase(),
                    ),
                    message = com.galvoto.translations.R.string.txt_you_have_no_discounts_message,
                ),
            )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.apply {
            adapter = this@BulkDiscountsFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SectionDividerItemDecoration(
                    context,
                    idToDimen(R.dimen.discount_item_margin, context),
                    SectionHolder.ViewHolder::class,
                    BulkDiscountItemHolder.ViewHolder::class,
                )
            )
        }

        fragmentPullRefresh?.enablePullToRefresh(this)

        // The list starts empty with only a loader; getData removes the loader on both success and
        // error.
        adapter?.apply {
            clear()
            addItem(LoaderHolder())
        }
        getData()

        // This must be created before the two subscribe helpers run, otherwise their adds are
        // skipped by the null check.
        compositeDisposable = CompositeDisposable()
        addBulkDiscountCreatedObservable()
        addBulkDiscountDeletedObservable()
    }

    override fun onDestroyView() {
        compositeDisposable?.dispose()
        compositeDisposable?.clear()
        compositeDisposable = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        // mainLayoutIDs always holds one layout ID, so a refresh always calls clearData and
        // refetches.
        if (mainLayoutIDs.isNotEmpty()) {
            clearData()
            getData()
        }
    }

    override fun getData() {
        val observable =
            DiscountsRequests.getBulkDiscounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    val message = messagePlaceholder ?: return@subscribe
                    adapter?.apply {
                        // Three discounts give a header followed by three rows. An empty result
                        // adds the placeholder only if it is not already listed, so repeated empty
                        // loads don't duplicate it.
                        if (data.isNotEmpty()) {
                            addItem(
                                SectionHolder(
                                    com.galvoto.translations.R.string.lb_your_bulk_discount_list,
                                    SectionOld(
                                        com.galvoto.translations.R.string.lb_your_bulk_discount_list,
                                    ),
                                ),
                            )
                        } else {
                            if (!contains(message)) {
                                addItem(message)
                            }
                        }

                        data.forEach {
                            addItem(BulkDiscountItemHolder(it))
                        }

                        // The loader is removed only after the new rows are added.
                        removeItemsOfType(LoaderHolder.LAYOUT_ID)
                        fragmentPullRefresh?.stopRefreshing()
                    }
                }, {
                    adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
                    fragmentPullRefresh?.stopRefreshing()
                    handleError(Exception(it))
                })

        // This is tracked by the base class's disposable, not compositeDisposable, so
        // onDestroyView here does not dispose the fetch.
        onCreateViewCompositeDisposable?.add(observable)
    }

    private fun addBulkDiscountCreatedObservable() {
        val observable =
            AddBulkDiscountDialogFragment
                .bulkDiscountCreated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { discount ->
                    val message = messagePlaceholder ?: return@subscribe
                    adapter?.let {
                        // A visible placeholder means the list was empty, so it is replaced by a
                        // header and the new row. Otherwise the row goes to position 1, just below
                        // the header at 0, so the newest discount appears first.
                        if (it.contains(message)) {
                            it.clear()
                            it.addItem(
                                SectionHolder(
                                    com.galvoto.translations.R.string.lb_your_bulk_discount_list,
                                    SectionOld(
                                        com.galvoto.translations.R.string.lb_your_bulk_discount_list,
                                    ),
                                ),
                            )
                            it.addItem(BulkDiscountItemHolder(discount))
                            it.notifyItemRangeChanged(0, it.currentItems.size)
                        } else {
                            it.addItem(1, BulkDiscountItemHolder(discount))
                        }
                    }
                }

        compositeDisposable?.add(observable)
    }

    private fun addBulkDiscountDeletedObservable() {
        val observable =
            DeleteBulkDiscountDialogFragment
                .bulkDiscountDeleted
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { id ->
                    val message =
                        messagePlaceholder
                            ?: return@subscribe

                    adapter?.let {
                        // With two or more discount rows, only the row whose model equals the
                        // emitted id is removed, by its global position, which counts the header.
                        // With one or none, the list is reset to the placeholder without checking
                        // the id. For example, deleting from two rows leaves the header plus one
                        // row, and deleting from one row leaves just the placeholder.
                        if (it.getItemCountOfTypes(BulkDiscountItemHolder.LAYOUT_ID) > 1) {
                            it.currentItems.filterIsInstance<BulkDiscountItemHolder>().firstOrNull { discount ->
                                discount.model == id
                            }?.let { holder ->
                                val index = it.getGlobalPositionOf(holder)
                                it.removeItem(index)
                            }
                        } else {
                            it.clear()
                            it.addItem(message)
                            it.notifyItemRangeChanged(0, it.currentItems.size)
                        }
                    }
                }

        compositeDisposable?.add(observable)
    }

    /**
     * The create button opens the discounts navigation dialog in its add-bulk-discount state and
     * reports the action as handled.
     */
    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showFragment(
            DiscountsNavDialogFragment.newInstance(DiscountsNavDialogFragment.State.ADD_BULK_DISCOUNT),
        )
        return true
    }

    companion object {
        private const val NAME = "BulkDiscountsScreen"
        private const val TAG = "BULK_DISCOUNTS_FRAG"

        fun newInstance() = BulkDiscountsFragment()
    }
}
