/*
 * Lists every stats item for one filter. onCreate reads the arguments, sets the item click
 * handler, fills the request fields and starts the fetch, in that order. Results go into an
 * adapter that exists before the view does. onViewCreated attaches that adapter to the
 * RecyclerView. A tap publishes the title and the item's data on a shared subject and dismisses
 * the screen; a failed fetch also dismisses it and shows an error toast.
 */
package com.galvoto.studio.stats.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.stats.StatsRequestsV3
import com.galvoto.api.stats.models.ActivityTypeAPI
import com.galvoto.api.stats.models.Filter
import com.galvoto.api.stats.models.RequestFields
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.R
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToLayout
import com.galvoto.models.stats.ActivityType
import com.galvoto.studio.common.decorations.GenericListItemDecoration
import com.galvoto.studio.stats.StatsProperties
import com.galvoto.studio.stats.holders.StatsItemDataHolder
import com.galvoto.studio.stats.models.StatsData
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.studio.stats.store.StatsStore
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.subjects.PublishSubject

class FilterShowAllFragment : SuperFragment() {

    companion object {
        /**
         * The bundle should carry the keys that onCreate reads.
         */
        fun newInstance(bundle: Bundle?): FilterShowAllFragment {
            val fragment = FilterShowAllFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val NAME = "FilterShowAllScreen"
        private const val TAG = "STATS_PICKER_FRAG"
        /**
         * The subject lives in the companion, so every instance emits on the same stream; as a
         * PublishSubject, it gives subscribers only the items sent after they subscribe.
         */
        val onFilterShowAll: PublishSubject<Pair<String, StatsData<StatsProperties>>> =
                PublishSubject.create()
    }

    override val tagName get() = TAG
    override val propertyName: String get() = NAME

    private var recyclerView: RecyclerView? = null
    /**
     * The adapter is created with the fragment, because getData can deliver items in onCreate,
     * before any RecyclerView exists.
     */
    private var adapter = FlexibleAdapter<StatsItemDataHolder>(emptyList())
    private val statsStore = StatsStore()
    private var timeRange = TimeRange()

    private var activityType = ActivityType.NONE
    private var filterList = emptyList<Filter>()
    private var title: String = ""
    /**
     * Starts with the PLAYED activity; onCreate then replaces the activity and the other request
     * fields.
     */
    var params: StatsRequestsV3.Params? = StatsRequestsV3.Params.build {
        requestFields = RequestFields(ActivityTypeAPI.PLAYED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to a default TimeRange, an empty filter list or an empty title.
        arguments?.apply {
            activityType = ActivityType.initWith(getString("LICENSE_ID_KEY"))
            timeRange = getParcelable("TIME_RANGE_KEY") ?: TimeRange()
            filterList = getParcelableArrayList("FILTERS_KEY") ?: emptyList()
            title = getString("LABEL_KEY") ?: ""
        }

        // Returns true only when an item exists at the position; the title and data are published
        // before the dismiss call.
        adapter.mItemClickListener =
                FlexibleAdapter.OnItemClickListener { _, position ->
                    val data = adapter.getItem(position)
                    if (data != null) {
                        onFilterShowAll.onNext(Pair(title, data.model))
                        navigationCallbacks?.dismissNavFragment()
                        return@OnItemClickListener true
                    }
                    return@OnItemClickListener false
                }


        params?.requestFields?.apply {

            fromDate = timeRange.fromDate
            // The request size is fixed at 20.
            size = 20
            toDate = timeRange.toDate
            // Copied into a new mutable list, so the request does not share the argument list.
            filters = filterList.toMutableList()
            activity = ActivityTypeAPI.initWith(activityType.name)
            // TODAY and YESTERDAY are fetched per hour; every other time set is fetched per day.
            unit = when (timeRange.timeSet) {
                TimeRangeSet.TODAY, TimeRangeSet.YESTERDAY -> RequestFields.StatsUnit.HOUR
                else -> RequestFields.StatsUnit.DAY
            }
        }
        navigationCallbacks?.setToolbarTitle(title)


        // The fetch runs here rather than in onViewCreated, and the adapter keeps the results
        // until the view attaches it.
        getData()
    }

    private fun getData() {

        params?.let {

            addSubscribe(
                    statsStore.getIndividualStatsData(title, context, it),
                    onCreateViewCompositeDisposable,
                    fun(dataResult: List<StatsData<StatsProperties>>) {
                        // New holders are inserted at position 0, ahead of any items already in
                        // the adapter, and each one carries this screen's activityType.
                        adapter.addItems(
                                0,
                                dataResult.map { data ->
                                    StatsItemDataHolder(data, activityType = activityType)
                                })
                    },
                    fun(err) {
                        // On error the screen closes first, then the toast shows the error's
                        // localized message.
                        navigationCallbacks?.dismissNavFragment()
                        ToastMessageManager.getInstance().showMessage(
                                context,
                                activity?.getCoordinatorLayout(),
                                ToastMessageBuilderHelper.getErrorMessageBuilder()
                                        .setTitle(err.getLocalizedMessage(context))
                        )
                    }
            )
        }


    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return R.layout.fragment_recycler_view.idToLayout(
                inflater, container, false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The RecyclerView id comes from the studio module's R, while the layout comes from the
        // fragments module's R.
        recyclerView = view.findViewById(com.galvoto.studio.R.id.fragmentRecyclerView)
        super.onViewCreated(view, savedInstanceState)

        recyclerView?.apply {

            addItemDecoration(
                    GenericListItemDecoration(
                            context,
                            com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context)
                    )
            )
            layoutManager = LinearLayoutManager(context)
            // The this@ qualifier is needed because, inside apply, a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@FilterShowAllFragment.adapter
        }
    }


}
