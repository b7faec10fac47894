/*
 * Shows a searchable list of the user's videos, with an "add video" row at the top that opens
 * PostVideoFragment. The query in superParams seeds VideosStore, and the base class also reaches
 * that store through dataStore. getData fetches one result on the main thread and turns each
 * VideoReview into a VideoPickerHolder row. onCreate puts the header row at position 0, so
 * showMessage inserts the empty-state placeholder at position 1, below it.
 */
package com.galvoto.content.videos.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.galvoto.content.videos.holders.AddVideoItemHolder
import com.galvoto.content.videos.holders.VideoPickerHolder
import com.galvoto.content.videos.models.VideoReview
import com.galvoto.content.videos.stores.VideosStore
import com.galvoto.designsystem.R
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.Placeholder
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.videos.VideosRequestsApollo
import com.galvoto.views.decorations.ItemLineBetweenDecorator
import com.galvoto.views.holders.MessagePlaceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class VideosPickerFragment : SearchPickerFragment<VideoReview, VideosRequestsApollo.Params, VideoPickerHolder>() {

    override val propertyName: String = NAME
    override val headerLayoutIDs = arrayOf(AddVideoItemHolder.LAYOUT_ID)

    override val mainLayoutIDs = arrayOf(VideoPickerHolder.LAYOUT_ID)
    /**
     * The initial query has no keyword, page -1 and 20 items per page. This must stay above
     * videosStore, whose initializer reads it. Reassigning superParams later does not change the
     * reference the store already holds.
     */
    override var superParams: VideosRequestsApollo.Params =
        VideosRequestsApollo.Params.build {
            searchKeyword = null
            page = -1
            size = 20
        }

    override var emptyPlaceholder: Placeholder = Placeholder(icon = R.drawable.ic_video_recorder_line_24,
        title = com.galvoto.translations.R.string.txt_no_videos)

    /**
     * Typed as VideosStore, not StoreCallbacks, so that getData can call fetchDataAsyncSingle.
     * dataStore exposes the same instance to the base class.
     */
    private val videosStore = VideosStore(superParams)

    override val dataStore: StoreCallbacks<VideoReview, VideosRequestsApollo.Params> = videosStore
    override val tagName: String = TAG
    override val isPrivate: Boolean = false

    /**
     * Only VideoPickerHolder rows are passed to the line decorator, so the header and placeholder
     * rows are not in this list.
     */
    private val holders = listOf(VideoPickerHolder.ViewHolder::class)

    companion object {

        private const val NAME = "VideosPickerPopup"
        private const val TAG = "VIDEOS_PICKER_FRAG"
        // The title resource goes into the arguments Bundle, which Android keeps when the fragment
        // is recreated.
        fun newInstance(@StringRes titleRes: Int): VideosPickerFragment {
            val fragment = VideosPickerFragment()

            val args = Bundle()
            args.putInt("TITLE_RES_KEY", titleRes)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header is added before any data arrives, which keeps it at index 0. If adapter is
        // still null at this point, no header is added.
        adapter?.addItem(AddVideoItemHolder(::addVideo))
        messagePlaceholder = MessagePlaceHolder(emptyPlaceholder, isFullHeight = true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The decorator gets the holder list, 0 and the padding dimen converted to pixels from the
        // view's context.
        fragmentPullRefresh.disablePullToRefresh()
        fragmentRecyclerView?.let {
            it.addItemDecoration(
                ItemLineBetweenDecorator(
                    it.context,
                    holders,
                    0,
                    com.galvoto.content.R.dimen.videoPaddingLineDecorator.idToDimen(it.context)
                )
            )
        }

    }

    override fun getData() {

        // The fragment itself is passed as the message target to both the success and the error
        // handler.
        val errorMessage = this

        val disposable = videosStore.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                OnSuccessListResponse(
                    adapter,
                    fragmentPullRefresh,
                    dataIds,
                    errorMessage
                ) { list -> list.map { VideoPickerHolder(it) } },
                OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, errorMessage)
            )
        // Disposed together with the composite. If the composite is null, the subscription is not
        // tracked.
        onCreateCompositeDisposable?.add(disposable)

    }


    /**
     * The type check stops repeated calls from stacking placeholders. For example, with only the
     * header present, the placeholder goes in at index 1, the count becomes 2, and items 0 to 1
     * are notified as changed.
     */
    override fun showMessage() {
        adapter?.let { currentAdapter ->
            if (currentAdapter.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) == 0) {
                messagePlaceholder?.let {
                    currentAdapter.addItem(1, it)
                }
            }
            currentAdapter.notifyItemRangeChanged(0, currentAdapter.currentItems.size)
        }
    }

    /**
     * Passed to AddVideoItemHolder as its click action. It does nothing when navigationCallbacks
     * is null.
     */
    fun addVideo() {
        navigationCallbacks?.let {
            it.pushFragment(PostVideoFragment.newInstance(), addToBackStack = true)
        }

    }
}
