/*
 * Loads published Content ID tracks and the list of DSPs, then shows them as a static list of
 * three panels, and recolors the toolbar and status bar as the list scrolls. onCreate remembers
 * whether the toolbar line was visible, hides it and calls getData. getData waits for both
 * fetches, then builds the panels through setScreen and starts one count request per DSP through
 * getDataForEachStore, which writes each count into the graph panel in place. A scroll listener
 * keeps a running vertical offset in overallYScroll and passes it to
 * updateToolbarWhenIsFullScreenMode, and onStop puts the toolbar line and colors back.
 */
package com.galvoto.contentid.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.contentid.holders.StatsStorePanelHolder
import com.galvoto.contentid.holders.StorePanelHolder
import com.galvoto.contentid.holders.TrackContentIdPanelCardHolder
import com.galvoto.contentid.models.ContentIdStatsData
import com.galvoto.contentid.models.ContentIdStoreParams
import com.galvoto.contentid.models.ContentIdStoreStatsData
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.models.StoreGraphData
import com.galvoto.contentid.models.StoreGraphDataItem
import com.galvoto.contentid.models.TrackContentIdStatsData
import com.galvoto.contentid.store.ContentIdTracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.isUsingNightModeResources
import com.galvoto.global.extensions.ChangeColorWithOther
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setStatusBarColorInt
import com.galvoto.global.extensions.setStatusBarColorRes
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.global.models.ColorRGB
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.content_id.ContentIdTrackStatus
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.core.Single

class UgcMonetizationEarningsFragment : StaticListFragment() {
    companion object {
        private const val NAME = "UGCMonetizationEarningsScreen"
        private const val TAG = "UGC_MONETIZATION_EARNINGS_FRAGMENT"

        fun newInstance(): UgcMonetizationEarningsFragment {
            return UgcMonetizationEarningsFragment()
        }
    }

    /**
     * Toolbar line visibility captured in onCreate before it is hidden, so onStop can restore the
     * same state.
     */
    var isToolbarLineVisibleBefore: Boolean = false
    /**
     * Running sum of vertical scroll deltas, forced back to 0 whenever the list reaches its top.
     */
    private var overallYScroll = 0
    private var studioMainActivityCallbacks: StudioMainActivityCallbacks? = null
    override val isPrivate: Boolean = false
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.PULL_REFRESH

    /**
     * Scroll offset above which updateToolbarWhenIsFullScreenMode stops recoloring; by then the
     * toolbar alpha has long reached 0, which happens at 605.
     */
    private var updateColorHeight = 1500

    private var contentIdTracks: List<ContentIdTrack> = emptyList()
    private var dspList: List<ContentIdDsp> = emptyList()

    /**
     * The tracks query asks for 5 items with only the published status filter.
     */
    private var params = ContentIdStoreParams.build {
        size = 5

        filters = mutableMapOf(
            ContentIdTrackStatus.PUBLISHED.queryName to ContentIdTrackStatus.PUBLISHED.queryValue,
        )
    }
    private var store = ContentIdTracksStore(params)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity does not implement StudioMainActivityCallbacks this is null, and every
        // toolbar-line call below is skipped.
        studioMainActivityCallbacks = activity as? StudioMainActivityCallbacks

        isToolbarLineVisibleBefore = studioMainActivityCallbacks?.isToolbarLineVisible() ?: false

        studioMainActivityCallbacks?.showToolbarLine(View.GONE)
        // Sets the store's filter map to the single published filter before loading, so the
        // fetches in getData use it.
        store.params?.apply {
            filters = mutableMapOf(
                ContentIdTrackStatus.PUBLISHED.queryName to ContentIdTrackStatus.PUBLISHED.queryValue,
            )
        }

        // Loading starts in onCreate, not onViewCreated, so a recreated view does not trigger
        // another fetch.
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(
            title = idToString(
                id = R.string.lb_content_id_and_more,
                context = context
            )
        )

        // The layout is PULL_REFRESH, but refreshing is turned off for this screen.
        fragmentPullRefresh?.disablePullToRefresh()

        fragmentRecyclerView?.apply {
            adapter = this@UgcMonetizationEarningsFragment.adapter
            layoutManager = LinearLayoutManager(context)
            setBackgroundColor(
                com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context)
            )
        }

        fragmentRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                overallYScroll += dy
                // canScrollVertically(-1) is false only at the top, so resetting here keeps the
                // summed deltas from drifting away from 0.
                if (!recyclerView.canScrollVertically(-1)) {
                    overallYScroll = 0
                }
                updateToolbarWhenIsFullScreenMode(overallYScroll)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // A stored offset above 1500 would hit the early return and leave the toolbar unchanged,
        // so it is capped to 1400; for example, 2000 becomes 1400, which gives alpha 0 and the
        // dark-variant arrow.
        updateToolbarWhenIsFullScreenMode(
            if (overallYScroll > updateColorHeight) updateColorHeight - 100 else overallYScroll
        )

        studioMainActivityCallbacks?.showToolbarLine(View.GONE)
    }

    /**
     * Undoes the screen's toolbar changes when it leaves the foreground: line visibility, status
     * bar color and toolbar color.
     */
    override fun onStop() {
        super.onStop()
        if (isToolbarLineVisibleBefore) {
            studioMainActivityCallbacks?.showToolbarLine(View.VISIBLE)
        } else {
            studioMainActivityCallbacks?.showToolbarLine(View.GONE)
        }
        activity?.window?.setStatusBarColorRes(
            context = context,
            res = com.galvoto.global.R.color.appFill01BackgroundColor
        )

        mainCallbacks?.resetToolbarColor()
    }

    /**
     * Height is the scroll offset in pixels; from it come the bar color, the title color blend and
     * the arrow icon.
     */
    private fun updateToolbarWhenIsFullScreenMode(height: Int) {
        val textColorLight = ColorRGB(255, 255, 255)
        val textColorDark = ColorRGB(0, 0, 0)

        // In night mode both text colors are white, so the title stays white; in day mode it moves
        // toward black.
        val whiteIcon = if (isUsingNightModeResources) {
            textColorLight
        } else {
            textColorDark
        }

        // The return comes after the colors are built but before anything is applied, so offsets
        // above 1500 leave the last colors in place.
        if (height > updateColorHeight) return

        val startChangeHeight = 450
        // Past 550 pixels the toolbar is nearly transparent, so the arrow switches from the white
        // drawable to the design-system one.
        val navDraw = if (height > 550) {
            com.galvoto.designsystem.R.drawable.ic_arrow_narrow_left_line_24
        } else {
            com.galvoto.global.R.drawable.ic_arrow_narrow_left_line_white_24
        }

        // The status bar and the toolbar get the same color with the same arguments, so they fade
        // together.
        activity?.window?.setStatusBarColorInt(
            getToolbarColor(
                height,
                350,
                31,
                108,
                255
            )
        )
        // ChangeColorWithOther gets the offset, the 450 start threshold, white and the
        // mode-dependent target color for the title text.
        mainCallbacks?.updateToolbarColor(
            getToolbarColor(
                height,
                350,
                31,
                108,
                255
            ),
            ChangeColorWithOther(
                height,
                startChangeHeight,
                textColorLight,
                whiteIcon
            )
        )
        mainCallbacks?.updateToolbarNavigationIcon(navDraw)
    }

    // Alpha stays opaque up to scapeValue, then fades out over the next 255 pixels of scroll
    private fun getToolbarColor(
        height: Int,
        scapeValue: Int,
        red: Int,
        blue: Int,
        green: Int
    ): Int {
        return Color.argb(
            if (height > scapeValue) {
                if (height > scapeValue + 255) {
                    0
                } else {
                    // Worked example with scapeValue 350: height 400 gives alpha 255 - 50 = 205,
                    // and height 605 gives 0.
                    255 - (height - scapeValue)
                }
            } else {
                255
            }, red, blue, green
        )
    }

    /**
     * Shows the loader, then loads tracks and DSPs together; if either fetch fails, the loader is
     * removed and an error toast is shown instead of building the list.
     */
    fun getData() {
        addLoader()

        // zip emits only after both Singles succeed, pairing the tracks with the DSP list; if
        // either fails, the pair is not emitted and the error branch runs.
        val disposable = Single.zip(
            store.fetchDataAsyncSingle(),
            store.getContentIdDsp(),
        ) { tracks, dsp ->
            tracks to dsp
        }

        disposable.addSubscribe(
            compositeDisposable = onCreateCompositeDisposable,
            consumer = {
                contentIdTracks = it.first
                dspList = it.second
                removeLoader()
                getDataForEachStore()
                setScreen()
            },
            error = {
                removeLoader()
                ToastMessageManager.instance.showMessage(
                    context = context,
                    view = view,
                    messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            }
        )
    }

    private fun getDataForEachStore() {
        // One request per DSP, filtered by that DSP plus the published status, so each count
        // covers that store's published tracks.
        dspList.forEach { dsp ->
            val params = mutableMapOf(
                dsp.queryName to dsp.queryValue,
                ContentIdTrackStatus.PUBLISHED.queryName to ContentIdTrackStatus.PUBLISHED.queryValue
            )

            // When a count arrives, the graph panel is looked up among the adapter's current
            // items. The count is dropped if the panel is missing. Otherwise the graph value whose
            // id matches the DSP is set, and only that adapter row is redrawn.
            store.getStoreDataSize(params)
                .addSubscribe(
                    compositeDisposable = onCreateCompositeDisposable,
                    consumer = { number ->
                        val num = number.toInt()
                        val graphStatsStorePanel = (adapter as? FlexibleAdapter<*>)
                            ?.currentItems
                            ?.firstOrNull { it is StatsStorePanelHolder }
                            ?.let { it as StatsStorePanelHolder }
                            ?: return@addSubscribe

                        graphStatsStorePanel.model.graphValues
                            .firstOrNull { it.id == dsp.id }
                            ?.let { it.value = num.toFloat() }

                        (adapter as? FlexibleAdapter<*>)
                            ?.let { flexible ->
                                flexible.notifyItemChanged(
                                    flexible.getGlobalPositionOf(
                                        graphStatsStorePanel
                                    )
                                )
                            }
                    },
                    error = {
                        Log.d(TAG, it.getLocalizedMessage(context))
                    }
                )
        }
    }

    /**
     * Builds one graph entry per DSP with value 0; getDataForEachStore later fills the values by
     * matching id. A missing color falls back to appPrimaryColor and a missing title to an empty
     * string.
     */
    private fun getStoreGraphData(): StoreGraphData {
        return StoreGraphData(
            dspList.map {
                StoreGraphDataItem(
                    value = 0f,
                    colorRes = it.internalDspId?.getColorRes() ?: com.galvoto.global.R.color.appPrimaryColor,
                    title = it.title ?: "",
                    id = it.id
                )
            }
        )
    }

    /**
     * Appends the panels in a fixed order: graph, per-store panel, then tracks card. Because
     * addItem appends, each call adds another set after any rows already there.
     */
    private fun setScreen() {
        adapter.apply {
            addItem(
                StatsStorePanelHolder(
                    storeGraphData = getStoreGraphData()
                )
            )

            addItem(
                StorePanelHolder(
                    contentIdStoreStatsData = dspList.map {
                        ContentIdStoreStatsData(
                            contentIdDsp = it
                        )
                    },
                    mainActivityCallbacks = mainCallbacks
                )
            )

            // Although the query asks for 5 tracks, the card shows at most the first 4, each with
            // empty stats data.
            addItem(
                TrackContentIdPanelCardHolder(
                    mainActivityCallbacks = mainCallbacks,
                    list = (if (contentIdTracks.size > 4) contentIdTracks.subList(
                        0,
                        4
                    ) else contentIdTracks).map {
                        TrackContentIdStatsData(
                            contentIdTrack = it,
                            contentIdStatsData = ContentIdStatsData()
                        )
                    }.toList()
                )
            )
        }
    }
}
