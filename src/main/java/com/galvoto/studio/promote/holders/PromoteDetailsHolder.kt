/*
 * Displays one promotion campaign as a list item: its artwork, status, impressions, dates, budget
 * and spend, plus a horizontal row of stat cards. Binding starts a stats request unless the state
 * is COMPLETE. The result moves state to LOADED or FAIL, fills statsAdapter with cards and redraws
 * through whichever view holder is bound at that moment. updateView reads state to choose between
 * the shimmer placeholder and the stats row, so state must be set before it is called.
 */
package com.galvoto.studio.promote.holders

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.stats.StatsRequestsV3
import com.galvoto.api.stats.models.ActivityTypeAPI
import com.galvoto.api.stats.models.Filter
import com.galvoto.api.stats.models.RequestFields
import com.galvoto.api.stats.models.StatsCountAPI
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.toStringServerFormatV3
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.auth.User
import com.galvoto.models.stats.StatsType
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPromoteDetailsBinding
import com.galvoto.studio.overview.extensions.getCardStatsFilterHolder
import com.galvoto.studio.promote.extension.getStatData
import com.galvoto.studio.promote.models.Campaign
import com.galvoto.studio.promote.models.PromoteAlbum
import com.galvoto.studio.promote.models.PromoteTrack
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.views.enums.ViewState
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Date
import com.galvoto.translations.R as TranslationsR

/**
 * activity is passed to every stat card and used to post the success redraw; while it is null, a
 * successful response updates state and cards but does not redraw. state starts as LOADING, so the
 * first bind both fetches and shows the shimmer.
 */
class PromoteDetailsHolder(
    private var activity: Activity?,
    private var campaign: Campaign<*>,
    private var state: ViewState = ViewState.LOADING
) : AbstractFlexibleItem<PromoteDetailsHolder.ViewHolder>(), IHolder<Campaign<*>> {
    /**
     * The generated binding is created once per view, so updateView reuses it on each redraw.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPromoteDetailsBinding.bind(view)
    }

    companion object {
        private val TAG = "PROMOTE_DETAILS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_details
    }

    /**
     * This is the holder the item is bound to right now, and async callbacks draw through it. It
     * is null between unbind and the next bind, so a late result then only changes state and the
     * adapter.
     */
    private var viewHolder: PromoteDetailsHolder.ViewHolder? = null
    /**
     * The same adapter instance is kept across binds and refilled by loadStatsAdapter. A rebind of
     * a LOADED item therefore shows the previous cards at once while a new request runs.
     */
    private val statsAdapter: GalvoToAdapter<IFlexible<*>> =
        GalvoToAdapter<IFlexible<*>>(listOf())

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Campaign<*> {
        return campaign
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: PromoteDetailsHolder.ViewHolder?, position: Int,
        payloads: List<Any?>?
    ) {
        // Any state other than COMPLETE starts a fresh request on every bind, including LOADED and
        // FAIL. state is not reset to LOADING here, so a LOADED item keeps its old cards until the
        // response arrives.
        if (state != ViewState.COMPLETE) {
            getStats()
        }
        // The holder is stored before drawing so that callbacks finishing later find it.
        viewHolder = holder
        updateView(holder)
    }

    override fun unbindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: PromoteDetailsHolder.ViewHolder?, position: Int
    ) {
        // Only the holder this item last bound is cleared. If the item was already rebound to
        // another holder, unbinding the old one leaves the new reference in place.
        if (viewHolder === holder) {
            viewHolder = null
        }
    }

    /**
     * Equality and hash follow the campaign only, so two holders for equal campaigns match
     * whatever their state or activity.
     */
    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PromoteDetailsHolder
        return getModel() == other.getModel()
    }

    private fun getStats() {
        // Without a start date, no request is made and state stays as it was, so a new LOADING
        // item keeps its shimmer. A campaign with no end date is measured up to the current
        // moment.
        val startDate = campaign.getStartDate() ?: return
        val endDate = campaign.getEndDate() ?: Date()
        // The Date values are kept for the cards, while the server-format strings below go into
        // the request.
        val selectedTimeRange = TimeRange(
            fromDate = startDate,
            toDate = endDate
        )
        val startDateStr = startDate.toStringServerFormatV3()
        val endDateStr = endDate.toStringServerFormatV3()
        // Every request is narrowed to promoted activity on this campaign's item, which is
        // identified by both its ID and its type ID.
        val filters = mutableListOf(
            Filter(
                value = "true",
                Filter.Type.PROMOTED
            ),
            Filter(
                value = campaign.itemID.toString(),
                Filter.Type.OBJECT
            ),
            Filter(
                value = campaign.getItemTypeID().toString(),
                Filter.Type.OBJECT_TYPE
            )
        )
        // All five counts share the same filters and date range and are requested whatever the
        // item type. loadStatsAdapter then picks which ones become cards.
        val params = StatsRequestsV3.Params.build {
            this.requestFieldsList = listOf(
                RequestFields(
                    ActivityTypeAPI.PLAYED,
                    filters,
                    dateFrom = startDateStr,
                    dateTo = endDateStr
                ),
                RequestFields(
                    ActivityTypeAPI.LIKED,
                    filters,
                    dateFrom = startDateStr,
                    dateTo = endDateStr
                ),
                RequestFields(
                    ActivityTypeAPI.RE_POSTED,
                    filters,
                    dateFrom = startDateStr,
                    dateTo = endDateStr
                ),
                RequestFields(
                    ActivityTypeAPI.FREE_DOWNLOAD,
                    filters,
                    dateFrom = startDateStr,
                    dateTo = endDateStr
                ),
                RequestFields(
                    ActivityTypeAPI.FOLLOWED,
                    filters,
                    dateFrom = startDateStr,
                    dateTo = endDateStr
                ),
            )
        }
        // Results arrive on the main thread, so both callbacks may touch views directly. On
        // success, state is set to LOADED before the cards are built and the redraw is posted, so
        // the redraw takes the LOADED branch. On error, the cards are cleared and the FAIL state
        // brings the shimmer back.
        StatsRequestsV3.getStatsCount(
            params
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessAndDisposeSingleObserver(
                TAG, "getStats",
                onSuccess = { response ->
                    state = ViewState.LOADED
                    loadStatsAdapter(response, selectedTimeRange, filters)
                    updateSelf()
                }, onError = {
                    Log.e(TAG, "Error: $it")
                    state = ViewState.FAIL
                    statsAdapter.clear()
                    updateView(viewHolder)
                }
            ))
    }

    /**
     * Rebuilds the stat cards from a response. A null response or missing stat data returns before
     * clearing, which leaves earlier cards in place. For example, a track with plays 120, likes
     * null, reposts 3 and downloads 7 yields three cards (plays, reposts and free download), each
     * showing its count as text and as a Long.
     */
    private fun loadStatsAdapter(
        response: StatsCountAPI?,
        selectedTimeRange: TimeRange?,
        filters: MutableList<Filter>
    ) {
        val stats = response ?: return
        val statData = campaign.getStatData(true) ?: return
        statsAdapter.clear()
        // Which cards appear depends on the campaign's item. Tracks and albums get count-based
        // cards, a User gets one follow card, and any other type leaves the adapter empty after
        // the clear.
        val trackOrAlbum = campaign.data
        val isTrack = trackOrAlbum is PromoteTrack
        if (isTrack || trackOrAlbum is PromoteAlbum) {
            // The same object kind is passed to every card built for this item.
            val objectType = if(isTrack) Filter.ObjectType.TRACK else Filter.ObjectType.ALBUM
            // Each metric is added only when its count is present, so a null count skips the card
            // instead of showing zero.
            stats.plays?.count?.let {
                statsAdapter.addItem(
                    getCardStatsFilterHolder(
                        it.toString(),
                        selectedTimeRange,
                        activity,
                        StatsType.PLAYS,
                        it.toLong(),
                        statData = statData,
                        objectType = objectType
                    )
                )
            }
            stats.likes?.count?.let {
                statsAdapter.addItem(
                    getCardStatsFilterHolder(
                        it.toString(),
                        selectedTimeRange,
                        activity,
                        StatsType.LIKES,
                        it.toLong(),
                        statData = statData,
                        objectType = objectType
                    )
                )
            }
            stats.reposts?.count?.let {
                statsAdapter.addItem(
                    getCardStatsFilterHolder(
                        it.toString(),
                        selectedTimeRange,
                        activity,
                        StatsType.REPOST,
                        it.toLong(),
                        statData = statData,
                        objectType = objectType
                    )
                )
            }
            // Free downloads become a card only for tracks, although the count is also requested
            // for albums.
            if(isTrack) {
                stats.downloads?.count?.let {
                    statsAdapter.addItem(
                        getCardStatsFilterHolder(
                            it.toString(),
                            selectedTimeRange,
                            activity,
                            StatsType.FREE_DOWNLOAD,
                            it.toLong(),
                            statData = statData,
                            objectType = objectType
                        )
                    )
                }
            }
        } else if (trackOrAlbum is User) {
            // Unlike the item metrics, a missing follow count becomes 0, so a profile campaign
            // always gets exactly one card.
            val follows = stats.follows?.count ?: 0
            statsAdapter.addItem(
                getCardStatsFilterHolder(
                    follows.toString(),
                    selectedTimeRange,
                    activity,
                    StatsType.FOLLOW,
                    follows.toLong(),
                    statData = statData,
                    objectType = Filter.ObjectType.PROFILE
                )
            )
        }
    }

    /**
     * The redraw happens only if state is still LOADED when the posted block runs, and nothing is
     * posted while activity is null.
     */
    private fun updateSelf() {
        activity?.runOnUiThread {
            if (state == ViewState.LOADED) {
                updateView(viewHolder)
            }
        }
    }

    /**
     * Redraws every part of the item from campaign and state. With no bound holder it returns at
     * once, which keeps late results off detached views.
     */
    private fun updateView(holder: PromoteDetailsHolder.ViewHolder?) {
        if (holder == null) return
        val binding = holder.binding
        val context = binding.root.context
        binding.itemAvatarImageView.updateAvatar(
            avatar = campaign.artwork,
            placeholder = campaign.getPlaceholder(),
            sideSize = R.dimen.promoteCampaignHeaderSize,
            imageFormat = campaign.getFormat()
        )
        // The avatar and status entry are anchored to whichever stats view is shown
        when (state) {
            // The loading, failed and complete states all show the shimmer and hide the stats row.
            // The current constraints are cloned, and only the avatar's bottom and the status
            // entry's top are rewired before applying.
            ViewState.LOADING, ViewState.FAIL, ViewState.COMPLETE -> {
                ConstraintSet().apply {
                    clone(binding.container)
                    clear(binding.itemAvatarImageView.id, ConstraintSet.BOTTOM)
                    connect(
                        binding.itemAvatarImageView.id,
                        ConstraintSet.BOTTOM,
                        binding.shimmerStatsContainer.id,
                        ConstraintSet.TOP
                    )
                    clear(binding.statusPromoteDetailsEntry.id, ConstraintSet.TOP)
                    connect(
                        binding.statusPromoteDetailsEntry.id,
                        ConstraintSet.TOP,
                        binding.shimmerStatsContainer.id,
                        ConstraintSet.BOTTOM
                    )
                    applyTo(binding.container)
                }
                binding.statsRecyclerView.visibility = View.GONE
                binding.shimmerStatsContainer.visibility = View.VISIBLE
            }
            ViewState.LOADED -> {
                ConstraintSet().apply {
                    clone(binding.container)
                    clear(binding.itemAvatarImageView.id, ConstraintSet.BOTTOM)
                    connect(
                        binding.itemAvatarImageView.id,
                        ConstraintSet.BOTTOM,
                        binding.statsRecyclerView.id,
                        ConstraintSet.TOP
                    )
                    clear(binding.statusPromoteDetailsEntry.id, ConstraintSet.TOP)
                    connect(
                        binding.statusPromoteDetailsEntry.id,
                        ConstraintSet.TOP,
                        binding.statsRecyclerView.id,
                        ConstraintSet.BOTTOM
                    )
                    applyTo(binding.container)

                }
                binding.shimmerStatsContainer.visibility = View.GONE
                // The adapter and a new horizontal layout manager are assigned on each LOADED
                // redraw, so the row shows whatever loadStatsAdapter last produced.
                with(binding.statsRecyclerView) {
                    adapter = statsAdapter
                    layoutManager =
                        LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
                    visibility = View.VISIBLE
                }
            }
            else -> {}
        }
        // The text entries below are filled on every redraw, whatever the stats state.
        binding.statusPromoteDetailsEntry.updateTexts(
            TranslationsR.string.lb_status, campaign.status.getTitleRes().idToString(context),
            valueColor = campaign.getStatusDrawableColor()
        )
        binding.impressionsPromoteDetailsEntry.updateTexts(
            TranslationsR.string.lb_impressions, campaign.getImpressionsShortText()
        )
        binding.startDatePromoteDetailsEntry.updateTexts(
            TranslationsR.string.lb_start, campaign.getStartDateText()
        )
        binding.endDatePromoteDetailsEntry.updateTexts(
            TranslationsR.string.lb_finish, campaign.getEndDateText(context)
        )
        binding.budgetPerDayPromoteDetailsEntry.updateTexts(
            TranslationsR.string.lb_budget_per_day, campaign.budgetPerDay.amount.toMoneyFormat(campaign.getCurrency())
        )
        // The total budget is optional. Visibility is set in both cases because a recycled view
        // may still carry the value from an earlier bind.
        val budgetInTotal = campaign.getBudgetInTotal()
        with(binding.budgetInTotalPromoteDetailsEntry) {
            if (budgetInTotal == null) {
                visibility = View.GONE
                return@with
            }
            visibility = View.VISIBLE
            updateTexts(
                TranslationsR.string.lb_budget_in_total, budgetInTotal.amount.toMoneyFormat(campaign.getCurrency())
            )
        }
        binding.spentPromoteDetailsEntry.updateTexts(
            TranslationsR.string.lb_spent, campaign.getSpentAmountText()
        )
    }
}
