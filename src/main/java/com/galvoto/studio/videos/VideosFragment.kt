/*
 * Shows a paged list of videos and lets the user search it, reorder it and toggle a video's
 * featured flag. Pages come from VideosRequests.getVideos through getData, which is triggered by
 * endless scrolling and pull-to-refresh. getData reads the shared superParams, whose page and
 * searchKeyword the search methods reset. The menu and inflater saved in onCreateOptionsMenu are
 * reused to switch the toolbar between the normal, sorting and search layouts, and isSorting is
 * copied into every row. Created, updated, deleted and toggle events arrive through main-thread
 * subscriptions kept in compositeDisposable, which exists only between onViewCreated and
 * onDestroyView.
 */
package com.galvoto.studio.videos

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.models.Placeholder
import com.galvoto.studio.R
import com.galvoto.studio.videos.api.VideosRequests
import com.galvoto.studio.videos.api.request.SortVideos
import com.galvoto.studio.videos.dialogs.DeleteVideoDialogFragment
import com.galvoto.studio.videos.dialogs.PostVideoFragment
import com.galvoto.studio.videos.dialogs.VideosNavDialogFragment
import com.galvoto.studio.videos.holders.VideoItemHolder
import com.galvoto.studio.videos.models.Video
import com.galvoto.studio.videos.sheets.VideoMoreOptionsSheetFragment
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.translations.R as TranslationsR

@Deprecated("Remove after  Refactor")
class VideosFragment : FilteredFragment<Video, VideosRequests.Params>(),
    View.OnClickListener {
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(VideoItemHolder.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.PULL_REFRESH_PLUS
    /**
     * Shared, mutable request params, starting at page 0, size 20 and retrieve ALL. getData reads
     * them, and searchVideo and resetParams rewrite searchKeyword and page in place.
     */
    override var superParams: VideosRequests.Params? = VideosRequests.Params.build(SuperParamsBuilder)
    /**
     * A single loader row, reused for endless scrolling. cancelSearch and searchVideo add it back
     * after clearing the list.
     */
    private val loader = LoaderHolder()

    /**
     * The current mode. VideoItemsMapper reads it when building new rows, and notifyListChange
     * copies it into rows already shown.
     */
    var isSorting = false
    /**
     * Set by onCreateOptionsMenu. While it is null, the draw methods and setSearchToolbar leave
     * the toolbar untouched.
     */
    private var menu: Menu? = null
    private var inflater: MenuInflater? = null
    /**
     * Holds the created, toggle, deleted and updated subscriptions. It is null outside the view's
     * lifetime, so add calls made then do nothing.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var searchDisposable: Disposable? = null
    private var focusDisposable: Disposable? = null
    /**
     * A scratch list of video ids that setVideosList refills before each sort request.
     */
    private val videosList: MutableList<Int> = mutableListOf()

    companion object {
        private const val TAG = "VIDEOS_FRAG"
        private const val NAME = "VideosScreen"
        fun newInstance() = VideosFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called, and that call stores the menu the mode
        // switches depend on.
        setHasOptionsMenu(true)

        this.adapter = GalvoToAdapter(ArrayList())
        adapter?.apply {
            setLoadingMoreAtStartUp(true)
            // More items load once scrolling comes within 10 rows of the end. The fragment
            // receives the callback and shows the loader row meanwhile.
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@VideosFragment, loader)

            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                val holder = (adapter?.getItem(position) as? VideoItemHolder)
                // Only the row container and its more-options button open the options sheet.
                // Returning true marks the click as handled; any other view, or a row that isn't a
                // video, falls through to false.
                if (view.id in listOf(R.id.videoItemContainer, R.id.videoItemMoreOptionsButton)) {
                    holder?.model?.also { video ->
                        val videoMoreOptionsSheetFragment =
                            VideoMoreOptionsSheetFragment.newInstance(video)
                        mainCallbacks?.showBottomSheet(videoMoreOptionsSheetFragment)
                        return@OnItemClickListener true
                    }
                }
                return@OnItemClickListener false
            }
        }

        // The generic empty-list text is formatted with the lowercased videos label.
        val noVideos = TranslationsR.string.txt_default_empty_placeholder.idToString(context)
            .format(TranslationsR.string.lb_videos.idToString(context).lowercase())
        messagePlaceholder = MessagePlaceHolder(
            Placeholder(
                icon = DesignSystemR.drawable.ic_video_recorder_line_24,
                title = TranslationsR.string.txt_no_videos_uploaded_message,
                subtitleString = noVideos
            ),
            isFullHeight = true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(getString(TranslationsR.string.lb_videos))
        with(fragmentRecyclerView) {
            // Every access uses a safe call, so a missing recycler view skips both assignments.
            this?.layoutManager = LinearLayoutManager(this?.context)
            this?.adapter = this@VideosFragment.adapter
        }
        fragmentPullRefresh?.enablePullToRefresh(this)
        // Must be created before the four add calls below; otherwise their
        // compositeDisposable?.add would do nothing and the subscriptions would not be disposed
        // with the view.
        compositeDisposable = CompositeDisposable()
        addVideoCreatedObservable()
        addToggleFeaturedVideoObservable()
        addVideoDeletedObservable()
        addVideoUpdatedObservable()
    }

    override fun onDestroyView() {
        searchDisposable?.dispose()
        focusDisposable?.dispose()
        // Disposed and then set to null; onViewCreated creates a fresh one when the view is
        // rebuilt.
        compositeDisposable?.dispose()
        compositeDisposable?.clear()
        compositeDisposable = null
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Opens the navigation dialog and reports the button as handled. It returns true even when
     * mainCallbacks is null.
     */
    override fun handleCreateNavigationButton() = with(mainCallbacks) {
        this?.showFragment(VideosNavDialogFragment.newInstance())
        true
    }

    override fun getData() {
        // Without params, no request is made.
        val params = superParams ?: return
        // Read when the request is built, and used by the success handler to decide whether to
        // scroll to the top.
        val isFirstPage = params.page == 0
        val editText = menu?.findItem(FragmentsR.id.actionSearchBar)
            ?.actionView?.findViewById<EditText>(FragmentsR.id.searchBarEditText)
        VideosRequests.getVideos(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videos ->
                fragmentPullRefresh?.stopRefreshing()
                // Both outcomes stop the refresh spinner and remove loader rows before the list or
                // the error is shown.
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
                // handleSuccess receives the mapper, which turns each Video into a VideoItemHolder
                // in the current mode.
                handleSuccess(videos, VideoItemsMapper(this))
                // After a successful first-page load the list jumps back to the top, then every row is
                // rebound.
                if (isFirstPage) fragmentRecyclerView?.layoutManager?.scrollToPosition(0)
                adapter?.notifyItemRangeChanged(0, adapter?.currentItems?.size ?: 0)
            }, {
                fragmentPullRefresh?.stopRefreshing()
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
                // The Throwable is wrapped in an Exception before it reaches handleError.
                handleError(Exception(it))
            })
            .also { onCreateViewCompositeDisposable?.add(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu and inflater are kept so later mode switches can clear and re-inflate the
        // toolbar.
        this.menu = menu
        this.inflater = inflater
        adapter?.apply {
            // Drag reordering, by long press or by handle, is enabled only in sorting mode.
            setLongPressDragEnabled(isSorting)
            setHandleDragEnabled(isSorting)
        }
        // Rebuilding the menu redraws whichever mode is active, so sorting mode survives a menu
        // rebuild.
        if (isSorting) drawSortingScreen()
        else drawNormalScreen()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.actionSort -> {
            // Enters sorting mode: drag is turned on, then the toolbar is redrawn and every row
            // receives the new flag.
            isSorting = true
            adapter?.apply {
                setLongPressDragEnabled(isSorting)
                setHandleDragEnabled(isSorting)
            }
            drawSortingScreen()
            true
        }
        R.id.actionCreate -> {
            // The row order is sent before leaving sorting mode. The request runs asynchronously
            // and the mode switches without waiting for it, so a failure only shows a toast while
            // the rows keep their dragged order.
            saveSort()
            isSorting = false
            adapter?.apply {
                setLongPressDragEnabled(isSorting)
                setHandleDragEnabled(isSorting)
            }
            drawNormalScreen()
            true
        }
        FragmentsR.id.actionSearch -> {
            // Replaces the toolbar with the search bar.
            setSearchToolbar()
            true
        }
        else -> false
    }

    private fun addVideoCreatedObservable() {
        PostVideoFragment.onVideoCreated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { video ->
                activity?.runOnUiThread {
                    adapter?.apply {
                        // New videos go to the top, their id recorded so a later page doesn't list them
                        // again. The empty placeholder is removed so it isn't shown beside a real row.
                        addNewItemOnTop(0, video) { VideoItemHolder(it, isSorting) }
                        if (getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) > 0) {
                            removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
                        }
                        notifyItemRangeChanged(0, adapter?.currentItems?.size ?: 0)
                    }
                }
            }.also { compositeDisposable?.add(it) }
    }

    private fun addToggleFeaturedVideoObservable() {
        VideoMoreOptionsSheetFragment.toggleFeaturedVideo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { video -> toggleFeatured(video) }
            .also { compositeDisposable?.add(it) }
    }

    private fun toggleFeatured(video: Video?) {
        // A null video from the sheet is ignored.
        video ?: return
        // The flag is flipped locally before the request is sent. A null flag counts as false, so
        // it becomes true; if the request then fails, ToggleFeaturedErrorConsumer sets it back to
        // false, not to null.
        val isFeature = video.details.isFeatured ?: false
        video.details.isFeatured = !isFeature

        // Built after the flip, so the params are read from the already changed video.
        val updateVideo =
            VideosRequests.Params.build(ToggleFeaturedParamsBuilder(video))
        VideosRequests.updateVideo(updateVideo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                adapter?.apply {
                    // On success, the row holding this same video is rebound to show its new
                    // state. The lookup uses model equality, and if no row matches, nothing is
                    // rebound.
                    if (getItemCountOfTypes(VideoItemHolder.LAYOUT_ID) > 0) {
                        val videoItem: VideoItemHolder? = currentItems
                            .filterIsInstance<VideoItemHolder>()
                            .firstOrNull { item -> item.model == video }
                        videoItem?.also {
                            notifyItemChanged(getGlobalPositionOf(it))
                        }
                    }
                }
            }, ToggleFeaturedErrorConsumer(video, isFeature, this))
            .also { onCreateCompositeDisposable?.add(it) }
    }

    private fun addVideoUpdatedObservable() {
        PostVideoFragment.onVideoUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { video ->
                adapter?.apply {
                    if (getItemCountOfTypes(VideoItemHolder.LAYOUT_ID) > 0) {
                        val videoItem: VideoItemHolder? = currentItems
                            .filterIsInstance<VideoItemHolder>()
                            .firstOrNull { item -> item.model.details.id == video.details.id }
                        videoItem?.also {
                            notifyItemChanged(getGlobalPositionOf(it))
                        }
                    }
                }
            }
            .also { compositeDisposable?.add(it) }
    }

    private fun addVideoDeletedObservable() {
        DeleteVideoDialogFragment.onVideoDeleted
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { videoId ->
                adapter?.let { adapter ->
                    val messagePlaceHolder = messagePlaceholder ?: return@subscribe
                    // The row whose id matches is removed; an id that matches no row removes
                    // nothing.
                    val videoItem: VideoItemHolder? = adapter.currentItems
                        .filterIsInstance<VideoItemHolder>()
                        .firstOrNull { item -> item.model.details.id == videoId }
                    videoItem?.also {
                        adapter.removeItem(adapter.getGlobalPositionOf(it))
                    }
                    // When no video rows remain, the empty placeholder is added. No clear here: with only
                    // the endless loader row left, the adapter's clear notifies its removal at position -1.
                    if (adapter.getItemCountOfTypes(VideoItemHolder.LAYOUT_ID) <= 0) {
                        adapter.addItem(messagePlaceHolder)
                        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                    }
                }
            }
            .also { compositeDisposable?.add(it) }
    }

    private fun drawSortingScreen() {
        // The menu contents are replaced, and pull-to-refresh is turned off while sorting.
        menu?.clear()
        inflater?.inflate(R.menu.menu_create_sync, menu)
        fragmentPullRefresh?.disablePullToRefresh()
        mainCallbacks?.setNavigationTitle(getString(TranslationsR.string.lb_reorder_videos))
        notifyListChange()
    }

    private fun drawNormalScreen() {
        menu?.clear()
        // The normal toolbar combines the sort and search-icon menus, and pull-to-refresh is
        // turned back on with this fragment as its listener.
        inflater?.inflate(R.menu.menu_sort, menu)
        inflater?.inflate(FragmentsR.menu.menu_search_icon, menu)
        fragmentPullRefresh?.enablePullToRefresh(this)
        mainCallbacks?.setNavigationTitle(getString(TranslationsR.string.lb_videos))
        notifyListChange()
    }

    private fun notifyListChange() {
        adapter?.apply {
            // Copies the mode into each existing video row, then rebinds the whole list so rows
            // already on screen switch as well. Loader and placeholder rows are left unchanged.
            currentItems.forEachIndexed { index, iFlexible ->
                if (iFlexible is VideoItemHolder) {
                    iFlexible.isSorting = this@VideosFragment.isSorting
                }
            }

            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    private fun setVideosList() {
        // Cleared first, so ids from an earlier save are not sent again.
        videosList.clear()
        adapter?.apply {
            // Ids are taken in the adapter's current order, skipping rows that aren't videos. For
            // example, rows A (id 7), B (id 3) and a loader give the list [7, 3].
            currentItems.forEachIndexed { index, iFlexible ->
                if (iFlexible is VideoItemHolder) {
                    videosList.add(iFlexible.model.details.id)
                }
            }
        }
    }

    private fun saveSort() {
        setVideosList()
        val params = VideosRequests.Params.build {
            // Inside the builder, videosList refers to the params property, so the qualified this
            // is needed to reach the fragment's id list.
            videosList =
                SortVideos(this@VideosFragment.videosList)
        }
        VideosRequests.sortVideos(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SortSuccessConsumer, {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            })
            .also { onCreateViewCompositeDisposable?.add(it) }
    }

    private fun setSearchToolbar() {
        menu?.clear()
        // Swaps the toolbar for the search menu, then looks up its edit text and its cancel
        // button.
        FragmentsR.menu.menu_search.idToMenu(inflater, menu)
        val editText = menu?.findItem(FragmentsR.id.actionSearchBar)
            ?.actionView?.findViewById<EditText?>(FragmentsR.id.searchBarEditText)
        val imageButton =
            menu?.findItem(FragmentsR.id.actionSearchBar)
                ?.actionView?.findViewById<ImageButton?>(R.id.cancelButton)
        // Old subscriptions are disposed before new ones are made, so opening search again does
        // not stack focus or text listeners.
        focusDisposable?.dispose()
        focusDisposable = editText?.observeFocusToOpenKeyboard((activity as? Activity), this)
        searchDisposable?.dispose()
        searchDisposable = editText?.observeTextChange { result ->
            searchVideo(result)
        }
        imageButton?.setOnClickListener { cancelSearch() }
        // Focus is requested after a 50 ms delay on the main looper, not immediately.
        Handler(context.getMainLooperOrDefault()).postDelayed({
            editText?.requestFocus()
        }, 50L)
    }

    private fun cancelSearch() {
        // Clicks arrive on the UI thread, where runOnUiThread runs this block at once, so the list
        // is cleared and the loader added before the reload below.
        activity?.runOnUiThread {
            clearData()
            activity?.hideKeyboard()
            adapter?.addItem(loader)
        }
        drawNormalScreen()
        // The keyword and page are reset before getData, so the reload fetches the first page
        // without a keyword and scrolls to the top.
        resetParams()
        getData()
    }

    private fun searchVideo(query: String) {
        superParams?.apply {
            // An empty query sets the keyword to null. The page goes back to 0, so getData treats
            // the result as a first page.
            this.searchKeyword = if (query.isEmpty()) null else query
            this.page = 0
        }
        // Each text change clears the list, shows the loader and starts a new request.
        activity?.runOnUiThread {
            clearData()
            adapter?.addItem(loader)
        }
        getData()
    }

    private fun resetParams() {
        // The same reset as in searchVideo, but the keyword is always cleared; cancelSearch calls
        // it before reloading.
        superParams?.apply {
            this.searchKeyword = null
            this.page = 0
        }
    }
}
