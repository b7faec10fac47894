/*
 * Shows the current user's uploaded tracks as a paged, filterable list that can switch between
 * plain browsing, keyword search, multi-selection for bulk edits and drag-to-reorder. Pages come
 * from a TracksStore through getData and are wrapped in TrackReviewHolder rows in a
 * FlexibleAdapter; the `state` field picks which toolbar menu onCreateMenu draws, and observers
 * change it and then invalidate the options menu. Selection lives in sectionSelectorHolder.model:
 * normally selectedIDs lists the chosen tracks, but once "select all" is on, excludedIDs lists the
 * deselected ones instead. Results from dialogs, sheets and delete helpers arrive as observable
 * streams and patch the loaded rows in place instead of reloading the page.
 */
package com.galvoto.content.tracks

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.dialogs.ArtworkBulkEditFragment
import com.galvoto.content.bulk.dialogs.ReleaseDateBulkEditFragment
import com.galvoto.content.bulk.dialogs.VisibilityBulkEditFragment
import com.galvoto.content.bulk.dialogs.VolocoBulkEditFragment
import com.galvoto.content.bulk.sheets.TrackBulkOptionsSheetFragment
import com.galvoto.content.extensions.getAlertInformationModel
import com.galvoto.content.extensions.getConfirmationInformationModel
import com.galvoto.content.extensions.getDowngradeBannerPrimaryAction
import com.galvoto.content.extensions.getDowngradeBannerSecondaryAction
import com.galvoto.content.preferences.tracks.store.TrackPreferenceStore
import com.galvoto.content.shared.dialogs.filters.FiltersContentFragment
import com.galvoto.content.shared.dialogs.filters.FiltersContentNavDialogFragment
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.models.DataContentFilters
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.extensions.checkIfUserCanCreateTrack
import com.galvoto.content.tracks.extensions.findTrackReviewHolder
import com.galvoto.content.tracks.extensions.removeTrackWithID
import com.galvoto.content.tracks.extensions.updateTrackWithID
import com.galvoto.content.tracks.holders.TrackReviewHolder
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.models.TrackState
import com.galvoto.content.tracks.sheets.TrackListMoreOptionsSheetFragment
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.enums.FloatingAction
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.dpToPxFloat
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.Account
import com.galvoto.models.auth.User
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.ContentType
import com.galvoto.models.enums.GlobalActions
import com.galvoto.models.extensions.showDowngradeAlertBanner
import com.galvoto.models.extensions.showDowngradeConfirmationBanner
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studioapi.tracks.TracksRequestsApollo.Params
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.SectionSelectorHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter.Mode
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import com.galvoto.content.R as ContentR
import com.galvoto.designsystem.R as DesignR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * Row taps and more-options clicks arrive through TrackReviewHolder.Actions, drag results through
 * OnItemMoveListener (used only in arrange mode), and toolbar items through MenuProvider; what a
 * tap does depends on the adapter mode set by the draw*Menu helpers.
 */
class TracksReviewFragment :
  FilteredStickyFragment<TrackReview, Params>(),
  FlexibleAdapter.OnItemMoveListener, TrackReviewHolder.Actions,
  MenuProvider
{
  // Chooses the menu in onCreateMenu. Menu clicks set it and redraw at once, while sheet observers
  // set it and call invalidateOptionsMenu so the framework calls onCreateMenu again.
  private var state = FragmentState.LIST
  // Cached from onCreateMenu so the draw*Menu helpers can rebuild the toolbar later; until the
  // first onCreateMenu both are null and those helpers change nothing on the menu.
  private var menu: Menu? = null
  private var inflater: MenuInflater? = null
  // Null when the host activity does not implement PlayerCallbacks, in which case play and
  // play/pause requests are silently skipped.
  private var playerCallbacks: PlayerCallbacks? = null

  // Track whose stats or sales feature triggered a subscription sheet; after a purchase completes,
  // its id must match the purchased item's id before the matching screen opens.
  private var trackStatsOrSales: TrackReview? = null

  override val tagName = TAG

  override val propertyName = NAME

  // Only rows with this layout count as main content for the base fragment.
  override val mainLayoutIDs = arrayOf(TrackReviewHolder.LAYOUT_ID)


  // Empty-state shown when filters or a keyword exclude every track; its action runs clearFilters
  // to get back to the full list.
  private val clearFiltersPlaceholder: Placeholder =
    Placeholder(
      DesignR.drawable.ic_music_note_01_line_24,
      TranslationsR.string.lb_no_tracks_match_your_search,
      actionLabelData = LabelData(TranslationsR.string.lb_clear_filters),
      action = this::clearFilters,
      isActionEnabled = true
    )

  // Empty-state for a user with no tracks at all, so it offers no action.
  private val emptyDataPlaceholder: Placeholder = Placeholder(
    icon = DesignR.drawable.ic_music_note_01_line_24,
    title = TranslationsR.string.lb_no_tracks,
    message = TranslationsR.string.txt_no_tracks_uploaded_message,
    isActionEnabled = false
  )
  //#region --------------- PROPERTIES ---------------

  override var superParams: Params? = Params.build { }

  // The same instance is exposed as dataStore below, so paging through getData and direct calls
  // such as getTrack, setInventoryTrackPosition and updateTrackVoloco all go through one store.
  private var trackStore: TracksStore = TracksStore(superParams)

  override val dataStore: StoreCallbacks<TrackReview, Params> = trackStore

  // Swapped between the two placeholders by updateDataWithFilters and clearFilters depending on
  // whether any filter is active.
  override var emptyPlaceholder: Placeholder = emptyDataPlaceholder
  // Replaced wholesale when the filters dialog reports a change, so keep no other references to
  // the old instance.
  override var contentFilters: ContentFilter = DataContentFilters(
    contentType = ContentType.TRACK,
    dataTitleHeaderForm = DataTitleHeaderForm(
      titleResId = TranslationsR.string.lb_tracks, type = DataTitleHeaderForm.Type.UPPERCASE
    )
  )

  //#endregion

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    playerCallbacks = activity as? PlayerCallbacks
    // The status selector is preset from the argument written by newInstance; with no status
    // given, the key is absent and selectedOption becomes null.
    val statusSelector =
      (contentFilters as DataContentFilters).statusDataSelectorFilter.data
    statusSelector?.selectedOption = arguments?.getParcelable(KEY_TRACK_TYPE)
    // Filters are copied into the request params before the adapter exists, so the very first page
    // already honours the preset status.
    superParams?.filters = contentFilters.getFilters()
    // region Adapter Initialization
    val galvoToAdapter = GalvoToAdapter(emptyList())
    // With loading-more at startup the first page is requested through the endless-scroll path,
    // which ends up in getData.
    galvoToAdapter.setLoadingMoreAtStartUp(true)
    // Set endless scroll threshold
    galvoToAdapter.setEndlessScrollThreshold(5)
    // This fragment is the endless-scroll listener, and LoaderHolder is the row shown at the
    // bottom while a page loads.
    galvoToAdapter.setEndlessScrollListener(this, LoaderHolder())
    galvoToAdapter.addListener(this)
    adapter = galvoToAdapter
    // endregion
    addOnTrackDeletedObserver()
    addOnTracksFiltersChangedObserver()
    addTrackVisibilityUpdatedObserver()
    addTrackVolocoUpdatedObserver()
    addTracksArtworkUpdatedObserver()
    addTrackReleaseUpdatedObserver()
    addDeletedObserver()
    addDismissBulkEditObserver()
    addTrackUpdatedObserver()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The title joins the localized "tracks" and "uploaded" labels with " - ".
    mainCallbacks?.setNavigationTitle(
      String.format(
        "%s - %s",
        TranslationsR.string.lb_tracks.idToString(context),
        TranslationsR.string.lb_uploaded.idToString(context)
      )
    )
    fragmentRecyclerView?.apply {
      // Prevent last item from cut off by padding on the content
      setPadding(0, 0, 0, 64f.dpToPxFloat(context))
      clipToPadding = false
      // Dividers are drawn only between TrackReviewHolder rows, inset by the
      // trackDividerLeftMargin dimension, so banners and loaders get none.
      addItemDecoration(
        SectionDividerItemDecoration(
          context,
          ContentR.dimen.trackDividerLeftMargin.idToDimen(context),
          holderType = TrackReviewHolder.ViewHolder::class
        )
      )
    }
    fragmentPullRefresh?.enablePullToRefresh(this)
    // Before any page has loaded pagination is empty and the result text is "";
    // updateNumberOfResults refreshes it after each load or deletion.
    fragmentStickyHeader?.setTexts(
      ContentFilterHeader(
        filterTitleRes = TranslationsR.string.lb_filters,
        resultsText = "${
          dataStore.pagination?.numberTotalElements?.quantityFormatter(
            context,
            TranslationsR.string.lb_x_result,
            TranslationsR.string.lb_x_results
          ) ?: ""
        }",
        onFilterClick = this::showFilters
      )
    )
    adapter?.apply {
      // A freshly created view always starts in idle (non-selection) mode with list headers
      // hidden.
      mode = Mode.IDLE
      if (mode == Mode.IDLE)
        changeListHeaders(false)
      else
        changeListHeaders(true)
    }
    // Registering this fragment as its own menu provider is what leads to onCreateMenu and
    // onMenuItemSelected.
    addMenuProvider(this, this)
    updateNumberOfFilters()
    addTrackCreatedObserver()
    addTrackFeaturedToggleObserver()
    addSelectTracksObserver()
    addArrangeTracksObserver()
    addAreAllSelectedObserver()
    addDownloadTrackFilesObserver()
    // Adds or updates the downgrade banner at the top of the list.
    checkDowngradeData()
    addOpenTrackPreferencesObserver()
    addTrackVolocoObserver()
    // The flag passed is the same "nothing selected and select-all off" condition used by
    // toggleTrack and drawSelectionMenu.
    toggleFloatingButtonVisibility(sectionSelectorHolder.model.selectedIDs.size == 0 && !sectionSelectorHolder.model.isAllSelected)
    addOpenSubscriptionSheetObserver()
    addOnPurchaseSubscriptionCompleteObservable()
  }

  override fun onDestroyView() {
    // Hides the keyboard while the view, and any focused search field, still exists.
    activity?.hideKeyboard()
    super.onDestroyView()
  }

  override fun onRefresh() {
    super.onRefresh()
    // The downgrade banner is re-evaluated on each refresh so it follows the account's current
    // state.
    checkDowngradeData()
  }

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    // Menu and inflater are kept for later redraws by the draw*Menu helpers.
    this.menu = menu
    inflater = menuInflater
    // Any state without a branch leaves the menu exactly as the framework passed it.
    when (state) {
      FragmentState.LIST -> drawMenu()
      FragmentState.SEARCH -> drawSearchMenu()
      FragmentState.ARRANGE -> drawArrangeMenu()
      FragmentState.BULK_EDIT -> drawSelectionMenu()
      else -> {}
    }
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    val handled = when (menuItem.itemId) {
      // Search is drawn immediately without invalidating the options menu; `state` is updated
      // first so a later onCreateMenu redraws the same search bar.
      DesignR.id.contentActionSearch -> {
        state = FragmentState.SEARCH
        drawSearchMenu()
        true
      }

      // In selection and arrange modes menu_create is the inflated menu, and its item ends the
      // mode and returns to the plain list.
      DesignR.id.contentActionCreate -> {
        state = FragmentState.LIST
        cancelSelectionMenu()
        true
      }

      // The sheet opened here emits the streams that start bulk edit, arrange mode or track
      // preferences.
      FragmentsR.id.contentActionMoreOptionsHorizontal -> {
        openMoreOptionsMenu()
        true
      }

      else -> false
    }
    // Unknown items return false so other menu providers can handle them.
    return handled
  }

  // Disposing the request, for example on refresh, runs CancelLoadMore on the adapter so the
  // bottom loader is not left spinning.
  override fun getData() {
    onRequestCompositeDisposable?.add(
      dataStore.fetchDataAsyncSingle()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnDispose(CancelLoadMore(adapter))
        .subscribe(
          OnSuccessResponse(fragmentPullRefresh, dataIds, this) {
            // Result count and selector total are updated before rows are added, so toggleTrack
            // compares excludedIDs against the latest server total.
            updateNumberOfResults()
            // Falls back to 0 when the response carried no pagination.
            sectionSelectorHolder.model.totalItems = dataStore.pagination?.numberTotalElements ?: 0
            val trackHolders = it.map {
              // Each row gets its own RxDisposer bound to the fragment lifecycle for subscriptions
              // the holder makes.
              TrackReviewHolder(it, this, RxDisposer().also { disposer -> disposer.bind(lifecycle) })
            }
            fragmentLoaderProgressCircular?.hide()
            adapter?.apply {
              onLoadMoreComplete(trackHolders)
              // While select-all is on, rows from every newly loaded page are selected as they
              // arrive, so select-all also covers tracks loaded after it was switched on.
              if (this@TracksReviewFragment.isSelectedOptionEnable()) {
                trackHolders.map { trackHolder ->
                  this.addSelection(this.getGlobalPositionOf(trackHolder))
                }
              }
            }
          },
          OnErrorResponse(
            fragmentPullRefresh,
            fragmentLoaderProgressCircular,
            this
          )
        )
    )
  }

  override fun handleCreateNavigationButton(): Boolean {
    // In selection mode the button is refused with a hint when nothing is selected and select-all
    // is off, and the click is still reported as handled.
    if (
      floatingAction == FloatingAction.MORE_OPTIONS &&
      sectionSelectorHolder.model.selectedIDs.size == 0 &&
      !sectionSelectorHolder.model.isAllSelected
    ) {
      ToastMessageManager.instance.showMessage(
        context,
        view,
        messageBuilder = ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(TranslationsR.string.txt_select_at_least_one)
      )
      return true
    }

    when (floatingAction) {
      // Track creation goes through checkIfUserCanCreateTrack, which decides whether the create
      // flow may open.
      FloatingAction.CREATE -> mainCallbacks?.checkIfUserCanCreateTrack(context, view, navigationCallbacks = navigationCallbacks)
      // With select-all on, trackIds carries the excluded IDs rather than the chosen ones, and
      // isSelectAllEnable tells the sheet which meaning applies; the current filters (an empty map
      // if none) are passed along with them.
      FloatingAction.MORE_OPTIONS ->
        mainCallbacks?.showBottomSheet(
          TrackBulkOptionsSheetFragment.newInstance(
            totalItems = sectionSelectorHolder.model.numberTotalItemsSelected,
            trackIds = if (sectionSelectorHolder.model.isAllSelected) sectionSelectorHolder.model.excludedIDs else sectionSelectorHolder.model.selectedIDs,
            isPublishedTracksOnly =  selectionContainsPublishedTracks(),
            isSelectAllEnable = isSelectedOptionEnable(),
            filters = superParams?.filters ?: mutableMapOf()
          )
        )
      else -> {}
    }

    // Every path reports the click as handled.
    return true
  }

  override fun onContentClick(position: Int, track: TrackReview) {
    adapter?.run {
      // In idle mode a tap plays the track, while in selection mode it toggles the row instead.
      if (mode == Mode.IDLE) {
        // Same track already playing: toggle play/pause
        track.currentPlayableObservable.value?.let {
          // When the player's current item is this track, the tap only toggles play/pause instead
          // of rebuilding the queue.
          if (track.playableItemId == it.playableItemId) {
            playerCallbacks?.switchPlay()
            return
          }
        }
        playQueue(track)
      } else
        toggleTrack(position = position, track = track)
    }
  }


  override fun toggleTrack(position: Int, track: TrackReview) {
    // isReverse means select-all is on, so deselections are recorded in excludedIDs instead of
    // selections in selectedIDs.
    val isReverse = this.isSelectedOptionEnable()
    adapter?.run {
      // Select or deselect trackReview
      toggleSelection(position)
      // Track IDS for bulk operations
      if (this.isSelected(position) && isReverse) {
        // Re-selecting a row under select-all removes it from the exclusions; e.g. rows A and B
        // were excluded, the user taps A, and only B stays excluded.
        sectionSelectorHolder.model.excludedIDs.remove(track.id)
      } else if (!this.isSelected(position) && isReverse) {
        sectionSelectorHolder.model.excludedIDs.add(track.id)
      } else if (this.isSelected(position) && !isReverse) {
        // Without select-all a newly selected row joins selectedIDs, and deselecting it removes it
        // again.
        sectionSelectorHolder.model.selectedIDs.add(track.id)
      } else if (!this.isSelected(position) && !isReverse) {
        sectionSelectorHolder.model.selectedIDs.remove(track.id)
      }
      // Refresh list item
      this.notifyItemChanged(position)
      // Unselect "Select All" option if amount of excluded tracks is equal to total amount
      if (sectionSelectorHolder.model.excludedIDs.size == sectionSelectorHolder.model.totalItems) {
        // Unselect option
        this.removeSelection(0)
        // Reset select all flag
        sectionSelectorHolder.model.isAllSelected = false
      }
      // Update select data button
      this.notifyItemChanged(getGlobalPositionOf(sectionSelectorHolder))
      // If count of selected trackIDs is 0 hide create button
      toggleFloatingButtonVisibility(
        sectionSelectorHolder.model.selectedIDs.size == 0 &&
          !sectionSelectorHolder.model.isAllSelected
      )
    }
  }

  // Single-track actions sheet; isSelectionEnabled passes along whether select-all is on.
  override fun onMoreOptionsClick(track: TrackReview) {
    mainCallbacks?.showBottomSheet(
      TrackMoreOptionsSheetFragment.newInstance(
        track = track,
        isSelectionEnabled = this.isSelectedOptionEnable(),
        isFromTracksList = true,
      )
    )
  }

  //region --------------- UTILS ---------------

  private fun playQueue(trackSelected: TrackReview) {
    logD(TAG, "Playable URL: ${trackSelected.urlToPlay}")
    // Tracks still being processed and tracks without a playable URL are refused with an
    // information toast instead of being queued.
    val trackINPROGRESS = trackSelected.files?.progress?.code == TrackState.IN_PROGRESS
    if (trackINPROGRESS) {
      ToastMessageManager.instance.showMessage(
        context,
        view,
        messageBuilder = ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(
          TranslationsR.string.txt_audio_file_is_processing
        )
      )
      return
    } else if (trackSelected.urlToPlay.isEmpty()) {
      ToastMessageManager.instance.showMessage(
        context,
        view,
        messageBuilder = ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(
          TranslationsR.string.txt_audio_file_not_available
        )
      )
      return
    }

    // The queue holds only rows already loaded in the adapter that have a playable URL, in list
    // order.
    val trackList = adapter?.currentItems?.filterIsInstance<TrackReviewHolder>()
      ?.map { it.model }
      ?.filter { it.urlToPlay.isNotEmpty() }
      ?: emptyList()
    // The queue gets a copy of the current params so its own paging is unaffected by later filter
    // changes, and a request function that loads further tracks through trackStore.getTracks.
    val queue: Queue = TracksSingleQueue(
      queueId = TRACKS_PLAY_ID,
      playable = trackSelected,
      playableContent = trackList as MutableList<Playable>,
      params = superParams?.copy(),
      request = { trackStore.getTracks(it as Params).map<List<Playable>> { tracks -> tracks } }
    )
    playerCallbacks?.player?.play(queue)
  }

  fun showFilters() {
    // The dialog receives copyFilterData() rather than the live filters; edits come back through
    // onContentFiltersChanged, handled in addOnTracksFiltersChangedObserver.
    mainCallbacks?.showFragment(
      FiltersContentNavDialogFragment.newInstance(
        contentFilters.copyFilterData() as DataContentFilters
      )
    )
  }

  private fun cancelSearch() {
    activity?.hideKeyboard()
    drawMenu()
    contentFilters.setKeyword(null)
    updateDataWithFilters()
  }

  // Resets filters and params, restores the no-tracks placeholder, cancels any pending page and
  // clears loaded rows before leaving search and refreshing, so the reload starts from an empty
  // list.
  fun clearFilters() {
    contentFilters.clearAll()
    superParams?.filters = contentFilters.getFilters()
    updateNumberOfFilters()
    emptyPlaceholder = emptyDataPlaceholder
    adapter?.cancelLoadMore()
    hideMessage()
    clearData()
    // Does nothing unless the search bar is currently drawn.
    clearSearchToolbar()
    onRefresh()
  }


  private fun updateDataWithFilters() {
    // Params are rebuilt from the filters before the placeholder is chosen, since that choice
    // reads them.
    superParams?.filters = contentFilters.getFilters()
    // An empty filter map means nothing narrows the list, so an empty result really means no
    // tracks; any entry in the map, or a missing map, shows the clear-filters placeholder instead.
    val placeholder = if (superParams?.filters != null && superParams?.filters?.isEmpty() == true) {
      emptyDataPlaceholder
    } else
      clearFiltersPlaceholder
    emptyPlaceholder = placeholder
    onRefresh()
  }

  private fun drawSearchMenu() {
    // Rebuilds the toolbar as a search bar; clearing the menu first prevents search items piling
    // onto the previous menu.
    menu?.clear()
    FragmentsR.menu.menu_search.idToMenu(inflater = inflater, menu = menu)
    toggleFloatingButtonVisibility(true)
    // On Change listener
    val searchView = menu?.findItem(FragmentsR.id.actionSearchBar)?.actionView
    val inputText: EditText? = searchView?.findViewById(FragmentsR.id.searchBarEditText)
    // Both subscriptions made here go into onCreateViewCompositeDisposable, so they end with the
    // view; each redraw adds a new pair.
    val filterInput: Disposable? = inputText?.observeFocusToOpenKeyboard(activity, this)
    // Add disposable
    filterInput?.apply {
      onCreateViewCompositeDisposable?.add(this)
    }
    // Search clear button
    val clearBtn = searchView?.findViewById<ImageButton>(FragmentsR.id.searchClearTextButton)
    clearBtn?.setVisibility(View.VISIBLE)
    // create rx disposable
    val searchInputChangeDisposable: Disposable? =
      inputText?.observeTextChange {
        logD(TAG, "Written Word $it")
        contentFilters.run {
          setKeyword(it)
        }
        updateDataWithFilters()
      }
    // Add disposable
    searchInputChangeDisposable?.apply {
      onCreateViewCompositeDisposable?.add(this)
    }
    // Click to delete search
    clearBtn?.setOnClickListener {
      clearSearchToolbar()
    }
  }

  // Enters bulk-selection mode: the floating button turns into a more-options button that opens
  // the bulk sheet, pull-to-refresh is disabled, and the adapter switches to multi-select with
  // headers shown.
  private fun drawSelectionMenu() {
    menu?.clear()
    DesignR.menu.menu_create.idToMenu(inflater = inflater, menu = menu)
    toggleFloatingButtonVisibility(
      sectionSelectorHolder.model.selectedIDs.size == 0 &&
        !sectionSelectorHolder.model.isAllSelected
    )
    fragmentAddFloatingActionButton?.setImageResource(GlobalR.drawable.ic_more_vertical_solid_24)
    floatingAction = FloatingAction.MORE_OPTIONS
    fragmentPullRefresh?.disablePullToRefresh()
    adapter?.apply {
      mode = Mode.MULTI
      changeListHeaders(true)
      // All rows are rebound so they redraw in the selection layout.
      notifyItemRangeChanged(0, this.currentItems.size)
    }
    toggleFloatingButtonVisibility(
      sectionSelectorHolder.model.selectedIDs.size == 0 &&
        !sectionSelectorHolder.model.isAllSelected
    )
  }

  // Enters arrange mode: drag by handle and by long press are enabled and the sticky header is
  // turned off; drops are reported to onItemMove.
  private fun drawArrangeMenu() {
    menu?.clear()
    DesignR.menu.menu_create.idToMenu(inflater = inflater, menu = menu)
    toggleFloatingButtonVisibility(true)
    fragmentPullRefresh?.disablePullToRefresh()
    activity?.runOnUiThread {
      adapter?.apply {
        isHandleDragEnabled = true
        isLongPressDragEnabled = true
        toggleStickyHeader(false)
        // A full rebind is needed so every row shows or hides its drag handle.
        notifyDataSetChanged()
      }
    }
  }

  // Leaves selection or arrange mode: the floating button goes back to create, pull-to-refresh
  // returns, selected IDs and the select-all flag are reset, drag is disabled, and the list
  // scrolls to the top and is rebound.
  private fun cancelSelectionMenu() {
    drawMenu()
    fragmentAddFloatingActionButton?.setImageResource(DesignR.drawable.ic_plus_add_line_24)
    fragmentPullRefresh?.enablePullToRefresh(this)
    floatingAction = FloatingAction.CREATE
    sectionSelectorHolder.model.selectedIDs = mutableListOf()
    sectionSelectorHolder.model.isAllSelected = false
    adapter?.apply {
      clearSelection()
      mode = Mode.IDLE
      isHandleDragEnabled = false
      isLongPressDragEnabled = false
      recyclerView.smoothScrollToPosition(0)
      notifyItemRangeChanged(0, this.currentItems.size)
      changeListHeaders(false)
    }
  }

  private fun openMoreOptionsMenu() {
    mainCallbacks?.showBottomSheet(
      TrackListMoreOptionsSheetFragment.newInstance()
    )
  }

  // Plain list menu with more-options and search items.
  private fun drawMenu() {
    menu?.clear()
    FragmentsR.menu.menu_more_options_search.idToMenu(inflater = inflater, menu = menu)
    toggleFloatingButtonVisibility(true)
  }

  // Tells the bulk sheet whether any published track might be affected.
  private fun selectionContainsPublishedTracks(): Boolean {
    val isReverse = this.isSelectedOptionEnable()

    if (isReverse)
      // With select-all on, the loaded rows are not inspected and the answer is always true.
      return true

    val selectedIDs = sectionSelectorHolder.model.selectedIDs
    // Only loaded rows are checked, so selected IDs without a loaded row are ignored; e.g.
    // selectedIDs {a, b} with a SCHEDULED and b PUBLISHED gives true, and a missing adapter gives
    // false.
    val selectedItems: List<TrackReviewHolder>? = adapter?.currentItems?.filterIsInstance<TrackReviewHolder>()
      ?.filter { it.model.id in selectedIDs }

    val isAnyPublished = selectedItems?.let {
      it.any { trackReviewHolder ->
        trackReviewHolder.model.status == ContentStatus.PUBLISHED
      }
    } ?: false

    return isAnyPublished
  }

  //endregion

  //region --------------- OBSERVES ---------------

  private fun addOnTracksFiltersChangedObserver() {
    // The dialog's result replaces the current filters, then the filter badge and the list are
    // refreshed from it.
    FiltersContentFragment.onContentFiltersChanged.addObservable(onCreateCompositeDisposable) {
      contentFilters = it
      updateNumberOfFilters()
      updateDataWithFilters()
    }
  }

  private fun addOnTrackDeletedObserver() {
    // Both delete sources emit an (action, trackID) pair and are handled the same way.
    onCreateCompositeDisposable?.add(
      Observable.merge(DeleteContentHelper.onContentDeleted, TrackNavDialogFragment.onTrackDeleted)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { (
                       globalAction: GlobalActions, trackID: String) ->
          when (globalAction) {
            GlobalActions.REMOVED -> {
              // Update adapter
              dataStore.pagination?.run {
                // The server total is decremented locally rather than refetched, then shown
                // through updateNumberOfResults.
                numberTotalElements -= 1
              }
              updateNumberOfResults()
              adapter?.apply {
                removeTrackWithID(trackID)
              }
            }
            else -> {}
          }
          // Runs for every event, not only removals, so the empty placeholder appears once the
          // last track is gone.
          addMainPlaceholderIfNecessary()
        }
    )
  }

  private fun addTrackCreatedObserver() {
    // A newly created track triggers a full reload, so it appears in the server's order.
    TrackNavDialogFragment.onTrackCreation.addObservable(onCreateViewCompositeDisposable) {
      logD(TAG, "addTrackCreatedObservable::executed TrackID: $it")
      onRefresh()
    }
  }

  private fun addTrackUpdatedObserver() {
    TrackNavDialogFragment.onTrackUpdated.addObservable(onCreateCompositeDisposable) {
      logD(TAG, "addTrackUpdatedObservable::executed TrackID: $it")

      // The edited track is fetched fresh and replaces the model of its loaded row; if the track
      // is not among the loaded rows nothing changes, and a failed fetch shows an error toast.
      trackStore.getTrack(it)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ track ->
          // Refresh the updated track in the list
          adapter?.apply {
            findTrackReviewHolder(track.id)?.let { holder ->
              holder.setModel(track)
              notifyItemChanged(getGlobalPositionOf(holder))
            }
          }
        }, { error ->
          ToastMessageManager.instance.showMessage(
            context,
            view,
            messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
              text = error.getLocalizedMessage(context = context)
            )
          )
        })
        .let { disposable ->
          onCreateCompositeDisposable?.add(disposable)
        }
    }
  }

  private fun addTrackFeaturedToggleObserver() {
    // The pair carries a track id and its new featured value, applied to the loaded row by
    // updateTrackWithID.
    TrackMoreOptionsSheetFragment.onTrackFeaturedUpdate.addObservable(onCreateViewCompositeDisposable) {
      adapter?.apply {
        updateTrackWithID(it.first, it.second)
      }
    }
  }

  private fun addSelectTracksObserver() {
    // Setting the state and invalidating the options menu makes onCreateMenu call
    // drawSelectionMenu.
    TrackListMoreOptionsSheetFragment.onBulkEditTracks.addObservable(onCreateViewCompositeDisposable) {
      state = FragmentState.BULK_EDIT
      activity?.invalidateOptionsMenu()
    }
  }

  private fun addArrangeTracksObserver() {
    // Same flow as bulk edit, but onCreateMenu draws the arrange menu.
    TrackListMoreOptionsSheetFragment.onArrangeTrackList.addObservable(onCreateViewCompositeDisposable) {
      state = FragmentState.ARRANGE
      activity?.invalidateOptionsMenu()
    }
  }

  private fun addTracksArtworkUpdatedObserver() {
    // With select-all on, IDs are the excluded tracks; the filter keeps rows whose membership in
    // IDs equals "not select-all", i.e. listed rows normally and unlisted rows under select-all.
    ArtworkBulkEditFragment.onArtworkUpdated.addObservable(onCreateCompositeDisposable) { (IDs, artwork) ->
      val idList = ArrayList(IDs)
      // idList is built only for this log line.
      logD(TAG, "Updated Tracks IDs: $idList ID:${artwork.default}")
      adapter?.apply {
        currentItems.filterIsInstance<TrackReviewHolder>()
          .filter { it.model.id in IDs == !this@TracksReviewFragment.isSelectedOptionEnable() }
          .onEach {
            // Each matching loaded row gets the new artwork and is rebound; rows not yet loaded
            // pick it up from the server on a later load.
            it.model.artwork = artwork
          }
          .map {
            notifyItemChanged(getGlobalPositionOf(it))
          }
      }
    }
  }

  private fun addTrackVisibilityUpdatedObserver() {
    // Same IDs rule as the artwork update; a null status is stored as PRIVATE.
    VisibilityBulkEditFragment.onIsPrivateUpdated.addObservable(onCreateCompositeDisposable) { (IDs, status) ->
      adapter?.apply {
        currentItems.filterIsInstance<TrackReviewHolder>()
          .filter { it.model.id in IDs == !this@TracksReviewFragment.isSelectedOptionEnable() }
          .map {
            it.model.visibility = status ?: ContentVisibility.PRIVATE
            notifyItemChanged(getGlobalPositionOf(it))
          }
      }
    }
  }

  private fun addTrackVolocoUpdatedObserver() {
    VolocoBulkEditFragment.onVolocoUpdated.addObservable(onCreateCompositeDisposable) { (IDs, isVoloco) ->
      adapter?.apply {
        // With select-all on every loaded row is assigned, rows listed in IDs (the exclusions)
        // getting the opposite value from the others; otherwise only rows listed in IDs are set.
        if (isSelectedOptionEnable()) {
          currentItems.filterIsInstance<TrackReviewHolder>()
            .map {
              it.model.isTrackAddedToVoloco = if (it.model.id in IDs) !isVoloco else isVoloco
            }
        } else {
          currentItems.filterIsInstance<TrackReviewHolder>()
            .filter { it.model.id in IDs }
            .map {
              it.model.isTrackAddedToVoloco = isVoloco
            }
        }
      }
    }
  }

  private fun clearState() {
    drawMenu()
    fragmentAddFloatingActionButton?.setImageResource(DesignR.drawable.ic_plus_add_line_24)
    fragmentPullRefresh?.enablePullToRefresh(this)
    floatingAction = FloatingAction.CREATE
    sectionSelectorHolder.model.selectedIDs = mutableListOf()
    sectionSelectorHolder.model.isAllSelected = false
    adapter?.apply {
      clearSelection()
      mode = Mode.IDLE
      isHandleDragEnabled = false
      isLongPressDragEnabled = false
    }
  }

  private fun addTrackReleaseUpdatedObserver() {
    // Same IDs rule as the other bulk updates; besides the new date, each row's status is
    // recomputed against the current time.
    ReleaseDateBulkEditFragment.onReleaseDateUpdated.addObservable(onCreateCompositeDisposable) { (IDs, calendar) ->
      adapter?.apply {
        currentItems.filterIsInstance<TrackReviewHolder>()
          .filter { it.model.id in IDs == !this@TracksReviewFragment.isSelectedOptionEnable() }
          .map {
            it.model.releaseDate = calendar
            it.model.status = when (it.model.status) {
              // A missing date counts as time 0, which is always in the past; a published track
              // whose new date is still ahead, e.g. tomorrow, becomes SCHEDULED.
              ContentStatus.PUBLISHED -> if (Date().time > (calendar?.time ?: 0L)) it.model.status else ContentStatus.SCHEDULED
              // A scheduled track whose new date has already passed becomes PUBLISHED; every other
              // status is kept.
              ContentStatus.SCHEDULED -> if (Date().time > (calendar?.time ?: 0L)) ContentStatus.PUBLISHED else it.model.status
              else -> it.model.status
            }
            notifyItemChanged(getGlobalPositionOf(it))
          }
      }
    }
  }

  private fun addDeletedObserver() {
    // Bulk deletions arrive as (action, IDs), and only REMOVED actions change the list.
    DeleteContentHelper.onItemsDeleted.addObservable(onCreateCompositeDisposable) { (action, IDs) ->
      when (action) {
        GlobalActions.REMOVED -> {
          deleteTracks(IDs)
        }
        else -> {}
      }
    }
  }

  private fun addDismissBulkEditObserver() {
    BulkEditNavDialogFragment.onDismissBulkEdit.addObservable(onCreateCompositeDisposable) {
      // A false value is ignored, and true redraws the selection menu to reset rows and toolbar
      // after the bulk edit dialog closes.
      if (!it) return@addObservable
      // Reset Holders data and menus
      drawSelectionMenu()
    }
  }

  private fun addAreAllSelectedObserver() {
    // Each select-all change updates the floating button with the negated flag.
    SectionSelectorHolder.areAllSelected.addObservable(onCreateCompositeDisposable) {
      toggleFloatingButtonVisibility(!it)
    }
  }

  private fun addDownloadTrackFilesObserver() {
    TrackMoreOptionsSheetFragment.onDownloadTrackFiles.addObservable(onCreateViewCompositeDisposable) {
      // When no download screen can be built for the track, nothing opens.
      val download = ContentWrapper.getDownloadFragment(trackReview = it) ?: return@addObservable
      mainCallbacks?.showBottomSheet(download)
    }
  }

  private fun clearSearchToolbar() {
    // Stops early if the search bar is not in the menu, leaving state and menu untouched; only an
    // existing search field is emptied before returning to the list menu.
    val item = menu?.findItem(FragmentsR.id.actionSearchBar) ?: return
    val actionView = item.actionView ?: return
    val inputText: EditText = actionView.findViewById(FragmentsR.id.searchBarEditText) ?: return
    inputText.setText("".toSpannableString())
    state = FragmentState.LIST
    drawMenu()
  }

  private fun deleteTracks(IDs: List<String>) {
    adapter?.run {
      // Select-all mode: IDs are the excluded tracks, so every loaded row not in IDs is removed;
      // e.g. loaded A, B, C with IDs [B] removes A and C.
      val trackHolders =
        this.currentItems.filterIsInstance<TrackReviewHolder>().filter {
          // Select-all mode: IDs are the excluded tracks, remove the ones that are not in the list
          if (this@TracksReviewFragment.isSelectedOptionEnable()) {
            it.model.id !in IDs
          } else {
            // Otherwise IDs are the selected tracks
            it.model.id in IDs
          }
        }
      // Clear action bar stuff and reset
      this@TracksReviewFragment.cancelSelectionMenu()
      state = FragmentState.LIST
      sectionSelectorHolder.model.isAllSelected = false
      this.clearSelection()
      // Removing selected items from adapter directly
      for (trackHolder in trackHolders) {
        // Positions are looked up inside the loop because each removal shifts the rows after it.
        removeItem(getGlobalPositionOf(trackHolder))
      }
      // Decrease counter quantity of tracks
      dataStore.pagination?.apply {
        // Only rows that were loaded are subtracted; e.g. a total of 40 with 3 removed rows
        // becomes 37.
        numberTotalElements -= trackHolders.size
      }
      updateNumberOfResults()
      // WHILE ADAPTER IS EMPTY
      val pendingItems = this.currentItems.filterIsInstance<TrackReviewHolder>()
      // When no track rows remain, the adapter and dataIds are cleared and the empty placeholder
      // is shown.
      if (pendingItems.isEmpty()) {
        this@TracksReviewFragment.cancelSelectionMenu()
        state = FragmentState.LIST
        this.clear()
        // Clear data ids
        this@TracksReviewFragment.dataIds.clear()
        addMainPlaceholderIfNecessary()
      }
    }
  }

  private fun checkDowngradeData() {
    val user: User? = ContentWrapper.mainUser.user
    val account: Account? = user?.account

    // Without an account, or when neither downgrade banner applies, no banner is added or updated.
    if (account != null) {
      if (!account.showDowngradeAlertBanner() && !account.showDowngradeConfirmationBanner()) {
        return
      }
    } else {
      return
    }

    // The alert banner takes priority when both conditions hold.
    val informationModel = when {
      account.showDowngradeAlertBanner() -> account.getAlertInformationModel(context)
      account.showDowngradeConfirmationBanner() -> account.getConfirmationInformationModel()
      else -> return
    }
    val primaryAction = account.getDowngradeBannerPrimaryAction(mainCallbacks)
    val secondaryAction = account.getDowngradeBannerSecondaryAction(mainCallbacks)
    val infoHolder = InformationWithActionHolder(
      informationModel = informationModel, primaryAction = primaryAction, secondaryAction = secondaryAction
    )

    // No adapter means nowhere to place the banner.
    val pendingItems = adapter?.currentItems?.filterIsInstance<InformationWithActionHolder>() ?: return

    // Add InformationWithActionHolder data if there is no records
    if (pendingItems.isEmpty()) {
      adapter?.addItem(0, infoHolder)
    } else {
      // Update existing data
      val dataBannerHolder = adapter?.currentItems?.filterIsInstance<InformationWithActionHolder>()?.firstOrNull() ?: return
      dataBannerHolder.informationModel = informationModel
      dataBannerHolder.primaryAction = primaryAction
      dataBannerHolder.secondaryAction = secondaryAction
    }

    // Every row is rebound so the new or changed banner is drawn.
    adapter?.notifyItemRangeChanged(0, adapter?.currentItems?.size ?: 0)
  }

  private fun addOpenTrackPreferencesObserver() {
    // Shows the loader, fetches the preference status, and hides the loader on success or failure;
    // a successful status is handed to OpenTrackPreferencesNextConsumer, and a failure shows an
    // error toast.
    TrackListMoreOptionsSheetFragment.onOpenTrackPreferences.addObservable(onCreateViewCompositeDisposable) {
      showFragmentLoader()
      onCreateViewCompositeDisposable?.add(
        TrackPreferenceStore().getTrackPreferenceStatus()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { preferenceStatus ->
              fragmentLoaderProgressCircular?.hide()
              logD(TAG, "Track preference status: $preferenceStatus")
              OpenTrackPreferencesNextConsumer(this@TracksReviewFragment).accept(preferenceStatus)
            },
            { error ->
              fragmentLoaderProgressCircular?.hide()
              ToastMessageManager.instance.showMessage(
                context,
                view,
                messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
                  text = error.getLocalizedMessage(context = context)
                )
              )
            }
          )
      )
    }
  }

  override fun onItemMove(fromPosition: Int, toPosition: Int) {
    adapter?.let { adapter ->
        // Drag and drop success
        val list = adapter.currentItems.filterIsInstance<TrackReviewHolder>().toMutableList()
        // The list holds only track rows. The row at toPosition is the moved track, and its new
        // neighbours are sent so the server can place it; at either end the missing neighbour is null.
        val movedHolder = adapter.getItem(toPosition) as? TrackReviewHolder
        // The adapter position includes non-track rows such as the banner, so the moved row is
        // located again in the track-only list to find its neighbours.
        val trackIndex = if (movedHolder != null) list.indexOf(movedHolder) else -1
        val trackMovedFrom = list.getOrNull(trackIndex)?.model?.id
        if (trackMovedFrom != null) {
          // E.g. tracks [A, C, B, D] after dragging C between A and B: moved C, next B, before A;
          // dropping C at the top gives a null before-neighbour.
          val trackNextID = list.getOrNull(trackIndex + 1)?.model?.id
          val trackBeforeID = list.getOrNull(trackIndex - 1)?.model?.id
          // Change position
          val positionMoved = trackStore.setInventoryTrackPosition(
            trackNextID, trackBeforeID, trackMovedFrom
          )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              { logD(TAG, "Track position updated: $trackMovedFrom") },
              { error ->
                logD(TAG, "Track position update failed: $trackMovedFrom")
                // On failure the list is reloaded so it shows the server's order again, and the
                // error is shown.
                onRefresh()
                ToastMessageManager.instance.showMessage(
                  context,
                  view,
                  messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
                    text = error.getLocalizedMessage(context = context)
                  )
                )
              }
            )
          // Tied to the view so a pending position update ends with it.
          this.onCreateViewCompositeDisposable?.add(positionMoved)
        }
    }
  }

  override fun onActionStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    //Nothing to implement
  }

  // Every move is allowed, and onItemMove ignores any drop whose target row is not a track.
  override fun shouldMoveItem(fromPosition: Int, toPosition: Int): Boolean {
    // Enable move
    return true
  }

  private fun addTrackVolocoObserver() {
    // The pair is (track id, add); adding is posted at once, while removal first asks for
    // confirmation and cancelling does nothing.
    TrackMoreOptionsSheetFragment.onTrackVolocoUpdate.addObservable(compositeDisposable = onCreateViewCompositeDisposable) { result ->
      if (result.second) {
        // Add to voloco automatically
        postVolocoTrack(trackID = result.first, isto = result.second)
      } else {
        // First confirm
        val context = context
        val title = TranslationsR.string.lb_remove_track_from_voloco.idToString(context = context)
        val message = TranslationsR.string.txt_remove_track_from_voloco.idToString(context = context)
        val positive = TranslationsR.string.lb_remove.idToString(context = context)
        val negative = TranslationsR.string.lb_cancel.idToString(context = context)
        val listener = DialogInterface.OnClickListener { _, _ ->
          // Remove from voloco
          postVolocoTrack(trackID = result.first, isto = false)
        }
        MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
          context = context,
          title = title,
          message = message,
          positiveButtonMessage = positive,
          negativeButtonMessage = negative,
          positiveAction = listener
        )
      }
    }
  }

  // On success the flag is set on the loaded row; if that row is not loaded, the success toast is
  // skipped, and failures show an error toast.
  private fun postVolocoTrack(trackID: String, isto: Boolean) {
    // Post voloco track
    trackStore.updateTrackVoloco(
      trackID = trackID,
      callbackId = TRACK_VOLOCO_CALLBACK_ID,
      istoAdd = isto
    ).addSubscribe(compositeDisposable = onCreateCompositeDisposable, consumer = {
      // Update on tracks view
      adapter?.findTrackReviewHolder(trackID)?.run {
        this.model.isTrackAddedToVoloco = isto
      } ?: return@addSubscribe

      ToastMessageManager.instance.showMessage(
        context,
        view,
        messageBuilder = ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(
          textResId = TranslationsR.string.lb_updated_successfully
        )
      )
    }, error = {
      ToastMessageManager.instance.showMessage(
        context,
        view,
        messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
          text = it.getLocalizedMessage(context = context)
        )
      )
    })
  }

  private fun addOpenSubscriptionSheetObserver() {
    // Emissions for features already on the current plan are ignored; otherwise the track is
    // remembered for the purchase observer below and the upgrade sheet is requested with the CTA
    // type, the track id and this fragment's navigation callbacks.
    TrackMoreOptionsSheetFragment.onOpenSubscriptionSheetFromTrackSheet
      .addObservable(compositeDisposable = onCreateViewCompositeDisposable) { (subscriptionCTAType, track, isFeatureAvailableOnCurrentPlan) ->
        if (isFeatureAvailableOnCurrentPlan) {
          return@addObservable
        }
        trackStatsOrSales = track
        ContentWrapper.onOpenUpdateCtaSheet.onNext(
          Triple(
            first = subscriptionCTAType,
            second = track.id,
            third = this.navigationCallbacks
          )
        )
      }
  }

  private fun addOnPurchaseSubscriptionCompleteObservable() {
    // Each completed purchase arrives as a (CTA type, id string) pair, and a screen only opens
    // when that id matches what this fragment asked for.
    SuperMainUser.onUserPurchaseSubscriptionCompleted
      .addObservable(compositeDisposable = onCreateViewCompositeDisposable) {
        when (it.first) {
          SubscriptionCTAType.STATS -> {
            // Stats and sales open only for the track remembered in trackStatsOrSales with the
            // same id.
            if (trackStatsOrSales == null || trackStatsOrSales?.id != it.second) {
              return@addObservable
            }
            val statFragment = ContentWrapper.getStatsTrackFragment(
              trackReview = trackStatsOrSales ?: return@addObservable
            )
            mainCallbacks?.pushFragment(statFragment)
          }

          SubscriptionCTAType.SALES -> {
            if (trackStatsOrSales == null || trackStatsOrSales?.id != it.second) {
              return@addObservable
            }
            val salesFragment = ContentWrapper.getSalesTrackFragment(
              trackReview = trackStatsOrSales ?: return@addObservable
            ) ?: return@addObservable
            mainCallbacks?.pushFragment(salesFragment)
          }

          SubscriptionCTAType.TRACK_CREATION -> {
            // Track creation opens only when the id string equals the decimal string of the
            // lb_create_track resource id.
            if (it.second != TranslationsR.string.lb_create_track.toString()) return@addObservable
            mainCallbacks?.showFragment(TrackNavDialogFragment.newInstance())
          }

          else -> {}
        }
      }
  }

  companion object {
    /**
     * Argument key under which newInstance stores the preset status read in onCreate.
     */
    private const val KEY_TRACK_TYPE = "TRACK_STATUS_KEY"
    private const val NAME = "TracksReviewScreen"
    private const val TAG = "TRACKS_REV_FRAG"
    /**
     * Public so other code can recognise queues started by this list.
     */
    const val TRACKS_PLAY_ID = "TRACKS_REV_PLAYING"
    private const val TRACK_VOLOCO_CALLBACK_ID = "TRACK_VOLOCO_CALLBACK_ID"

    /**
     * A null status leaves the bundle empty, so the status selector starts with nothing selected.
     */
    fun newInstance(trackStatus: ContentStatus? = null) = TracksReviewFragment().apply {
      arguments = Bundle().apply {
        trackStatus?.let { putParcelable(KEY_TRACK_TYPE, it) }
      }
    }
  }
  //endregion
}
