/*
 * Shows a read-only list of videos related to one track, whose id arrives in the fragment
 * arguments. onCreate starts the load through TracksStore, and the RxJava result is observed on
 * the main thread and replaces the adapter contents with VideoItemHolder rows. A loader covers the
 * wait, and an error toast reports failures. onViewCreated adds vertical padding and a divider
 * decoration to the list, and the title goes to whichever navigation host is present.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.tracks.dialogs.holders.VideoItemHolder
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.views.decorations.ItemLineBetweenDecorator

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class RelatedVideosFragment : StaticListFragment() {
    private var callbacks: CreateTrackCallbacks? = null
    private val trackStore = TracksStore()

    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayout: Layouts? = Layouts.SIMPLE
    /**
     * Holder types that the divider decorator in onViewCreated works with.
     */
    private val holders = listOf(VideoItemHolder.ViewHolder::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? CreateTrackCallbacks

        super.onCreate(savedInstanceState)

        // Loading starts here, before the view is created, so the request is already running when
        // the list appears.
        this.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setToolbar()

        // The top and bottom get the default app margin, while the left and right stay at zero.
        fragmentRecyclerView?.let { recyclerView ->
            R.dimen.appDefaultMargins.idToDimen(recyclerView.context).let { paddingSize ->
                recyclerView.setPadding(0, paddingSize, 0, paddingSize)
            }
            recyclerView.addItemDecoration(
                    ItemLineBetweenDecorator(
                            recyclerView.context,
                            holders,
                            0,
                            com.galvoto.content.R.dimen.videoPaddingLineDecorator.idToDimen(recyclerView.context)
                    )
            )
        }
    }

    private fun getData() {
        // With no track id, as from newInstance(null), nothing is requested and no loader is
        // shown.
        arguments?.getString(TRACK_ID_KEY)?.run {
            this@RelatedVideosFragment.addLoader()

            val disposable = this@RelatedVideosFragment.trackStore.getRelatedVideosForTrackDetails(this@run)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ relatedVideos ->
                        this@RelatedVideosFragment.adapter?.let { adapter ->
                            adapter.clear()
                            // Existing rows are cleared first so a repeated load replaces the list
                            // instead of appending to it; the new rows are inserted from position
                            // 0.
                            adapter.addItems(0, relatedVideos.videos.map { video -> VideoItemHolder(video, marginSpace = com.galvoto.content.R.dimen.videoRelatedVideoListPadding) })
                        }
                        this@RelatedVideosFragment.removeLoader()
                    }, { error ->
                        ToastMessageManager.getInstance().showMessage(
                                this@RelatedVideosFragment.context,
                                this@RelatedVideosFragment.view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder()
                                        .setTitle(error.getLocalizedMessage(this@RelatedVideosFragment.context))
                        )
                        // Both the success and the error branch remove the loader added above.
                        this@RelatedVideosFragment.removeLoader()
                    })
            // Kept in onCreateViewCompositeDisposable when that container exists, so the
            // subscription can be disposed with the others held there.
            this@RelatedVideosFragment.onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    private fun setToolbar() {
        // Prefers the navigation host's toolbar title; only when navigationCallbacks is null does
        // the title go to mainCallbacks as a navigation title.
        navigationCallbacks?.let { callbacks ->
            callbacks.setToolbarTitle(com.galvoto.translations.R.string.lb_related_videos.idToString(context))
        } ?: super.mainCallbacks?.let { callbacks ->
            callbacks.setNavigationTitle(com.galvoto.translations.R.string.lb_related_videos.idToString(context))
        }
    }

    companion object {
        private const val NAME = "CreateTrackRelatedVideosPopup"
        private const val TAG = "RELATED_VIDEOS_DIA_FRAG"
        private const val TRACK_ID_KEY = "KEY_TRACK_ID"

        /**
         * The id may be null; it is stored under TRACK_ID_KEY, where getData reads it back.
         */
        fun newInstance(id: String?): RelatedVideosFragment {
            return RelatedVideosFragment().apply {
                arguments = Bundle().apply {
                    putString(TRACK_ID_KEY, id)
                }
            }
        }
    }
}
