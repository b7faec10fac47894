/*
 * Shows a paged, pull-to-refresh list of the tracks in one album or track list, whose id and type
 * arrive as fragment arguments. onCreate picks the asset store from the content type, and getData
 * asks that store for each page and turns the results into view-only item holders in the adapter.
 * When an item is played, getQueue builds a queue from the holders already loaded and gives it a
 * request that fetches later pages from the album or track-list API. Removing an asset or picking
 * tracks in the picker dialog triggers a refresh.
 */
package com.galvoto.content.shared.dialogs.create

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.SearchSuperParams
import com.galvoto.content.albums.store.AlbumAssetStore
import com.galvoto.content.shared.dialogs.holders.ContentAssetItemHolder
import com.galvoto.content.shared.dialogs.interfaces.ContentAssetsCallbacks
import com.galvoto.content.shared.dialogs.models.ContentAsset
import com.galvoto.content.tracklists.dialogs.store.TrackListAssetStore
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.content.ContentType
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.studioapi.tracklist.TrackListRequestsApollo
import com.galvoto.translations.R
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.forms.R as FormsR
import com.galvoto.global.R as GlobalR

class ContentAllTracksFragment : FilteredFragment<ContentAsset, SearchSuperParams>(), QueueCallbacks {

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayoutIDs: Array<Int> = arrayOf(ContentAssetItemHolder.LAYOUT_ID)

    override val mainLayout: Layouts = Layouts.PULL_REFRESH

    /**
     * Exposes the private store through the base fragment's store type; the cast is needed because
     * store is declared as ContentAssetsCallbacks.
     */
    override val dataStore: StoreCallbacks<ContentAsset, SearchSuperParams>?
        get() {
            return store as StoreCallbacks<ContentAsset, SearchSuperParams>?
        }

    /**
     * Paging starts at page 0 with 20 items per request; getData reads both values and getQueue
     * copies them into the queue's own params.
     */
    override val superParams: SearchSuperParams = SearchSuperParams().apply {
        page = 0
        size = 20
    }

    /**
     * Stays empty if the arguments carry no id; requests are then sent with an empty id.
     */
    private var contentId = ""

    private var callbacks: NavigationCallbacks? = null
    private var playerCallbacks: PlayerCallbacks? = null

    /**
     * Shared by emptyPlaceholder and placeholder, so an empty list and the default message show
     * the same no-tracks icon and title with no action button.
     */
    private val emptyDataPlaceholder: Placeholder = Placeholder(
        icon = DesignSystemR.drawable.ic_music_note_01_line_24,
        title = R.string.lb_no_tracks_added,
        isActionEnabled = false
    )

    /**
     * Set in onCreate from contentType, so it is null until then and getData does nothing before
     * it is set.
     */
    private var store: ContentAssetsCallbacks? = null

    private var contentType = ContentType.ALBUM

    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder

    override var placeholder: Placeholder = emptyDataPlaceholder


    /**
     * Both casts are safe casts, so a parent or activity that does not implement the interface
     * leaves that callback null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? NavigationCallbacks
        playerCallbacks = activity as? PlayerCallbacks

        AlbumAssetStore(superParams)
        super.onCreate(savedInstanceState)

        // The adapter shows its loader at start-up and asks this fragment for the next page when
        // the list comes within 5 items of its end.
        adapter = GalvoToAdapter(emptyList(), this).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@ContentAllTracksFragment, LoaderHolder(GlobalR.color.appFill01BackgroundColor))
        }
        messagePlaceholder = MessagePlaceHolder(placeholder, isFullHeight = true)

        contentId = arguments?.getString(KEY_CONTENT_ID) ?: ""
        // A missing type falls back to ALBUM, but a string that is not an enum name makes valueOf
        // throw IllegalArgumentException.
        contentType = ContentType.valueOf(arguments?.getString(KEY_CONTENT_TYPE) ?: ContentType.ALBUM.name)
        // Only ALBUM gets the album store; every other content type uses the track-list store.
        store = when (contentType) {
            ContentType.ALBUM -> AlbumAssetStore(superParams)
            else -> TrackListAssetStore(superParams)
        }
        // The picker subscription and the removal subscription both live in
        // onCreateCompositeDisposable, so they last as long as that container rather than one
        // request.
        onCreateCompositeDisposable?.add(onTracksSelectedObserver())
        onRemoveContentAssetObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        fragmentRecyclerView?.run {
            setBackgroundColor(GlobalR.color.appFill01BackgroundColor.idToColor(context))
            addItemDecoration(
                SectionDividerItemDecoration(
                    context,
                    GlobalR.dimen.appDefaultMargins.idToDimen(context),
                    holderType = ContentAssetItemHolder.ViewHolder::class
                )
            )
        }

        fragmentPullRefresh.enablePullToRefresh(this)

    }

    override fun getData() {

        // Sends the current page and size for contentId; results are handled on the main thread,
        // and cancelling the subscription also cancels the adapter's load-more state.
        store?.getContentAssets(contentId, superParams.page, superParams.size)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnDispose(CancelLoadMore(adapter))
            ?.subscribe(
                OnSuccessListResponse(
                    adapter = adapter,
                    pullToRefresh = fragmentPullRefresh,
                    dataIds = dataIds,
                    errorMessageCallbacks = this,
                    handleHolders = { tracks ->
                        tracks.map {
                            // Each asset becomes a view-only holder that uses this fragment as its
                            // queue source, so tapping play on it calls getQueue below.
                            ContentAssetItemHolder(
                                activity = activity,
                                asset = it,
                                isViewOnly = true,
                                queueCallbacks = this,
                                rxDisposer = RxDisposer().apply {
                                    // Ties the holder's subscriptions to the fragment lifecycle so
                                    // they are released when that lifecycle ends.
                                    bind(lifecycle)
                                }
                            )
                        }
                    }
                ),
                {
                    // A failed request is shown as an error toast on the activity's coordinator
                    // layout, using the error's localized message.
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view = activity?.getCoordinatorLayout(),
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            )?.let {
                // Kept with the other request subscriptions so that clearing that container
                // cancels a page still in flight.
                onRequestCompositeDisposable?.add(it)
            }
    }

    override fun getQueue(selectedPlayable: Playable?): Queue? {
        // A playable with no URL cannot start a queue, so the user gets a message instead and the
        // method returns null.
        return if (selectedPlayable != null && selectedPlayable.urlToPlay.isNotEmpty()) {
            // The content id is the queue id and is also the id sent to the API when the queue
            // loads more pages.
            val queueId = contentId

            // Only tracks already in the adapter go in, and those without a URL or with a zero
            // duration are dropped. For example, 20 loaded tracks with 2 lacking a URL give a
            // queue of 18.
            val queue = adapter?.currentItems?.filterIsInstance<ContentAssetItemHolder>()?.map { item ->
                item.model.track
            }?.filter {
                it.urlToPlay.isNotEmpty() && it.durationMillis != 0L
            }

            // A separate params object, so paging done by the queue does not change the fragment's
            // own superParams.
            val requestParams = SearchSuperParams().apply {
                page = superParams.page
                size = superParams.size
            }

            TracksSingleQueue(
                queueId = queueId,
                playable = selectedPlayable,
                playableContent = queue as List<Playable>,
                params = requestParams,
                request = { passedParams ->
                    (passedParams as? SearchSuperParams)?.let {
                        // Uses the same content type check as the store choice: ALBUM reads album
                        // assets, everything else reads track-list entries.
                        val queueObservable: Single<List<TrackReview>> = if (contentType == ContentType.ALBUM) {
                            AlbumsRequestsApollo.getAlbumAssets(queueId, it.page, it.size).map {
                                // Entries whose fragment chain gives no track review are skipped
                                // by mapNotNull, and a null content list becomes an empty list.
                                it.content?.mapNotNull { content ->
                                    TrackReview.initWith(content?.albumAssetFragment?.track?.trackReviewFragment)
                                } ?: emptyList()
                            }
                        } else {
                            TrackListRequestsApollo.getTracksFromTrackList(queueId, it.page, it.size).map { result ->
                                result.content?.mapNotNull { content ->
                                    TrackReview.initWith(content?.trackListAssetFragment?.track?.trackReviewFragment)
                                } ?: emptyList()
                            }
                        }

                        // Tracks added by paging are filtered for a URL like the first batch, but
                        // without the duration check.
                        queueObservable.map {
                            it.filter { track ->
                                track.urlToPlay.isNotEmpty()
                            }
                        }
                    } ?: Single.just(listOf())
                }
            )
        } else {
            ToastMessageManager.getInstance().showMessage(
                context,
                parentFragment?.view,
                messageBuilder = ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_audio_file_not_available)
            )
            null
        }
    }

    private fun setupToolbar() {
        // Uses the base fragment's navigationCallbacks, not the callbacks field read in onCreate.
        navigationCallbacks?.run {
            setToolbarTitle(R.string.lb_tracks.idToString(context))
            toolbar?.run {
                // The menu is cleared before inflating, so calling this again does not add a
                // second action.
                menu.clear()
                inflateMenu(FormsR.menu.menu_create_text_async)
                (menu.findItem(FormsR.id.actionCreate)?.actionView as? TextAsyncButtonView)?.run {
                    setText(R.string.lb_edit)
                    // The Edit action pushes ContentTracksFragment onto the navigation stack.
                    setAction {
                        this@ContentAllTracksFragment.navigationCallbacks?.pushFragment(
                            ContentTracksFragment.newInstance()
                        )
                    }
                }
            }
        }
    }

    private fun onRemoveContentAssetObserver() {
        // Any holder's removal event reloads the list from the start through onRefresh.
        ContentAssetItemHolder.onRemoveContentAsset.addObservable(onCreateCompositeDisposable) {
            onRefresh()
        }
    }

    /**
     * Waits two seconds after a selection before refreshing, on the main thread; the error handler
     * does nothing.
     */
    private fun onTracksSelectedObserver(): Disposable =
        SuperContentTracksPickerDialogFragment.onTracksSelected
            .subscribeOn(Schedulers.io())
            .delay(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onRefresh()
                },
                { }
            )


    companion object {
        private const val TAG = "ALL_TRACKS_FRAG"
        private const val NAME = "ContentAllTracksScreen"

        private const val KEY_CONTENT_ID = "CONTENT_ID_KEY"
        private const val KEY_CONTENT_TYPE = "CONTENT_TYPE_KEY"

        // The type is stored by its enum name so onCreate can read it back with valueOf.
        fun newInstance(contentId: String, contentType: ContentType) =

            ContentAllTracksFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CONTENT_ID, contentId)
                    putString(KEY_CONTENT_TYPE, contentType.name)
                }
            }
    }
}
