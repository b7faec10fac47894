/*
 * Draws a dashboard card that shows a shimmer placeholder until overview banners are fetched, and
 * then shows the first banner in a nested horizontal list. bindViewHolder stores the bound
 * ViewHolder, starts a fetch through DashboardStore unless state is already LOADED, and draws the
 * current state. The fetch result is observed on the main thread; it sets state and redraws
 * through the same updateView. Because state, the stored holder and blogsAdapter live on the item
 * rather than on the ViewHolder, a loaded banner is kept across rebinds.
 */
package com.galvoto.studio.overview.holders

import android.app.Activity
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewOverviewBannerCardBinding
import com.galvoto.studio.stats.api.DashboardStore
import com.galvoto.views.decorations.DefaultSpaceItemDecoration
import com.galvoto.views.enums.ViewState
import com.galvoto.views.enums.ViewState.COMPLETE
import com.galvoto.views.enums.ViewState.FAIL
import com.galvoto.views.enums.ViewState.LOADED
import com.galvoto.views.enums.ViewState.LOADING

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.UUID

class OverviewBannerHolder(
        var activity: Activity?,
        var state: ViewState = LOADING
) : AbstractFlexibleItem<OverviewBannerHolder.ViewHolder>() {

    companion object {
        private const val TAG = "OVERVIEW_BANNER_CARD_HOLDER"

        val LAYOUT_ID: Int = R.layout.recyclerview_overview_banner_card
    }

    /**
     * Replaced on every bind. The async callback redraws through whichever ViewHolder was bound
     * last.
     */
    private var holder: ViewHolder? = null
    private var blogsAdapter: GalvoToAdapter<IFlexible<*>> = GalvoToAdapter(emptyList())
    private var dashboardStore: DashboardStore = DashboardStore()
    private val HolderId: Int = UUID.randomUUID().hashCode()

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder, position: Int, payloads: MutableList<Any>?) {
        this.holder = holder
        holder.update(activity)

        // Every state except LOADED starts a new request on each bind, including LOADING, COMPLETE
        // and FAIL, so an empty or failed result is tried again when the card is bound again.
        if (state != LOADED) {
            getBanners()
        }

        updateView()
    }

    private fun updateView() {
        holder?.apply {
            when (state) {
                // COMPLETE (no banners) and FAIL keep the shimmer visible and the list hidden,
                // just as LOADING does.
                LOADING, COMPLETE, FAIL -> {
                    binding.overviewBannerCardRecyclerView.changeVisibility(false)
                    binding.overviewBannerShimmer.changeVisibility(true)
                }
                LOADED -> {
                    binding.overviewBannerCardRecyclerView.changeVisibility(true)
                    binding.overviewBannerShimmer.changeVisibility(false)
                }
                else -> {}
            }

            // The adapter is attached to the currently stored ViewHolder's list on every redraw,
            // and all of its current items are then marked as changed.
            binding.overviewBannerCardRecyclerView.adapter = blogsAdapter
            blogsAdapter.notifyItemRangeChanged(0, blogsAdapter.currentItems.size)
        }
    }

    /**
     * Any two OverviewBannerHolder instances compare equal, and hashCode returns the class hash,
     * which keeps the two consistent. Any equality-based lookup therefore treats all instances as
     * one item.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (javaClass == other?.javaClass && other is OverviewBannerHolder)
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun getLayoutRes() = LAYOUT_ID

    private fun getBanners() {
        dashboardStore.getOverviewBanners()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        SuccessAndDisposeSingleObserver(
                                tagName = TAG,
                                functionName = "getBanners",
                                onSuccess = { result ->
                                    state = result.orEmpty().filterNotNull().take(1).map { OverviewBannerItemHolder(activity, it) }.let {
                                        // An empty result leaves blogsAdapter untouched, so items
                                        // from an earlier load stay in it but are hidden.
                                        if (it.isEmpty()) {
                                            COMPLETE
                                        } else {
                                            blogsAdapter.run {
                                                // Clearing first means the new banner replaces the
                                                // previous one instead of being added next to it.
                                                clear()
                                                addItems(0, it)
                                            }

                                            LOADED
                                        }
                                    }
                                    updateView()
                                },
                                onError = {
                                    Log.e(TAG, "Error: $it")
                                    state = FAIL
                                    updateView()
                                })
                )
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        private var activity: Activity? = null
        val binding: RecyclerviewOverviewBannerCardBinding = RecyclerviewOverviewBannerCardBinding.bind(view)

        /**
         * This block runs once for each ViewHolder created, so rebinding does not add more
         * decorations.
         */
        init {
            // Horizontal banner list with spacing between items
            binding.overviewBannerCardRecyclerView.run {
                addItemDecoration(DefaultSpaceItemDecoration(context, R.dimen.overviewChartCardBannerMargin))
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        /**
         * Only stores the activity. bindViewHolder passes the item's activity here before each
         * redraw.
         */
        fun update(activity: Activity?) {
            this.activity = activity

        }
    }
}
