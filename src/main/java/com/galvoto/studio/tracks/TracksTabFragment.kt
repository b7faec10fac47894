/*
 * Shows one tab of the user's tracks (active, future releases or drafts, picked by the retrieve
 * type in the arguments) as a paged, selectable list. onCreate builds the request params, the
 * store and the adapter, and onViewCreated subscribes to events from sheets, dialogs, the socket
 * manager and the floating button. Those handlers either patch single TrackHolder rows in place or
 * call forceRefreshAfterUpdates, which clears the list and reloads from page 0. In IDLE mode a
 * sort header sits at the top and tapping a row plays it; in MULTI mode a select-all header takes
 * its place and the floating button opens bulk options for the selected IDs. The saved menu and
 * inflater let the toolbar be redrawn as the search, select and close menus.
 */
package com.galvoto.studio.tracks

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
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.app.enums.Sort
import com.galvoto.api.files.models.TrackEncode
import com.galvoto.api.tracks.TracksRequests
import com.galvoto.content.extensions.getAlertInformationModel
import com.galvoto.content.extensions.getConfirmationInformationModel
import com.galvoto.content.extensions.getDowngradeBannerPrimaryAction
import com.galvoto.content.extensions.getDowngradeBannerSecondaryAction
import com.galvoto.downloads.sheets.DownloadFilesSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.OptionsTabsFragment
import com.galvoto.fragments.enums.FloatingAction
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.Placeholder
import com.galvoto.models.SectionOld
import com.galvoto.models.auth.User
import com.galvoto.models.extensions.showDowngradeAlertBanner
import com.galvoto.models.extensions.showDowngradeConfirmationBanner
import com.galvoto.models.images.Avatar
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.R
import com.galvoto.studio.downloads.DownloadFactory
import com.galvoto.studio.extensions.checkIfUserCanCreateTrackByOldSystem
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.tracklist.sheets.SelectTrackListSheetFragment
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.dialogs.bulk.ArtworkBulkEditFragmentOld
import com.galvoto.studio.tracks.dialogs.bulk.ReleaseDateBulkEditFragment
import com.galvoto.studio.tracks.dialogs.bulk.VisibilityBulkEditFragmentOld
import com.galvoto.studio.tracks.dialogs.bulk.VolocoBulkEditFragmentOld
import com.galvoto.studio.tracks.dialogs.create.CreateTrackFragment
import com.galvoto.studio.tracks.dialogs.delete.DeleteTrackDialogFragment
import com.galvoto.studio.tracks.holders.SectionFilterHolder
import com.galvoto.studio.tracks.holders.SectionSelectorHolder
import com.galvoto.studio.tracks.holders.TrackHolder
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.tracks.models.TrackState
import com.galvoto.studio.tracks.sheets.TrackBulkOptionsSheetFragmentOld
import com.galvoto.studio.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

@Deprecated("Remove after Track Refactor")
class TracksTabFragment : FilteredFragment<Track, TracksOldRequests.Params>() {

    /**
     * Focus and text subscriptions on the search bar; each is disposed before drawSearchMenu
     * replaces it, and both are disposed in onDestroyView.
     */
    private var focusDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    /**
     * Holds most event subscriptions for the current view; it is created in onViewCreated and
     * disposed and nulled in onDestroyView.
     */
    private var compositeDisposable: CompositeDisposable? = null

    companion object {
        private const val KEY_TRACK_TYPE = "TRACK_RETRIEVE_TYPE_KEY"
        private const val NAME = "TracksTabScreen"
        private const val TAG = "TRACKS_TAB_FRAG"

        const val TRACKS_PLAY_ID = "TRACKS_PLAYING"

        /**
         * Stores the retrieve type as its string value; onCreate parses it back with
         * RetrieveType.initWith.
         */
        fun newInstance(trackRetrieveType: RetrieveType): TracksTabFragment {
            return TracksTabFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TRACK_TYPE, trackRetrieveType.value)
                }
            }
        }
    }

    private var playerCallbacks: PlayerCallbacks? = null
    private var studioCallbacks: StudioMainActivityCallbacks? = null

    /**
     * Stays null when the argument is missing or cannot be parsed; the bulk-option paths
     * force-unwrap it with !!.
     */
    internal var retrieveType: RetrieveType? = null
    /**
     * Saved by onCreateOptionsMenu so drawMenu, drawSearchMenu and drawSelectionMenu can redraw
     * the toolbar later; until then they do nothing.
     */
    private var  menu: Menu? = null
    private var inflater: MenuInflater? = null

    private lateinit var store: TracksStoreFetchOld
    /**
     * Select-all header shown instead of sectionFilterHolder in MULTI mode; its selectedIDs
     * mirrors the adapter selection and feeds the bulk-option sheets.
     */
    internal var sectionSelectorHolder = SectionSelectorHolder(com.galvoto.translations.R.string.lb_select_all)
    private lateinit var sectionFilterHolder: SectionFilterHolder

    /**
     * Adapter position to holder for the tracks removed by the last delete event, kept so a
     * rollback event can reinsert them where they were.
     */
    private var deletedRollback: Map<Int, TrackHolder> = emptyMap()
    private var titleRes: Int? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME
    /**
     * Starts with default values and is changed in place later: retrieve in onCreate,
     * searchKeyword by search, sort by the sort sheet and page on refresh.
     */
    override var superParams: TracksOldRequests.Params? = TracksOldRequests.Params.build { }
    override val mainLayoutIDs: Array<Int> = arrayOf(TrackHolder.LAYOUT_ID)
    override val headerLayoutIDs: Array<Int> = arrayOf(SectionFilterHolder.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.SIMPLE
    override var emptyPlaceholder: Placeholder = Placeholder(com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24, title = com.galvoto.translations.R.string.txt_no_tracks_uploaded_message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        playerCallbacks = activity as? PlayerCallbacks
        studioCallbacks = activity as? StudioMainActivityCallbacks

        setHasOptionsMenu(true)

        // Draft wording is the fallback; it stays in place for DRAFTS, for other types and when
        // the argument cannot be parsed.
        var emptyMessageRes = com.galvoto.translations.R.string.lb_you_have_no_draft_tracks

        var showSortMenu: Boolean = false

        // run is skipped when parsing returns null, so retrieveType, the request's retrieve value
        // and titleRes keep their defaults.
        RetrieveType.initWith(arguments?.getString(KEY_TRACK_TYPE))?.run {
            retrieveType = this
            superParams?.retrieve = this
            when(this) {
                RetrieveType.ACTIVE -> {
                    emptyMessageRes = com.galvoto.translations.R.string.lb_you_have_no_public_tracks
                    titleRes = com.galvoto.translations.R.string.lb_tracks
                    // Only the ACTIVE tab passes showSortMenu = true to the filter header.
                    showSortMenu = true
                }
                RetrieveType.FUTURE_RELEASES -> {
                    emptyMessageRes = com.galvoto.translations.R.string.lb_you_have_no_future_release_tracks
                    titleRes = com.galvoto.translations.R.string.lb_future_rel
                }
                else -> {
                    titleRes = com.galvoto.translations.R.string.lb_drafts
                }
            }
        }

        // The store's callback writes the full ID count into the select-all header.
        store = TracksStoreFetchOld(superParams) {
            sectionSelectorHolder.totalIDs = it
        }

        // The sort sheet result is keyed by this id, unique per retrieve type
        val sectionFilterLayout = com.galvoto.translations.R.string.lb_sort + retrieveType?.name.hashCode()
        // Worked example: for a null retrieveType, retrieveType?.name is null and null.hashCode()
        // is 0 in Kotlin, so the id equals lb_sort itself; for other types the name's hash is
        // added with Int wraparound.
        sectionFilterHolder = SectionFilterHolder(
            sectionFilterLayout,
            SectionOld(titleRes = com.galvoto.translations.R.string.lb_tracks),
            Sort.DEFAULT,
            mainCallbacks,
            showSortMenu
        )

        // The filter header is the first item, and the adapter starts in loading state so the
        // first page is asked for through the endless-scroll listener.
        val adapter = GalvoToAdapter(emptyList()).apply {
            addItem(sectionFilterHolder)
            setLoadingMoreAtStartUp(true)
            // A new page is requested when the list scrolls within 5 items of its end;
            // LoaderHolder is the row shown while it loads.
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@TracksTabFragment, LoaderHolder(R.color.appMainBackgroundColor))
            // Returns false for holders or views it does not handle, so the tap is reported as
            // unhandled; every handled branch falls through to true.
            mItemClickListener = FlexibleAdapter.OnItemClickListener  { view, position ->
                val holder = getItem(position)
                if(holder is SectionSelectorHolder) {
                    when(view.id) {
                        R.id.container , R.id.controlCheckBox -> {
                            // Select-all flips the header flag and then either selects every item
                            // of the track and selector view types or clears the selection; all
                            // rows are redrawn so the checkboxes match.
                            holder.isAllSelected = !holder.isAllSelected
                            if(holder.isAllSelected) {
                                selectAll(TrackHolder.LAYOUT_ID, SectionSelectorHolder.LAYOUT_ID)
                            } else {
                                clearSelection()
                            }
                            notifyItemRangeChanged(0 , currentItems.size)
                        }
                        else -> {
                            return@OnItemClickListener false
                        }
                    }
                } else if(holder is TrackHolder) {

                    when(view.id) {
                        R.id.container -> {
                            // In IDLE mode a row tap plays the track; in MULTI mode the same tap
                            // toggles its checkbox.
                            if(mode == SelectableAdapter.Mode.IDLE) {
                                playQueue(holder.model)
                            } else {
                                toggleHolder(position, holder)
                            }
                        }
                        R.id.trackCheckBox -> {
                            toggleHolder(position, holder)
                        }
                        R.id.moreOptionsButton -> {
                            mainCallbacks?.showBottomSheet(
                                TrackMoreOptionsSheetFragment.newInstance(holder.model)
                            )
                        }
                        else -> {
                            return@OnItemClickListener false
                        }
                    }
                } else {
                    return@OnItemClickListener false
                }
                true
            }
        }

        setAdapter(adapter)

        // The shared placeholder takes the per-type empty message before the full-height message
        // row is built from it.
        emptyPlaceholder.title = emptyMessageRes
        messagePlaceholder = MessagePlaceHolder(emptyPlaceholder, isFullHeight = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes mainCallbacks also implements ActionBarCallbacks; the title is always
        // the generic tracks string.
        mainCallbacks?.run {
            (this as ActionBarCallbacks).setNavigationTitle(com.galvoto.translations.R.string.lb_tracks.idToString(context))
        }

        fragmentRecyclerView?.run {
            // 64 dp of bottom padding with clipToPadding off lets the last rows scroll above the
            // floating button.
            setPadding(0, 0, 0, 64F.dpToPxFloat(context))
            setBackgroundColor(R.color.appMainBackgroundColor.idToColor(context))
            clipToPadding = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@TracksTabFragment.adapter

            addItemDecoration(SectionDividerItemDecoration(
                    context,
                    R.dimen.track_divider_left_margin.idToDimen(context),
                    null,
                    TrackHolder.ViewHolder::class
            ))
        }
        // The view can be recreated while the adapter stays in MULTI mode, so the header matching
        // the current mode is swapped in.
        if(adapter?.mode == SelectableAdapter.Mode.IDLE) {
            addHolderIfRequired(sectionFilterHolder, sectionSelectorHolder)
        } else {
            addHolderIfRequired(sectionSelectorHolder, sectionFilterHolder)
        }

        // Must come before the add* calls below: they use compositeDisposable?.add, so
        // subscriptions made while it is null are dropped silently.
        compositeDisposable = CompositeDisposable()

        addSortObservable()

        addTracksObservable()

        addTrackVisibilityUpdated()
        addTracksFeaturedOptionObservable()

        addTrackDeletedObservable()
        addTrackDeleteRollbackObservable()

        addTracksArtworkUpdatedObservable()

        addTracksChangeReleaseDateObservable()
        addTracksBulkVolocoObservable()

        addTrackEncodingObservable()

        addDownloadTrackFilesObserver()
        addAddToTracklistObserver()

        addToggleFeaturedObserver()
        addToggleVisibilityObserver()

        addTrackVolocoObservable()

        // The downgrade banner is checked only on the ACTIVE tab, here and again on every forced
        // refresh.
        if(superParams?.retrieve == RetrieveType.ACTIVE) {
            checkDowngradeData()
        }

        addFloatingActionObservable()
    }

    override fun onDestroyView() {
        // Search subscriptions end with the view; the next drawSearchMenu makes new ones.
        searchDisposable?.dispose();
        focusDisposable?.dispose();

        // Subscriptions in compositeDisposable end here; nulling it means a fresh one is built by
        // the next onViewCreated.
        compositeDisposable?.dispose()
        compositeDisposable?.clear()
        compositeDisposable = null

        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        this.inflater = inflater
        // The floating button action follows the adapter mode: CREATE and the select/search menu
        // when IDLE, MORE_OPTIONS and the close menu otherwise.
        if(adapter?.mode == SelectableAdapter.Mode.IDLE) {
            floatingActionsCallbacks?.setButtonMainAction(com.galvoto.designsystem.R.drawable.ic_plus_add_line_24, FloatingAction.CREATE)
            updateFloatingButtonVisibility()
            drawMenu()
        } else {
            floatingActionsCallbacks?.setButtonMainAction(com.galvoto.global.R.drawable.ic_more_vertical_solid_24, FloatingAction.MORE_OPTIONS)
            this@TracksTabFragment.menu?.clear()
            updateFloatingButtonVisibility()
            this@TracksTabFragment.inflater?.inflate(R.menu.menu_close, this@TracksTabFragment.menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean  {
        when (item.itemId) {
            com.galvoto.designsystem.R.id.contentActionSearch -> {
                drawSearchMenu()
                return true
            }
            com.galvoto.designsystem.R.id.contentActionSelect -> {
                drawSelectionMenu()
                return true
            }
            R.id.actionClose -> {
                cancelSelectionMenu()
                return true
            }
        }
        return false
    }


    /**
     * Each call fetches the page described by superParams; onCreateViewCompositeDisposable owns
     * the request.
     */
    override fun getData() {
        val params = superParams ?: return
        // The keyword is captured at request time so stale results can be told apart from current
        // ones.
        val currentSearch = params.searchKeyword
        onCreateViewCompositeDisposable?.add(
                TracksOldRequests.getTracks(params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { result ->
                            if(currentSearch == superParams?.searchKeyword) {
                                TracksLoadedConsumer(currentSearch, this@TracksTabFragment).accept(result)
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(error: Throwable) {
                                Log.e(TAG, "Error: $error")
                                // Failures are logged and passed to the inherited handleError as
                                // an Exception.
                                handleError(Exception(error))
                            }
                        })
        )
    }

    /**
     * Toggles the adapter selection and mirrors it into selectedIDs by track id, then redraws the
     * row and the select-all header.
     */
    private fun toggleHolder(position: Int, holder: TrackHolder) = adapter?.run  {
        toggleSelection(position)
        if(isSelected(position)) {
            sectionSelectorHolder.selectedIDs.add(holder.model.id)
        } else {
            sectionSelectorHolder.selectedIDs.remove(holder.model.id)
        }

        notifyItemChanged(position)
        notifyItemChanged(getGlobalPositionOf(sectionSelectorHolder))
    }

    private fun playQueue(track: Track) {
        Log.d(TAG, "Playable URL: ${track.urlToPlay}")

        // The processing check runs first: a track whose file progress code is IN_PROGRESS is not
        // played and a toast explains why.
        track.files?.progress?.code?.apply trackState@{
            if(this@trackState == TrackState.IN_PROGRESS) {
                return ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.informationMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_audio_file_is_processing)
                )
            }
        }

        if(track.urlToPlay.isEmpty()) {
            return ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.informationMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_audio_file_not_available)
            )
        }

        // The queue holds only the loaded rows that have a playable URL, in list order; the params
        // and loader lambda let the queue fetch more pages with the same request.
        playerCallbacks?.player?.play(
                TracksQueueSingleOld(
                        TRACKS_PLAY_ID,
                        track,
                        adapter?.currentItems?.filterIsInstance<TrackHolder>()?.map { track -> track.model }?.filter { track -> track.urlToPlay.isNotEmpty() } ?: emptyList(),
                        superParams,
                        { params -> TracksOldRequests.getTracks(params as TracksOldRequests.Params) }
                )
        )
    }

    /**
     * Restores the default menu, clears the keyword and reloads, all inside the callback passed to
     * showTabs, so they run through that call.
     */
    private  fun cancelSearch() {
        studioCallbacks?.showToolbarLine(View.INVISIBLE)
        // The "no tracks" subtitle replaces the no-match subtitle that drawSearchMenu set.
        placeholder.subtitle = com.galvoto.translations.R.string.lb_you_have_no_tracks
        tabsCallbacks?.showTabs(true) {
            activity?.hideKeyboard()
            drawMenu()
            superParams?.searchKeyword = null
            forceRefreshAfterUpdates()
        }
    }

    /**
     * Replaces the toolbar with the search bar and hides the tabs; every text change sets the
     * keyword and triggers a full reload from page 0.
     */
    private fun drawSearchMenu() {
        menu?.clear()
        com.galvoto.fragments.R.menu.menu_search.idToMenu(inflater, menu)
        studioCallbacks?.showToolbarLine(View.INVISIBLE)
        placeholder.subtitle = com.galvoto.translations.R.string.lb_no_tracks_match_your_search
        tabsCallbacks?.hideTabs(true, null)
        val searchItem = menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar);
        val searchActionView = searchItem?.actionView;
        val editText = searchActionView?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)
        val cancelButton = searchActionView?.findViewById<ImageButton>(com.galvoto.fragments.R.id.searchClearTextButton)
        cancelButton?.visibility = View.VISIBLE

        // Old subscriptions are disposed first so repeated opens of the search bar do not leave
        // earlier listeners reacting to the new EditText.
        focusDisposable?.dispose()
        focusDisposable = editText?.observeFocusToOpenKeyboard(activity,this);

        searchDisposable?.dispose()
        searchDisposable = editText?.observeTextChange { word ->

            Log.d(TAG, "Written Word $word")
            superParams?.searchKeyword = word
            forceRefreshAfterUpdates()
        }

        cancelButton?.setOnClickListener {
            cancelSearch()
        }

        // Focus is requested 250 ms later on the main looper, after the search action view has
        // been laid out.
        Handler(context.getMainLooperOrDefault()).postDelayed({
            editText?.requestFocus()
        }, 250)
    }

    /**
     * Enters MULTI mode: close menu, MORE_OPTIONS floating action, select-all header in place of
     * the filter header, all rows redrawn so checkboxes appear.
     */
    private fun drawSelectionMenu() {
        menu?.clear()
        inflater?.inflate(R.menu.menu_close, menu)
        floatingActionsCallbacks?.setButtonMainAction(com.galvoto.global.R.drawable.ic_more_vertical_solid_24, FloatingAction.MORE_OPTIONS)
        adapter?.run {
            mode = SelectableAdapter.Mode.MULTI
            addHolderIfRequired(sectionSelectorHolder, sectionFilterHolder)
            notifyItemRangeChanged(0 , currentItems.size)
        }
        updateFloatingButtonVisibility();
    }

    /**
     * Leaves MULTI mode: empties selectedIDs and the adapter selection, restores the filter header
     * and CREATE action, and redraws every row.
     */
    private fun cancelSelectionMenu() {
        drawMenu()
        floatingActionsCallbacks?.setButtonMainAction(com.galvoto.designsystem.R.drawable.ic_plus_add_line_24, FloatingAction.CREATE)

        sectionSelectorHolder.selectedIDs = ArrayList()
        adapter?.run {
            clearSelection()
            mode = SelectableAdapter.Mode.IDLE
            addHolderIfRequired(sectionFilterHolder, sectionSelectorHolder)
            notifyItemRangeChanged(0 , currentItems.size)
        }

        updateFloatingButtonVisibility()
    }

    private fun drawMenu() {
        menu?.clear()
        inflater?.inflate(com.galvoto.designsystem.R.menu.menu_select_search, menu)
    }

    /**
     * The button is shown only while its action is MORE_OPTIONS and hidden for CREATE or any other
     * action.
     */
    private fun updateFloatingButtonVisibility() {
        if(floatingActionsCallbacks?.getButtonMainAction() == FloatingAction.MORE_OPTIONS) {
            floatingActionsCallbacks?.showButton()
        } else {
            floatingActionsCallbacks?.hideButton()
        }
    }

    /**
     * Reload order: clear the loaded items, reset the page to 0, redraw, request page 0, reset the
     * store's track IDs, then check the downgrade banner on the ACTIVE tab.
     */
    private fun forceRefreshAfterUpdates() {
        clearData()
        superParams?.page = 0
        adapter?.run {
            notifyItemRangeChanged(0 , currentItems.size)
        }
        getData()
        store.resetTrackIDs()

        if(superParams?.retrieve == RetrieveType.ACTIVE) {
            checkDowngradeData()
        }
    }

    /**
     * Reacts only to sort sheet results tagged with this tab's id; the second value is an index
     * into the track sort filters.
     */
    private fun addSortObservable() {
        compositeDisposable?.add(SelectBoxOptionsSheetFragment.onOptionSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Pair<Int, Int>> {
                override fun accept(selection: Pair<Int, Int>) {
                    if(selection.first == com.galvoto.translations.R.string.lb_sort + retrieveType?.name.hashCode()) {
                        // An index outside the filter list makes getOrNull return null, and the
                        // result is ignored.
                        val sort = FiltersStore.fetchTrackSortFilters().getOrNull(selection.second) ?: return
                        superParams?.sort = sort
                        sectionFilterHolder.sortFilter = sort
                        forceRefreshAfterUpdates()
                    }
                }
            })
        )
    }

    /**
     * Bulk visibility results set isPrivate on every loaded row whose id is listed, then redraw
     * those rows; ids not loaded in this tab are skipped.
     */
    private fun addTrackVisibilityUpdated() {
        compositeDisposable?.add(VisibilityBulkEditFragmentOld.onIsPrivateUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Pair<List<Int>, Boolean>> {
                    override fun accept(update: Pair<List<Int>, Boolean>) {
                        adapter?.run {
                            currentItems.filterIsInstance<TrackHolder>().filter { holder -> update.first.contains(holder.model.id) }.run {
                                forEach { holder ->
                                    holder.track.details.availability?.isPrivate = update.second
                                }

                                forEach { notifyItemChanged(getGlobalPositionOf(it)) }
                            }
                        }
                    }
                })
        )

        // Single-track visibility change from the more-options sheet: the pair is track id and the
        // new private flag.
        TrackMoreOptionsSheetFragment.trackIsPrivateUpdated.addObservable(
                compositeDisposable
        ) {
            adapter?.run {
                currentItems.filterIsInstance<TrackHolder>().run {
                    firstOrNull { holder ->  it.first == holder.model.id }?.let { holder ->
                        holder.track.details.availability?.isPrivate = it.second
                        notifyItemChanged(getGlobalPositionOf(holder))
                    }
                }
            }
        }
    }

    /**
     * The sheet only asks for a change; this handler sends the request, and only when the track is
     * loaded in this list.
     */
    private fun addToggleVisibilityObserver() {
        TrackMoreOptionsSheetFragment.onToggleVisibility.addObservable(
            onCreateViewCompositeDisposable
        ) {
            val trackId: Int = it.first
            val publicResult: Boolean = it.second

            adapter?.run {
                currentItems.filterIsInstance<TrackHolder>().run {
                    // Returning from the lambda skips the request, so a fragment whose list lacks
                    // the track does not send it.
                    if(firstOrNull() { holder -> trackId == holder.model.id } == null) {
                        return@addObservable
                    }
                }
            }

            // The request belongs to onCreateCompositeDisposable, whose lifetime differs from the
            // view-scoped one that holds this listener.
            onCreateCompositeDisposable?.add(
                TracksOldRequests.bulkUpdateVisibility(
                    TracksOldRequests.BulkParams.build(VisibilityParamsBuilder(publicResult, trackId))
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { Log.d(TAG, "Visibility updated ID:$trackId") },
                    Consumer<Throwable> { error -> handleError(Exception(error)) }
                )
            )
        }
    }

    /**
     * Sets isAddedToVoloco on the matching loaded row and redraws it; other rows and unknown ids
     * are left alone.
     */
    private fun addTrackVolocoObservable() {
        TracksFragment.onTrackVolocoUpdateView.addObservable(
                onCreateViewCompositeDisposable
        ) {
            val trackId: Int = it.first
            val update: Boolean = it.second

            adapter?.run {
                currentItems.filterIsInstance<TrackHolder>().run {
                    firstOrNull() { holder -> trackId == holder.model.id }?.let { holder ->
                        holder.track.isAddedToVoloco = update
                        notifyItemChanged(getGlobalPositionOf(holder))
                    }
                }
            }
        }
    }

    /**
     * Both creation and update events reload the whole list; the first pair value is a string
     * resource id and is used only for logging.
     */
    private fun addTracksObservable() {
        compositeDisposable?.add(CreateTrackFragment.trackCreated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Pair<Int, Int>> {
                    override fun accept(event: Pair<Int, Int>) {
                        Log.d(TAG, "addTrackCreatedObservable::executed Source: ${event.first.idToString(context)} ID:${event.second}")
                        forceRefreshAfterUpdates()
                    }
                }))

        compositeDisposable?.add(CreateTrackFragment.trackUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Pair<Int, Int>> {
                    override fun accept(event: Pair<Int, Int>) {
                        Log.d(TAG, "addTrackUpdatedObservable::executed Source: ${event.first.idToString(context)} ID:${event.second}")
                        forceRefreshAfterUpdates()
                    }
                }))

    }

    /**
     * Socket encode events are mapped to a TrackState and only DONE is handled; every other state
     * is ignored.
     */
    private fun addTrackEncodingObservable() {
        compositeDisposable?.add(WebSocketManager.getInstance().onTrackEncodeObserver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<TrackEncode> {
                    override fun accept(trackEncode: TrackEncode) {
                        Log.d(TAG, "Track Encoding ID: ${trackEncode.id}")
                        when (TrackState.initWith(trackEncode)) {
                            TrackState.DONE -> {
                                // For a finished track that is loaded here, a success toast names
                                // its title, then the store refreshes the track and the row is
                                // redrawn from the callback.
                                adapter?.currentItems?.filterIsInstance<TrackHolder>()?.run {
                                    firstOrNull { t -> t.model.id == trackEncode.id }?.let { holder ->
                                        ToastMessageManager.instance.showMessage(
                                            context,
                                            view,
                                            ToastMessageBuilderHelper.successMessageBuilder.setTitle(
                                                String.format(
                                                    com.galvoto.translations.R.string.lb_processing_completed_message.idToString(context),
                                                    holder.model.title
                                                )
                                            )
                                        )
                                        store.updateTrack(holder.model.id) { _ ->
                                            Log.d(TAG, "Track ${holder.model.id} updated with encode ${trackEncode.id}")
                                            adapter?.run {
                                                notifyItemChanged(getGlobalPositionOf(holder))
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }))
    }

    /**
     * Release-date bulk edits end selection and reload: the data is cleared, selectedIDs emptied,
     * the mode set back to IDLE and the filter header put at position 0 if absent.
     */
    private fun addTracksChangeReleaseDateObservable() {
        compositeDisposable?.add(ReleaseDateBulkEditFragment.onReleaseDatesUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Pair<List<Int>, Boolean>> {
                    override fun accept(update: Pair<List<Int>, Boolean>) {
                        Log.d(TAG, "addTracksReleaseDateUpdatedObservable::executed")
                        clearData()

                        sectionSelectorHolder.selectedIDs = ArrayList()
                        activity?.runOnUiThread {
                            adapter?.run {
                                mode = SelectableAdapter.Mode.IDLE
                                if(getGlobalPositionOf(sectionFilterHolder) == -1) {
                                    addItem(0, sectionFilterHolder)
                                }
                                notifyItemRangeChanged(0 , currentItems.size)
                            }
                        }

                        // The default menu is redrawn before the reload starts.
                        drawMenu()

                        getData()
                    }
                }))
    }

    /**
     * Bulk Voloco results set the flag on each loaded row whose id is listed and redraw each row
     * as it is changed.
     */
    private fun addTracksBulkVolocoObservable() {
        compositeDisposable?.add(VolocoBulkEditFragmentOld.onBulkVolocoUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Pair<List<Int>, Boolean>> {
                    override fun accept(update: Pair<List<Int>, Boolean>) {
                        adapter?.currentItems?.filterIsInstance<TrackHolder>()?.run {
                            filter { t -> update.first.contains(t.model.id) }.run {
                                forEach { holder ->
                                    holder.track.isAddedToVoloco = update.second
                                    adapter?.run { notifyItemChanged(getGlobalPositionOf(holder)) }
                                }
                            }
                        }
                    }
                }))
    }

    /**
     * Bulk artwork results assign the same Avatar to every listed row that is loaded, then redraw
     * those rows.
     */
    private fun addTracksArtworkUpdatedObservable() {
        compositeDisposable?.add(ArtworkBulkEditFragmentOld.onArtworkUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Pair<List<Int>, Avatar>> {
                override fun accept(update: Pair<List<Int>, Avatar>) {
                    Log.d(TAG, "Updated Tracks IDs: ${update.first.toList()} ID:${update.second.default}")

                    adapter?.run {
                        currentItems.filterIsInstance<TrackHolder>().filter { t -> update.first.contains(t.model.id) }.run {
                            forEach { holder ->
                                holder.track.details.artwork = update.second
                            }

                            forEach {
                                notifyItemChanged(getGlobalPositionOf(it))
                            }
                        }
                    }
                }
            })
        )
    }

    /**
     * Removes deleted tracks from the list right away and records where they were so a rollback
     * can put them back.
     */
    private fun addTrackDeletedObservable() {
        compositeDisposable?.add(DeleteTrackDialogFragment.tracksDeleted
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<Int>> {
                    override fun accept(trackIds: List<Int>) {
                        // Worked example: ids [7, 9] at positions 3 and 5 give {3: holder7, 5:
                        // holder9}; ids not loaded here map to null and filterNotNull drops them.
                        deletedRollback = trackIds.map { id ->
                            adapter?.currentItems?.filterIsInstance<TrackHolder>()?.run {
                                firstOrNull { track -> track.model.id == id }?.let { holder ->
                                    if(adapter?.contains(holder) == true) {
                                        val adapterPosition = adapter?.getGlobalPositionOf(holder) ?: -1
                                        Pair(adapterPosition, holder)
                                    } else {
                                        null
                                    }
                                }
                            }
                        }.filterNotNull().toMap()

                        sectionSelectorHolder.isAllSelected = false
                        sectionSelectorHolder.selectedIDs.removeAll(trackIds)

                        adapter?.run {
                            clearSelection()
                            // Items are removed by the saved positions, not by holder.
                            removeItems(ArrayList(deletedRollback.entries.map { mutableEntry -> mutableEntry.key }))
                            notifyItemRangeChanged(0 , currentItems.size)
                        }

                        // The store's IDs are reset 500 ms later on the main looper rather than in
                        // this callback.
                        Handler(context.getMainLooperOrDefault()).postDelayed({
                            store.resetTrackIDs()
                        }, 500)
                    }
                }))
    }

    /**
     * Puts back every holder from the last delete at its saved position, selects it again and
     * restores its id in selectedIDs.
     */
    private fun addTrackDeleteRollbackObservable() {
        compositeDisposable?.add(DeleteTrackDialogFragment.tracksDeletedRollBack
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<Int>> {
                    override fun accept(t: List<Int>) {
                        // toMap keeps the order of the deleted ids, so in the example holder7 is
                        // inserted at 3 before holder9 at 5.
                        deletedRollback.forEach {
                            sectionSelectorHolder.selectedIDs.add(it.value.model.id)
                            adapter?.run {
                                addItem(it.key, it.value)
                                toggleSelection(it.key)
                                notifyItemRangeChanged(0, currentItems.size)
                            }
                        }
                        store.resetTrackIDs()
                    }
                })
        )
    }

    /**
     * Same choice as the floating button: CREATE flow in IDLE mode, otherwise the bulk sheet for
     * the current selection or a toast when it is empty; it always returns true.
     */
    override fun handleCreateNavigationButton(): Boolean {
        if(adapter?.mode == SelectableAdapter.Mode.IDLE) {
            mainCallbacks?.checkIfUserCanCreateTrackByOldSystem(context, view, "TRACK_CREATE_TAB_CODE")
        } else {
            val selection = sectionSelectorHolder.selectedIDs

            if(selection.isEmpty()) {
                ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.informationMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_selection_edition_empty)
                )
                return true
            }

            mainCallbacks?.showBottomSheet(
                    TrackBulkOptionsSheetFragmentOld.newInstance(selection, retrieveType!!)
            )
        }

        return true
    }

    /**
     * Applies a featured result from the more-options sheet to the matching loaded row and redraws
     * it.
     */
    private fun addTracksFeaturedOptionObservable() {

        TrackMoreOptionsSheetFragment.trackFeaturedUpdated.addObservable(
                compositeDisposable
        ) {
            adapter?.run {
                currentItems.filterIsInstance<TrackHolder>().run {
                    firstOrNull { holder -> it.first == holder.model.id }?.let { holder ->
                        holder.track.details.isFeatured = it.second
                        notifyItemChanged(getGlobalPositionOf(holder))
                    }
                }
            }
        }
    }

    /**
     * The sheet emits only the track id; the toggle request is sent only when that track is loaded
     * here, as in addToggleVisibilityObserver.
     */
    private fun addToggleFeaturedObserver() {

        TrackMoreOptionsSheetFragment.onToggleFeatured.addObservable(
                onCreateViewCompositeDisposable
        ) { trackId ->
            adapter?.run {
                currentItems.filterIsInstance<TrackHolder>().run {
                    if(firstOrNull { holder -> trackId == holder.model.id } == null) {
                        return@addObservable
                    }
                }
            }

            onCreateCompositeDisposable?.add(
                    TracksRequests.toggleFeaturedTrack(
                            TracksRequests.PostParams.build { id = trackId }
                    ).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    Consumer { Log.d(TAG, "Featured toggled ID:$trackId") },
                                    Consumer<Throwable> { error -> handleError(Exception(error)) }
                            )
            )
        }
    }

    /**
     * Download requests open the download sheet; nothing is shown when the factory returns null
     * for the track.
     */
    private fun addDownloadTrackFilesObserver() {

        onCreateViewCompositeDisposable?.add(
                TrackMoreOptionsSheetFragment.onDownloadTrackFiles
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                object : Consumer<Track> {
                                    override fun accept(track: Track) {
                                        val download = DownloadFactory.createFromTrackFiles(context, track) ?: return
                                        mainCallbacks?.showBottomSheet(DownloadFilesSheetFragment.newInstance(download))
                                    }
                                }
                        ))
    }

    /**
     * Opens the tracklist picker for the ids chosen in the bulk options sheet.
     */
    private fun addAddToTracklistObserver() {

        onCreateViewCompositeDisposable?.add(
                TrackBulkOptionsSheetFragmentOld.onAddToTrackListSelected
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                object : Consumer<List<Int>> {
                                    override fun accept(trackIds: List<Int>) {
                                        mainCallbacks?.showBottomSheet(SelectTrackListSheetFragment.newInstance(trackIds))
                                    }
                                }
                        ))
    }

    /**
     * Swaps oldHolder for newHolder at the same position; nothing happens when oldHolder is
     * absent, and newHolder is not inserted twice.
     */
    private fun addHolderIfRequired(newHolder: IFlexible<*>, oldHolder: IFlexible<*>) {
        adapter?.run {
            if(contains(oldHolder)) {
                val position = getGlobalPositionOf(oldHolder)
                removeItem(position)
                if(getGlobalPositionOf(newHolder) == -1) {
                    addItem(position, newHolder)
                }
            }
        }
    }

    /**
     * Nothing is shown when there is no signed-in user, no account or neither banner flag is set.
     */
    private fun checkDowngradeData() {
        val user: User = MainUser.instance.user ?: return

        user.account?.run {
            if(this.showDowngradeAlertBanner() || this.showDowngradeConfirmationBanner()) {

                // The alert model takes precedence when both banner flags hold.
                val holder = InformationWithActionHolder(
                        informationModel = when {
                            this.showDowngradeAlertBanner() -> this.getAlertInformationModel(context)
                            this.showDowngradeConfirmationBanner() -> this.getConfirmationInformationModel()
                            else -> return
                        },
                        primaryAction = this.getDowngradeBannerPrimaryAction(mainCallbacks),
                        secondaryAction = this.getDowngradeBannerSecondaryAction(mainCallbacks)
                )

                adapter?.run {
                    val existing = currentItems.filterIsInstance<InformationWithActionHolder>()

                    // At most one banner row: the first is added at the top, and later calls copy
                    // the new model and actions into the first existing one.
                    if(existing.isEmpty()) {
                        addItem(0, holder)
                    } else {
                        existing.firstOrNull()?.run {
                            informationModel = holder.informationModel
                            primaryAction = holder.primaryAction
                            secondaryAction = holder.secondaryAction
                        } ?: return@run
                    }

                    notifyItemRangeChanged(0 , currentItems.size)
                }
            }
        }
    }

    /**
     * The first pair value is not read; only the action decides whether to start creation or open
     * the bulk sheet.
     */
    private fun addFloatingActionObservable() {
        compositeDisposable?.add(
                OptionsTabsFragment.onFloatingButtonClicked
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                object : Consumer<Pair<Int, FloatingAction>> {
                                    override fun accept(click: Pair<Int, FloatingAction>) {
                                        when(click.second) {
                                            FloatingAction.CREATE -> {
                                                mainCallbacks?.checkIfUserCanCreateTrackByOldSystem(context, view, "TRACK_CREATE_TAB_CODE")
                                            }
                                            FloatingAction.MORE_OPTIONS -> {
                                                val selection = sectionSelectorHolder.selectedIDs

                                                if(selection.isEmpty()) {
                                                    ToastMessageManager.instance.showMessage(
                                                            context,
                                                            view,
                                                            ToastMessageBuilderHelper.informationMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_selection_edition_empty)
                                                    )
                                                    return
                                                }

                                                mainCallbacks?.showBottomSheet(
                                                        TrackBulkOptionsSheetFragmentOld.newInstance(selection, retrieveType!!)
                                                )
                                            }
                                            else -> {
                                                // Actions other than CREATE and MORE_OPTIONS are
                                                // logged and ignored.
                                                Log.w(TAG, "Not implemented")
                                            }
                                        }
                                    }
                                }
                ))
    }
}
