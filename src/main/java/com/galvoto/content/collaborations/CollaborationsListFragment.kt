/*
 * Shows a paged, filterable and searchable list of content collaborations for one content type,
 * which comes from the fragment arguments. A ContentCollaborationStore is built around the shared
 * superParams object, and an endless-scroll adapter asks for pages. getData turns each page into
 * one of two holder kinds, chosen by the content type. Filter emissions from the filters dialog
 * and search-bar text both write into collaborationFilters, copy them into superParams.filters,
 * swap the empty placeholder and refresh. Edits published by the details screen are merged into
 * existing rows by id, while the options menu switches between an icon state and a search-bar
 * state recorded in state.
 */
package com.galvoto.content.collaborations

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.collaborations.dialogs.FiltersCollaborationsFragment
import com.galvoto.content.collaborations.dialogs.FiltersCollaborationsNavDialogFragment
import com.galvoto.content.collaborations.extensions.updateCollaborationTypeWithID
import com.galvoto.content.collaborations.extensions.updateCollaborationWithID
import com.galvoto.content.collaborations.holders.CollaborationListItemHolder
import com.galvoto.content.collaborations.holders.CollaborationListTypeItemHolder
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.CollaborationType
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.collaborations.models.DataCollaborationFilters
import com.galvoto.content.collaborations.sheets.ContentIdTracksSheetFragment
import com.galvoto.content.collaborations.store.ContentCollaborationStore
import com.galvoto.content.collaborations.store.ContentCollaborationStoreCallbacks
import com.galvoto.fragments.FilteredStickyFragment
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.models.FragmentState
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.models.views.ContentFilterHeader
import com.galvoto.studioapi.collaborators.ContentCollaborationRequestsApollo.Params
import com.galvoto.type.ItemType
import com.galvoto.views.decorations.DefaultDrawDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CollaborationsListFragment : FilteredStickyFragment<ContentCollaboration, Params>(),
    CollaborationListItemHolder.Actions, MenuProvider,
    CollaborationListTypeItemHolder.Actions {

    override val tagName = TAG
    override val propertyName = NAME

    override val mainLayoutIDs = arrayOf(
        CollaborationListItemHolder.LAYOUT_ID,
        CollaborationListTypeItemHolder.LAYOUT_ID
    )

    /**
     * Requests start at page 0 with 20 items each. This property is declared before
     * collaborationStore, so it is already initialized when the store is constructed with it.
     */
    override var superParams = Params.build {
        page = 0
        size = 20
    }
    /**
     * Assigned the collaborationStore instance in onCreate; the sticky header reads its pagination
     * for the result count.
     */
    override var dataStore: ContentCollaborationStoreCallbacks? = null

    /**
     * Menu and inflater are kept from onCreateMenu so drawMenu and drawSearchMenu can redraw
     * later; until then both are null and redraws do nothing.
     */
    private var menu: Menu? = null
    private var inflater: MenuInflater? = null
    /**
     * Stays TRACK unless onCreate reads another value from the KEY_TYPE argument.
     */
    private var collaborationType: CollaborationContentType = CollaborationContentType.TRACK
    /**
     * Replaced wholesale by the object emitted from the filters dialog, and mutated in place by
     * search and clearFilters.
     */
    private var collaborationFilters = DataCollaborationFilters()
    private var collaborationStore = ContentCollaborationStore(
        params = superParams,
        collaborationType = CollaborationType.ALL
    )
    /**
     * Generic fallback used only until onCreate replaces it with a placeholder whose title and
     * message depend on the content type.
     */
    private var emptyDataPlaceholder = Placeholder(
        icon = com.galvoto.designsystem.R.drawable.ic_users_01_line_24,
        title = com.galvoto.translations.R.string.lb_no_collaborations,
        isActionEnabled = false
    )
    /**
     * Shown for an empty result while filters are active; its action runs clearFilters so the user
     * can leave the empty state.
     */
    private val clearFiltersPlaceholder = Placeholder(
        icon = com.galvoto.designsystem.R.drawable.ic_users_01_line_24,
        title = com.galvoto.translations.R.string.txt_no_results,
        message = com.galvoto.translations.R.string.txt_no_results_for_filters,
        actionLabelData = LabelData(labelRes = com.galvoto.translations.R.string.lb_clear_filters),
        action = ::clearFilters,
        isActionEnabled = true
    )

    /**
     * Decides whether onCreateMenu redraws the search bar or the plain icon menu, so a recreated
     * menu keeps the search mode.
     */
    private var state = FragmentState.LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument falls back to TRACK, but a stored name that matches no enum constant
        // makes valueOf throw IllegalArgumentException.
        collaborationType =
            CollaborationContentType.valueOf(
                arguments?.getString(
                    KEY_TYPE,
                    CollaborationContentType.TRACK.name
                ) ?: CollaborationContentType.TRACK.name
            )
        // Set before the adapter triggers the first load, so every request carries the API item
        // type of this screen.
        superParams.itemType = collaborationType.collaborationTypeAPI

        emptyDataPlaceholder = Placeholder(
            icon = com.galvoto.designsystem.R.drawable.ic_collaborators_line_24,
            title = collaborationType.collaborationPlaceholderTitleRes,
            message = collaborationType.collaborationPlaceholderSubtitleRes,
            isActionEnabled = false
        )

        dataStore = collaborationStore
        // The placeholder starts as the unfiltered one; updateDataWithFilters and clearFilters
        // switch it later.
        setEmptyPlaceholder(emptyDataPlaceholder)

        val adapter = GalvoToAdapter<IFlexible<*>>(ArrayList())
        // Loading at startup makes the adapter request the first page without user action; the
        // threshold asks for the next page when scrolling comes within 10 items of the end, with a
        // LoaderHolder row shown meanwhile.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(10)
        adapter.setEndlessScrollListener(
            this,
            LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor)
        )
        this.adapter = adapter

        // These subscriptions are tied to onCreateCompositeDisposable, so they outlive view
        // recreation and keep receiving while the fragment exists.
        addOnCollaborationsFiltersChangedObserver()
        onCollaborationUpdatedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is only set when the fragment is not hosted in tabs, e.g. TRACK gives the
        // plural track label, " - ", then the collaborations label.
        if (tabsCallbacks == null) {
            mainCallbacks?.setNavigationTitle(
                String.format(
                    "%s - %s",
                    collaborationType.pluralRes.idToString(context),
                    com.galvoto.translations.R.string.lb_collaborations.idToString(context)
                )
            )
        }

        fragmentPullRefresh?.enablePullToRefresh(this)

        // Dividers are drawn only for the two collaboration holder view types, not for loader
        // rows.
        fragmentRecyclerView?.let { recyclerView ->
            recyclerView.addItemDecoration(
                DefaultDrawDividerItemDecoration(
                    recyclerView.context,
                    com.galvoto.content.R.dimen.collaborationsListDividerMargin.idToDimen(recyclerView.context),
                    listOf(
                        CollaborationListItemHolder.ViewHolder::class,
                        CollaborationListTypeItemHolder.ViewHolder::class
                    )
                )
            )
        }

        fragmentStickyHeader?.setTexts(
            ContentFilterHeader(
                resultsText = dataStore?.pagination?.let {
                    // Formats the total with a singular or plural string; before any pagination
                    // exists the header shows an empty string.
                    it.numberTotalElements.quantityFormatter(
                        context,
                        com.galvoto.translations.R.string.lb_x_result,
                        com.galvoto.translations.R.string.lb_x_results
                    )
                } ?: "",
                filterTitleRes = com.galvoto.translations.R.string.lb_filters,
                onFilterClick = ::showFilters
            )
        )
        // DISTRIBUTION_TRACK lists get no search menu. Inside tabs the provider is bound to
        // RESUMED so only the visible tab contributes its menu.
        if (collaborationType != CollaborationContentType.DISTRIBUTION_TRACK) {
            if (tabsCallbacks == null) {
                addMenuProvider(this@CollaborationsListFragment)
            } else {
                addMenuProvider(this@CollaborationsListFragment, Lifecycle.State.RESUMED)
            }
        }

        updateNumberOfFilters()
    }

    override fun getData() {
        // The store fetch is observed on the main thread; disposing the subscription cancels the
        // adapter's load-more state so the loader row does not stay stuck.
        val disposable = collaborationStore.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(
                OnSuccessListResponse(
                    adapter = adapter as FlexibleAdapter<IFlexible<*>>?,
                    dataIds = dataIds,
                    pullToRefresh = fragmentPullRefresh,
                    errorMessageCallbacks = this,
                    handleHolders = { collaborations: List<ContentCollaboration> ->
                        updateNumberOfResults()
                        if (collaborationType != CollaborationContentType.CONTENT_ID_TRACK)
                            collaborations.map {
                                // Every content type except CONTENT_ID_TRACK uses the plain item
                                // holder, which is the same split onCollaborationUpdatedObserver
                                // relies on when casting the adapter.
                                CollaborationListItemHolder(
                                    it,
                                    this,
                                    collaborationType
                                )
                            }
                        else
                            collaborations.map {
                                CollaborationListTypeItemHolder(
                                    it,
                                    this,
                                    collaborationType
                                )
                            }

                    }
                ),
                OnErrorResponse(
                    fragmentPullRefresh,
                    null,
                    this
                )
            )
        // Stored with the fragment-level disposables, so a fetch in progress is cancelled when
        // that container is disposed.
        onCreateCompositeDisposable?.add(disposable)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        this.inflater = menuInflater

        // Recreating the menu while in search mode redraws the search bar instead of falling back
        // to the icon.
        when (state) {
            FragmentState.SEARCH -> drawSearchMenu()
            else -> drawMenu()
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the search icon is handled; it switches state and redraws at once, and any
            // other item returns false so other handlers can take it.
            com.galvoto.fragments.R.id.actionSearch -> {
                state = FragmentState.SEARCH
                drawSearchMenu()
                return true
            }
        }
        return false
    }

    override fun onContentClick(position: Int, collaboration: ContentCollaboration) {
        // Details open unless a distribution track was declined and the user is not the main
        // collaborator. For example, a DECLINED distribution track opens for the main collaborator
        // but does nothing for anyone else.
        if (collaboration.canOpenDetails()
            && !(superParams.itemType == ItemType.DISTRIBUTION_TRACK
                    && collaboration.status == CollaborationStatus.DECLINED
                    && !collaboration.isUserMainCollaborator())
        ) {
            mainCallbacks?.pushFragment(
                CollaborationDetailsFragment.newInstance(collaboration.id, collaborationType)
            )
        }
    }

    override fun showMessage() {
        // Work is posted to the UI thread so any thread can call this, and it does nothing when
        // the fragment has no activity.
        activity?.runOnUiThread {
            messagePlaceholderView?.showMessage(placeholder)
        }
    }

    override fun hideMessage() {
        activity?.runOnUiThread {
            messagePlaceholderView?.hideMessage()
        }
    }

    private fun showFilters() {
        mainCallbacks?.showFragment(
            FiltersCollaborationsNavDialogFragment.newInstance(
                collaborationFilters
            )
        )
    }

    private fun updateDataWithFilters() {
        // The query and every selected filter are copied into the request params, and the
        // placeholder follows: no filters gives the plain empty message, any filter gives the
        // clear-filters message.
        superParams.filters = collaborationFilters.getFilters()
        setEmptyPlaceholder(
            if (superParams.filters.isEmpty()) {
                emptyDataPlaceholder
            } else {
                clearFiltersPlaceholder
            }
        )
        // Refreshing reloads from the first page with the new params.
        onRefresh()
    }

    /**
     * Resets the filters, the store's type and the header count first, then cancels load-more,
     * hides the message and drops rows before the search bar is cleared and data reloaded.
     */
    private fun clearFilters() {
        collaborationFilters.clearAll()
        superParams.filters = collaborationFilters.getFilters()
        updateCollaborationType(CollaborationType.ALL.name)
        updateNumberOfFilters()
        setEmptyPlaceholder(emptyDataPlaceholder)
        adapter?.cancelLoadMore()
        hideMessage()
        clearData()
        clearSearchToolbar()
        onRefresh()
    }

    /**
     * The badge count comes from the number of selected filters and is only written once the
     * sticky header has a model.
     */
    override fun updateNumberOfFilters() {
        fragmentStickyHeader?.apply {
            model?.let {
                it.numberOfFilters = collaborationFilters.getTotalSelectedFilters()
                updateFilters(it)
            }
        }
    }

    //region menu
    private fun drawMenu() {
        // The menu is cleared before inflating so switching modes never stacks both menus, and the
        // tabs come back when search mode ends.
        menu?.clear()
        com.galvoto.fragments.R.menu.menu_search_icon.idToMenu(inflater, menu)
        tabsCallbacks?.showTabs(true, null)
    }

    private fun drawSearchMenu() {
        menu?.clear()
        // The search menu hides the tabs so the search bar has the toolbar to itself.
        com.galvoto.fragments.R.menu.menu_search.idToMenu(inflater, menu)

        tabsCallbacks?.hideTabs(true, null)

        val actionView = menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)?.actionView
        val searchBarEditText =
            actionView?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText)
        val searchClearTextButton =
            actionView?.findViewById<ImageButton>(com.galvoto.fragments.R.id.searchClearTextButton)

        // The clear button stays visible for the whole search mode, since it also serves to leave
        // search.
        searchClearTextButton?.visibility = View.VISIBLE

        searchBarEditText?.observeFocusToOpenKeyboard(
            activity,
            this@CollaborationsListFragment
        )?.apply {
            // Bound to the view-level disposables, so the focus and text observers end with the
            // view.
            onCreateViewCompositeDisposable?.add(this)
        }

        // Each text change stores the word as the query and reloads through updateDataWithFilters.
        searchBarEditText?.observeTextChange { word: String ->
            collaborationFilters.setQuery(word)
            updateDataWithFilters()
        }?.apply {
            onCreateViewCompositeDisposable?.add(this)
        }

        searchClearTextButton?.setOnClickListener {
            clearSearchToolbar()
        }

        // Focus the search field shortly after the search menu is drawn
        Handler(context.getMainLooperOrDefault()).postDelayed({
            searchBarEditText?.requestFocus()
        }, 250L)
    }

    /**
     * Does nothing unless the search bar is present in the menu. Otherwise it empties the text,
     * drops the query, reloads and returns to the list menu.
     */
    private fun clearSearchToolbar() {
        (menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)
            ?.actionView
            ?.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText))
            ?.apply {
                setText("".toSpannableString())
                collaborationFilters.setQuery(null)
                updateDataWithFilters()
                state = FragmentState.LIST
                drawMenu()
                onRefresh()
            }
    }
    //endregion

    private fun addOnCollaborationsFiltersChangedObserver() {
        // The emitted filters replace the current ones; the selected type option sets the store's
        // collaboration type, or ALL when no option is selected, before the badge and data are
        // refreshed.
        val disposable = FiltersCollaborationsFragment.onCollaborationsFiltersChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { filters ->
                collaborationFilters = filters
                val collaborationType =
                    collaborationFilters.typeDataSelectorFilter.data?.selectedOption?.name
                if (collaborationType != null)
                    updateCollaborationType(collaborationType)
                else
                    updateCollaborationType(CollaborationType.ALL.name)
                updateNumberOfFilters()
                updateDataWithFilters()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun updateCollaborationType(type: String) {
        // The type is passed to the store as a name string and converted there through
        // CollaborationType.initWith.
        collaborationStore.collaborationType = CollaborationType.initWith(type)
    }

    private fun onCollaborationUpdatedObserver() {
        // A collaboration edited on the details screen is merged into the matching row by id. The
        // adapter cast follows the same CONTENT_ID_TRACK split used in getData.
        val disposable = CollaborationDetailsFragment.onCollaborationUpdated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { collaboration ->
                if (collaborationType == CollaborationContentType.CONTENT_ID_TRACK) {
                    (adapter as? FlexibleAdapter<CollaborationListTypeItemHolder>)?.updateCollaborationTypeWithID(
                        collaboration
                    )
                } else {
                    (adapter as? FlexibleAdapter<CollaborationListItemHolder>)?.updateCollaborationWithID(
                        collaboration
                    )
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Rows of the type-list holder open details whenever canOpenDetails allows, without the
     * declined distribution check.
     */
    override fun onContentListClick(position: Int, collaboration: ContentCollaboration) {
        if (collaboration.canOpenDetails()) {
            mainCallbacks?.pushFragment(
                CollaborationDetailsFragment.newInstance(collaboration.id, collaborationType)
            )
        }
    }

    override fun onMoreOptionClick(collaboration: ContentCollaboration) {
        // Only ids containing "TK" open the sheet; the regex keeps the text from the first "TK" to
        // the end, e.g. "X-TK12" yields "TK12" as trackId while the full id goes in as
        // contentIdTrackId.
        val id =
            if (collaboration.collaboratorItem.id.orEmpty().contains("TK")) collaboration.collaboratorItem.id
            else null

        id ?: return

        // Take the part of the item id starting at "TK"
        id.let {
            """(TK.*)""".toRegex().find(it)
        }
            ?.groupValues
            ?.getOrNull(1)
            ?.let { uuid ->
                mainCallbacks?.showBottomSheet(
                    ContentIdTracksSheetFragment.newInstance(
                        trackId = uuid,
                        isOwner = collaboration.isUserMainCollaborator(),
                        contentIdTrackId = id,
                        contentIdTrackStatus = collaboration.collaboratorItem.collaboratorItemContentIdData?.status
                    )
                )
            }
    }

    /**
     * The argument key, tag and screen name are private, so newInstance is the only way shown to
     * set the content type argument.
     */
    companion object {
        private const val TAG = "COLLABORATIONS_LIST_FRAG"
        private const val NAME = "CollaborationsListScreen"
        private const val KEY_TYPE = "TYPE_KEY"

        fun newInstance(
            itemType: CollaborationContentType
        ) = CollaborationsListFragment().apply {
            // The type is stored by enum name, which onCreate turns back into the enum with
            // valueOf.
            arguments = bundleOf(
                KEY_TYPE to itemType.name
            )
        }
    }
}
