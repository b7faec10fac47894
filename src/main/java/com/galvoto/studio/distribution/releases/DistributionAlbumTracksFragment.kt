/*
 * Shows the numbered track list of one album. newInstance puts the album id into the arguments,
 * and onCreate reads it back. onViewCreated attaches the RecyclerView to the adapter and calls
 * getData. getData puts a single loader row in place and fetches the tracks from
 * DistributionStore. On success it fills the list with numbered rows, and on error it shows a
 * toast; the loader is removed in both cases.
 */
package com.galvoto.studio.distribution.releases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.studio.common.fragments.StudioSuperFragment
import com.galvoto.studio.distribution.decorations.DistributionAlbumTrackDecoration
import com.galvoto.studio.distribution.holders.DistributionTrackItemHolder
import com.galvoto.studio.distribution.models.DistributionTrackSimple
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.views.holders.LoaderHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DistributionAlbumTracksFragment : StudioSuperFragment() {

    companion object {
        private const val TAG = "DIST_ALBUM_TRACK_FRAG"
        private const val NAME = "DistributionAlbumTrackListScreen"
        private const val KEY_ALBUM_ID = "ALBUM_ID_KEY"

        /**
         * A null id is allowed here. In that case getData shows the loader but starts no fetch.
         */
        fun newInstance(albumId: String?): DistributionAlbumTracksFragment{
            val args = Bundle()
            args.putString(KEY_ALBUM_ID, albumId)


            val fragment = DistributionAlbumTracksFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private var albumId: String? = null
    var container: CoordinatorLayout? = null
    var recyclerView: RecyclerView? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var adapter: FlexibleAdapter<IFlexible<*>> = FlexibleAdapter(listOf())

    private var distributionStore: DistributionStore = DistributionStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.run {
            setAutoCollapseOnExpand(false)
            setAutoScrollOnExpand(true)
            setAnimateToLimit(Int.MAX_VALUE)
        }

        albumId = arguments?.getString(KEY_ALBUM_ID)

        adapter = FlexibleAdapter(ArrayList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return R.layout.fragment_recycler_view.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById<RecyclerView>(com.galvoto.studio.R.id.fragmentRecyclerView)
        container = view.findViewById<CoordinatorLayout>(com.galvoto.studio.R.id.fragmentRecyclerViewContainer)

        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host's callbacks do not implement
        // ActionBarCallbacks.
        mainCallbacks?.run {
            (this as ActionBarCallbacks).setNavigationTitle(com.galvoto.translations.R.string.lb_tracks.idToString(context))
        }

        container?.run {
            setBackgroundResource(com.galvoto.studio.R.color.appFill01BackgroundColor)
        }

        recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            // The same dimension is applied to the top and bottom. With clipToPadding false, rows
            // scroll through the padding instead of being cut off at it.
            setPadding(0,
                    com.galvoto.onboarding.R.dimen.distributionTrackRecyclerViewPadding.idToDimen(context).toInt(),
                    0,
                    com.galvoto.onboarding.R.dimen.distributionTrackRecyclerViewPadding.idToDimen(context).toInt())
            clipToPadding = false

            // The qualified this is needed because inside run, a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@DistributionAlbumTracksFragment.adapter

            addItemDecoration(DistributionAlbumTrackDecoration(context))
        }

        getData()
    }

    private fun getData(){
        showLoader()

        albumId?.let{
            val disposable = distributionStore.fetchAlbumTracks(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    populateScreen(it)
                    hideLoader()
                }, {
                    ToastMessageManager.instance.showMessage(
                        context, view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                    )
                    hideLoader()
                })
            // The subscription is kept in the superclass's composite only when that composite is
            // non-null.
            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    private fun showLoader(){
        adapter?.run {
            // Clearing first makes the loader the only row, at position 0.
            clear()
            val loader = LoaderHolder(com.galvoto.studio.R.color.appFill01BackgroundColor)
            addItem(0, loader)
            notifyItemChanged(0)
        }
    }

    private fun hideLoader(){
        adapter?.run {
            // Removes rows by the loader's layout id and leaves any track rows in place.
            removeItemsOfType(LoaderHolder.LAYOUT_ID)
            notifyItemChanged(0)
        }
    }

    private fun populateScreen(listDistributionTrack: List<DistributionTrackSimple>){
        adapter.run {
            listDistributionTrack.forEachIndexed { index, distributionTrack ->
                addItem(DistributionTrackItemHolder(index + 1, distributionTrack))
            }
            notifyItemRangeChanged(0, this.currentItems.size)
        }
    }
}
