/*
 * Shows a paged, searchable list of the current user's albums for one retrieve type, on top of the
 * list, paging and placeholder handling of FilteredFragment. onCreate reads the type from the
 * arguments into retrieveType and superParams and builds the adapter with endless scrolling and
 * row clicks. onViewCreated then sets up the list, subscribes to album update, featured and delete
 * events, and loads the first page. getData sends superParams to AlbumsRequestsV2, turns the
 * results into AlbumHolder rows and passes them to handleSuccess. Search, cancel and update events
 * all change superParams and reload from page 0 through forceRefreshAfterUpdates. Results arrive
 * only when the fragment was built with newInstance, because getData drops every response while
 * retrieveType is null.
 */
package com.galvoto.studio.albums

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.api.albums.AlbumsRequestsV2
import com.galvoto.api.albums.AlbumsRequestsV2.AlbumFields.DETAILS
import com.galvoto.api.albums.AlbumsRequestsV2.AlbumFields.TRACKS
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.content.tracks.holders.SectionFilterHolder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.enums.GlobalActions.REMOVED
import com.galvoto.models.enums.GlobalActions.REMOVED_ROLLBACK
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.albums.dialogs.DeleteAlbumDialogFragment
import com.galvoto.studio.albums.dialogs.create.AlbumNavOldDialogFragment
import com.galvoto.studio.albums.dialogs.create.CreateAlbumFragment
import com.galvoto.studio.albums.holders.AlbumHolder
import com.galvoto.studio.albums.models.Album
import com.galvoto.studio.albums.sheets.AlbumMoreOptionsSheetFragment
import com.galvoto.studio.tracks.TracksQueueSingleOld
import com.galvoto.studio.tracks.models.Track
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import com.galvoto.designsystem.R as DESIGNSYSTEM_R
import com.galvoto.fragments.R as FRAGMENTS_R
import com.galvoto.translations.R as TRANSLATIONS_R

@Deprecated("Use AlbumsReviewFragment from Content Module")
class AlbumsTabFragment : FilteredFragment<Album, AlbumsRequestsV2.SingleParams>() {

    override val propertyName: String = NAME
    override val tagName: String = TAG
    override val mainLayoutIDs: Array<Int> = arrayOf(AlbumHolder.LAYOUT_ID)
    override val headerLayoutIDs: Array<Int> = arrayOf(SectionFilterHolder.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.SIMPLE
    /**
     * Starts at page 0 with 20 albums per page and asks for TRACKS as well as DETAILS, since
     * playQueue builds its queue from album.tracks; onCreate trims this to DETAILS for the drafts
     * title.
     */
    override var superParams: AlbumsRequestsV2.SingleParams? = AlbumsRequestsV2.SingleParams.build {
        fields = listOf(DETAILS, TRACKS)
        trackFields = listOf(TrackFields.DETAILS)
        page = 0
        size = 20
    }
    override var emptyPlaceholder: Placeholder = Placeholder(DESIGNSYSTEM_R.drawable.ic_disk_02_line_24, message = TRANSLATIONS_R.string.txt_no_albums_message)

    /**
     * Stays null when the argument is missing or RetrieveType.initWith rejects it; in that case
     * getData discards results and the empty placeholder has an empty title.
     */
    var retrieveType: RetrieveType? = null

    private var studioCallbacks: StudioMainActivityCallbacks? = null
    private var playerCallbacks: PlayerCallbacks? = null

    private var compositeDisposable: CompositeDisposable? = null
    /**
     * The last album removed through a REMOVED event, with its adapter position, kept so
     * REMOVED_ROLLBACK can put it back in the same place; only one is held, so a second removal
     * replaces the first.
     */
    private var temporaryAlbumHolder: Pair<Int, AlbumHolder>? = null

    /**
     * Recreated each time the search bar opens; the old one is disposed first so repeated taps do
     * not leave several listeners on the same EditText.
     */
    private var searchDisposable: Disposable? = null
    private var focusDisposable: Disposable? = null

    /**
     * Saved from onCreateOptionsMenu so drawMenu can later switch between the search icon and the
     * search bar; until then both are null and drawMenu does nothing.
     */
    private var menu: Menu? = null
    private var inflater: MenuInflater? = null
    private var titleRes: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // as? gives null when the activity does not implement the interface, and every later use
        // goes through ?., so those calls are skipped.
        studioCallbacks = activity as? StudioMainActivityCallbacks
        playerCallbacks = activity as? PlayerCallbacks

        // newInstance writes the type's value under KEY_ALBUM_TYPE; when initWith returns null,
        // superParams keeps its default retrieve setting and titleRes stays null.
        RetrieveType.initWith(arguments?.getString(KEY_ALBUM_TYPE))?.let { retrieveType ->
            this.retrieveType = retrieveType
            superParams?.retrieve = retrieveType

            // We get the title & drafts only request the album details
            titleRes = getAlbumType(retrieveType)
            // getAlbumType maps every type except ACTIVE and FUTURE_RELEASES to lb_drafts, so
            // PENDING, for example, also loads details only.
            if (titleRes == TRANSLATIONS_R.string.lb_drafts) {
                superParams?.fields = listOf(DETAILS)
            }
        }

        setHasOptionsMenu(true)

        adapter = GalvoToAdapter<IFlexible<*>>(emptyList()).apply {
            // The first page is requested through the endless scroll listener at start-up, and
            // later pages are requested when the user scrolls within 5 items of the end, with a
            // LoaderHolder as the last row while a page loads.
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@AlbumsTabFragment, LoaderHolder(R.color.appMainBackgroundColor))


            // Returning true marks the click as handled; loader and header rows, other views
            // inside a row, and positions with no item all return false.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                this@apply.getItem(position)?.let {
                    if(it is AlbumHolder) {
                        when (view.id) {
                            R.id.moreOptionsButton -> {
                                mainCallbacks?.showBottomSheet(AlbumMoreOptionsSheetFragment.newInstance(it.model))
                                return@OnItemClickListener true
                            }
                            R.id.container -> {
                                playQueue(it.model)
                                return@OnItemClickListener true
                            }
                            else -> {
                                return@OnItemClickListener false
                            }
                        }
                    } else {
                        return@OnItemClickListener false
                    }
                }
                false
            }
        }
        // Runs after the argument parsing above, because the title depends on retrieveType.
        emptyPlaceholder.titleString = getAlbumTitlePlaceHolder(retrieveType)
        messagePlaceholder = MessagePlaceHolder(placeholder = emptyPlaceholder, isFullHeight = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(idToString(TRANSLATIONS_R.string.lb_albums, context))

        //Setup recyclerview
        fragmentRecyclerView?.apply {
            // Leaves 64dp free below the last row; with clipToPadding off, rows still draw into
            // that space while scrolling.
            setPadding(0, 0, 0, dpToPxFloat(64f, context).toInt())
            setBackgroundColor(idToColor(R.color.appMainBackgroundColor, context))
            clipToPadding = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@AlbumsTabFragment.adapter
            // Dividers are drawn only for AlbumHolder view holders, starting at the
            // oldAlbumDividerLeftMargin inset.
            addItemDecoration(SectionDividerItemDecoration(context, idToDimen(R.dimen.oldAlbumDividerLeftMargin, context), null, AlbumHolder.ViewHolder::class))
        }

        //Setup observables
        compositeDisposable = CompositeDisposable()
        // These subscriptions live from here until onDestroyView disposes compositeDisposable, so
        // events sent while the view is gone are not seen.
        addTrackFeaturedToggleObservable()
        addDeletedObservable()
        addAlbumObservable()

        // Each new view starts from an empty adapter and loads again instead of keeping rows from
        // an earlier view.
        clearData()
        getData()
    }

    override fun onDestroyView() {
        // Disposing the search and event subscriptions before super stops callbacks that would
        // touch the adapter, menu or views of a destroyed view.
        searchDisposable?.dispose()
        focusDisposable?.dispose()
        compositeDisposable?.dispose()
        super.onDestroyView()
    }

    override fun getData() {
        superParams?.let { params ->
            val currentKeyword = params.searchKeyword
            val disposable = AlbumsRequestsV2
                    .getMeAlbums(params)
                    .map { it.mapNotNull(Album.Companion::initWith) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ albums ->
                        Log.d(TAG, "Albums Size: ${albums.size}")
                        if (currentKeyword == superParams?.searchKeyword) {
                            retrieveType?.let { retrieveType ->
                                handleSuccess(data = albums) { models ->
                                    models.map { model ->
                                        AlbumHolder(model, retrieveType)
                                    }
                                }
                            }
                        }
                    }, {
                        Log.e(TAG, "Error: $it")
                        handleError(Exception(it))
                    })
            // Added to the base class's onCreateViewCompositeDisposable, not to
            // compositeDisposable, so onDestroyView here does not dispose it directly.
            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    /**
     * Keeps menu and inflater for later redraws and starts with the plain search icon menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater
        drawMenu(FRAGMENTS_R.menu.menu_search_icon)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Tapping the search icon turns the toolbar into a search bar; other items return
            // false and are left to other handlers.
            FRAGMENTS_R.id.actionSearch -> {
                drawSearchMenu()
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Picks the section title: ACTIVE gives public, FUTURE_RELEASES gives future releases, and any
     * other type gives drafts.
     */
    private fun getAlbumType(retrieveType: RetrieveType) = when (retrieveType) {
        RetrieveType.ACTIVE -> TRANSLATIONS_R.string.lb_public
        RetrieveType.FUTURE_RELEASES -> TRANSLATIONS_R.string.lb_future_rel
        else -> TRANSLATIONS_R.string.lb_drafts
    }

    /**
     * Same mapping as getAlbumType but for the empty-list title; it returns an empty string when
     * no type was parsed.
     */
    private fun getAlbumTitlePlaceHolder(retrieve: RetrieveType?): String {
        return retrieve?.let {
            when (it) {
                RetrieveType.ACTIVE -> idToString(TRANSLATIONS_R.string.lb_no_public_albums, context)
                RetrieveType.FUTURE_RELEASES -> idToString(TRANSLATIONS_R.string.lb_no_future_release_albums, context)
                else -> idToString(TRANSLATIONS_R.string.lb_no_draft_albums, context)
            }
        } ?: run { "" }
    }

    override fun handleCreateNavigationButton(): Boolean {
        // The create button opens the album navigation dialog and reports the press as handled.
        mainCallbacks?.showFragment(AlbumNavOldDialogFragment.newInstance())
        return true
    }

    //region Search
    private fun drawMenu(menuToInflate: Int) {
        // Clears the menu before inflating, so the search icon and search bar menus replace each
        // other instead of stacking.
        menu?.clear()
        inflater?.inflate(menuToInflate, menu)
    }

    private fun drawSearchMenu() {
        drawMenu(FRAGMENTS_R.menu.menu_search)
        // Opening search hides the toolbar line and the tabs, sets the no-match placeholder title
        // and shows the clear button.
        studioCallbacks?.showToolbarLine(View.INVISIBLE)

        // Configure the search bar
        placeholder.title = TRANSLATIONS_R.string.lb_no_albums_match_your_search
        tabsCallbacks?.hideTabs(true, null)
        val searchActionView = menu?.findItem(FRAGMENTS_R.id.actionSearchBar)?.actionView
        val searchViewEditText = searchActionView?.findViewById<EditText>(FRAGMENTS_R.id.searchBarEditText)
        val searchClearButton = searchActionView?.findViewById<ImageButton>(FRAGMENTS_R.id.searchClearTextButton)
        searchClearButton?.let {
            it.visibility = View.VISIBLE
        }

        focusDisposable?.dispose()
        // Focusing the search field opens the keyboard through this observer; it is disposed and
        // replaced each time search opens.
        focusDisposable = searchViewEditText?.observeFocusToOpenKeyboard(activity, this)

        searchDisposable?.dispose()
        searchDisposable = searchViewEditText?.observeTextChange { searchKeyword ->
            // A new keyword restarts the list from the first page
            superParams?.searchKeyword = searchKeyword
            forceRefreshAfterUpdates()
        }
        searchClearButton?.setOnClickListener {
            cancelSearch()
        }
        // Focus is requested on the main looper 250 ms after the menu swap instead of at once, and
        // the focus observer above then reacts to it.
        Handler(context.getMainLooperOrDefault()).postDelayed({
            searchViewEditText?.requestFocus()
        }, 250)
    }

    /**
     * Shared reload path for search, cancel and album updates: it empties the adapter, goes back
     * to page 0, notifies the current item range and fetches again with the current superParams.
     */
    private fun forceRefreshAfterUpdates() {
        clearData()
        superParams?.page = 0
        adapter?.notifyItemRangeChanged(0, adapter?.currentItems?.size ?: 0)
        getData()
    }

    /**
     * Resets the placeholder title at once, but hiding the keyboard, restoring the icon menu,
     * clearing the keyword and reloading only happen in the callback passed to showTabs.
     */
    private fun cancelSearch() {
        studioCallbacks?.showToolbarLine(View.INVISIBLE)
        placeholder.titleString = getAlbumTitlePlaceHolder(retrieveType)
        tabsCallbacks?.showTabs(true) {
            activity?.hideKeyboard()
            drawMenu(FRAGMENTS_R.menu.menu_search_icon)
            superParams?.searchKeyword = null
            forceRefreshAfterUpdates()
        }
    } //endregion

    private fun addAlbumObservable() {
        compositeDisposable?.add(
                CreateAlbumFragment.albumUpdated
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Any album created or edited through CreateAlbumFragment reloads the
                            // list from page 0, keeping the current search keyword.
                            forceRefreshAfterUpdates()
                        }
        )
    }

    /**
     * Updates only the first loaded row whose album id matches and redraws just that position; no
     * match, or an album not yet paged in, changes nothing.
     */
    private fun addTrackFeaturedToggleObservable() {
        compositeDisposable?.add(
                AlbumMoreOptionsSheetFragment.albumFeaturedUpdated
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { (albumID, isFeatured) ->
                            adapter?.let { adapter ->
                                adapter.currentItems
                                        .filterIsInstance(AlbumHolder::class.java)
                                        .firstOrNull { it.model.id == albumID }
                                        ?.apply {
                                            this?.album?.details?.isFeatured = isFeatured
                                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                                        }
                            }
                        }
        )
    }

    private fun addDeletedObservable() {
        compositeDisposable?.add(
                DeleteAlbumDialogFragment.albumDeleted
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { (action, albumID) ->
                            Log.d(TAG, "TrackList Removed: $albumID")
                            when (action) {
                                REMOVED -> {
                                    adapter?.apply {
                                        // Leaves the subscriber when no loaded row has this id, so
                                        // temporaryAlbumHolder keeps any earlier value.
                                        val holder = currentItems.filterIsInstance(AlbumHolder::class.java).firstOrNull { it.model.id == albumID } ?: return@subscribe
                                        if (contains(holder)) {
                                            val position = getGlobalPositionOf(holder)
                                            temporaryAlbumHolder = Pair(position, holder)
                                            removeItem(position)
                                            // After the row is removed, getData is called again
                                            // with the current params.
                                            this@AlbumsTabFragment.getData()
                                        }
                                    }
                                }

                                REMOVED_ROLLBACK -> {
                                    (temporaryAlbumHolder ?: return@subscribe).let { (position, holder) ->
                                        adapter?.let { adapter ->
                                            if (!adapter.contains(holder)) {
                                                adapter.addItem(position, holder)
                                                temporaryAlbumHolder = null
                                            }
                                        }
                                    }
                                }
                                else -> Unit
                            }
                        }
        )
    }

    private fun playQueue(album: Album) {
        // Albums of the PENDING type never start playback.
        if (retrieveType == RetrieveType.PENDING) return

        Log.d(TAG, "Playable URL: ${album.details}")

        // Only tracks with a non-empty urlToPlay count. Example: three tracks with one empty URL
        // leave two, and the first of those plays; if none has a URL, the toast below is shown.
        val tracks = album.tracks?.filter { it.urlToPlay.isNotEmpty() }
        if (!tracks.isNullOrEmpty()) {
            // The queue content is every track of every loaded album, in list order and without
            // the URL filter, so the player can move past the chosen album.
            val tracksToFill = adapter?.currentItems?.filterIsInstance(AlbumHolder::class.java)?.map { it.model }?.mapNotNull { it.tracks }?.flatten() ?: emptyList()

            @Suppress("DEPRECATION")
            val queue = TracksQueueSingleOld(
                id = "TRACKS_PLAYING",
                playable = tracks.first(), //At least there is one track
                playableContent = tracksToFill,
                params = superParams?.copy(),
                request = {
                    when (it) {
                        is AlbumsRequestsV2.SingleParams -> {
                            // Lets the queue fetch more tracks with the params it was given,
                            // flattening each album's tracks; any other params type yields an
                            // empty list.
                            AlbumsRequestsV2.getMeAlbums(it)
                                    .map { albums ->
                                        albums.mapNotNull { it.tracks?.mapNotNull(Track.Companion::initWith) }.flatten()
                                    }
                        }
                        else -> Single.just(emptyList())
                    }
                },
            )
            playerCallbacks?.player?.play(queue)
        } else {
            ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getInformationMessageBuilder()
                            .setTitle(TRANSLATIONS_R.string.txt_audio_file_not_available)
            )
        }
    }

    companion object {
        private const val KEY_ALBUM_TYPE = "ALBUM_RETRIEVE_TYPE_KEY"
        private const val NAME = "AlbumsTabScreen"
        private const val TAG = "ALBUMS_TAB_FRAG"

        /**
         * The retrieve type goes in as its string value under KEY_ALBUM_TYPE, which onCreate reads
         * back.
         */
        fun newInstance(albumRetrieveType: RetrieveType) = AlbumsTabFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ALBUM_TYPE, albumRetrieveType.value)
            }
        }
    }
}
