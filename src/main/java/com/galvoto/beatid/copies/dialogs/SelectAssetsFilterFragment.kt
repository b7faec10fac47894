/*
 * Shows scan assets from a rights-scan store as a paged, searchable multi-select list that feeds a
 * shared filter option. onCreate reads the filter option from the arguments, picks the store and
 * builds the adapter. getData fetches a page, merges new assets into the option's list and renders
 * one checkbox holder per asset. Each checkbox click toggles an index on the option and publishes
 * the whole selection through SelectFilterFragment.onOptionsSelected. The toolbar starts with a
 * search icon that swaps itself for a search bar when tapped.
 */
package com.galvoto.beatid.copies.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import com.galvoto.beatid.assets.holders.AssetFilterHolder
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.beatid.assets.store.RightsScanStoreCallbacks
import com.galvoto.filters.SelectFilterFragment
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.fragments.SearchFilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.models.Placeholder
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import com.galvoto.type.RmAssetStatus
import com.galvoto.views.extensions.handleObsError
import com.galvoto.views.holders.DisplayImageFullBadgeExtraLargeHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.listeners.ClearSearchTextOnClickListener
import com.galvoto.views.listeners.RequestFocusOnClickListener
import com.galvoto.views.listeners.SearchWordOnEditorActionListener
import com.galvoto.floatingmessages.showError

import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SelectAssetsFilterFragment : SearchFilteredFragment<ScanAsset, RightsScanRequestsApollo.Params>(), MenuItem.OnMenuItemClickListener {

    companion object {
        private const val TAG = "SELECT_ASSETS_FILTER_FRAG"
        private const val KEY_DATA_ASSET_FILTER = "DATA_ASSET_FILTER_KEY"
        private const val NAME = "RightsScanAssetsScreen"

        fun newInstance(args: Bundle? = null) = SelectAssetsFilterFragment().apply { arguments = args }

        /**
         * Wraps the filter option in a Bundle so onCreate can read it back under
         * KEY_DATA_ASSET_FILTER.
         */
        fun newInstance(dataAssetFilter: DataMultiOption<ScanAsset>) = newInstance(Bundle().apply { putParcelable(KEY_DATA_ASSET_FILTER, dataAssetFilter) })
    }

    override val tagName: String = TAG

    /**
     * The filter option whose options and selectedIndexes this screen edits; it stays null when no
     * option was passed, and then merging and selection do nothing.
     */
    private var dataFilterMultiOption: DataMultiOption<ScanAsset>? = null
    override var dataStore: StoreCallbacks<ScanAsset, RightsScanRequestsApollo.Params>? = null

    override val propertyName: String = NAME

    override val mainLayout = Layouts.PULL_REFRESH

    override val mainLayoutIDs = arrayOf(DisplayImageFullBadgeExtraLargeHolder.LAYOUT_ID)


    /**
     * Request parameters shared with the store and the search bar: 20 assets per page, limited to
     * the four listed asset statuses.
     */
    override val superParams = RightsScanRequestsApollo.Params.build {
        page = -1
        size = 20

        assetStatusFilters = listOf(
            RmAssetStatus.NOT_TRACKING.rawValue,
            RmAssetStatus.PAYMENT_FAILED.rawValue,
            RmAssetStatus.PROCESSING.rawValue,
            RmAssetStatus.TRACKING.rawValue,
        )
    }

    override var isPrivate = false

    /**
     * Built with superParams at construction; onCreate may swap it for a store passed in the
     * arguments.
     */
    private var rightsScanStore: RightsScanStoreCallbacks = RightsScanStore(superParams)

    /**
     * Id of the filter option, sent with every selection update so listeners know which filter
     * changed; stays -1 with no option.
     */
    private var dataID: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {

        dataFilterMultiOption = arguments?.getParcelable(KEY_DATA_ASSET_FILTER)

        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        dataID = dataFilterMultiOption?.id ?: -1

        // A RightsScanStoreCallbacks stored under the testing key replaces the default store; any
        // other value, or none, keeps the default.
        rightsScanStore = arguments?.getParcelable<Parcelable>("TESTING_STORE_KEY") as? RightsScanStoreCallbacks
            ?: rightsScanStore

        dataStore = rightsScanStore

        // Starts empty, loads more once 10 items from the end, shows a loader row while paging,
        // and allows several rows to be selected at once.
        adapter = GalvoToAdapter(mutableListOf<IFlexible<*>>()).apply {
            setLoadingMoreAtStartUp(true)
            setDisplayHeadersAtStartUp(true)

            setEndlessScrollThreshold(10)
            setEndlessScrollListener(
                this@SelectAssetsFilterFragment,
                LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor)
            )
            setMode(SelectableAdapter.Mode.MULTI)
        }

        messagePlaceholder = MessagePlaceHolder(
            Placeholder(com.galvoto.beatid.R.drawable.ic_placeholder_asset_64, com.galvoto.translations.R.string.lb_no_assets),
            isFullHeight = true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Assigned before super.onViewCreated so the container is already set when the base view
        // setup runs.
        messageMainContainer = fragmentPullRefresh

        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        fragmentPullRefresh?.enablePullToRefresh(this)

        fragmentRecyclerView?.setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)
    }

    /**
     * Runs the store fetch, handles the result on the main thread and stores the subscription in
     * onCreateCompositeDisposable.
     */
    override fun getData() {

        val newData = rightsScanStore
            .fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->

                fragmentPullRefresh?.stopRefreshing()

                // Matches by id; with options having ids 1 and 2 and a result with ids 2 and 3,
                // only asset 3 is added, leaving 1, 2, 3.
                val options = dataFilterMultiOption?.options.orEmpty()

                // Append fetched assets that are not yet among the filter options
                val newAssets = mutableListOf<ScanAsset>().apply {
                    result.forEach { asset ->
                        val isNewAsset = options.none { element -> element.id == asset.id }
                        if (isNewAsset)
                            add(asset)
                    }
                }

                dataFilterMultiOption?.options = options + newAssets

                // Each holder reports its row position on checkbox click; a null position is
                // ignored.
                result.handleObsSuccess(adapter, dataIds, messagePlaceholder) {
                    it.map { asset ->
                        AssetFilterHolder(asset) { position ->
                            position?.let { onCheckBoxClicked(it) }
                        }
                    }
                }

                // Runs after the new holders are in the adapter, so saved selections land on the
                // new rows.
                updateValues()
            }, {

                // Failure stops the refresh spinner, lets the adapter show the error state and
                // shows an error message.
                fragmentPullRefresh?.stopRefreshing()

                it.handleObsError(adapter, mainLayoutIDs, messagePlaceholder)

                it.showError(activity, view)
            })

        onCreateCompositeDisposable?.add(newData)
    }


    /**
     * Only the search icon is handled; it swaps the toolbar to the search bar and consumes the
     * click, while any other item returns false.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {
            com.galvoto.fragments.R.id.actionSearch -> {
                addSearchBarMenu()
                return true
            }
        }
        return false
    }

    private fun setupToolbar() {
        navigationCallbacks?.run {

            setToolbarTitle(com.galvoto.translations.R.string.lb_assets.idToString(context))

            toolbar?.run {
                // Clearing first stops repeated calls from stacking menu items; the same menu
                // object then holds the inflated search icon.
                val menu = menu.apply {
                    clear()
                }
                
                inflateMenu(com.galvoto.fragments.R.menu.menu_search_icon)
                menu.findItem(com.galvoto.fragments.R.id.actionSearch)
                    ?.setOnMenuItemClickListener(this@SelectAssetsFilterFragment)
            }

        }
    }

    /**
     * Replaces the toolbar menu with the search bar; it returns early if there is no toolbar or
     * the bar's text field or clear button is missing.
     */
    private fun addSearchBarMenu() {

        val toolbar = navigationCallbacks?.toolbar ?: return

        toolbar.menu.clear()
        toolbar.inflateMenu(com.galvoto.fragments.R.menu.menu_search)

        toolbar.menu?.findItem(com.galvoto.fragments.R.id.actionSearchBar)?.run {
            actionView?.run {
                val searchBar = findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText) ?: return
                val searchButton = findViewById<ImageButton>(com.galvoto.fragments.R.id.searchClearTextButton) ?: return

                val openKeyboardDisposable = searchBar.observeFocusToOpenKeyboard(activity, this@SelectAssetsFilterFragment)

                // The first block puts any keyword already in superParams back into the bar and
                // emits it; the second hides the clear button for empty text and passes each word
                // to onSearchTextChanged.
                val dt = searchBar.observeTextChange({

                    val searchKeyword = superParams.searchKeyword

                    if (searchKeyword != null) {
                        with(searchBar) {
                            setText(searchKeyword.toSpannableString())

                            it.onNext(searchKeyword)
                        }
                    }
                }) { searchWord ->

                    searchButton.visibility = if (searchWord.isEmpty()) View.INVISIBLE else View.VISIBLE

                    this@SelectAssetsFilterFragment.onSearchTextChanged(searchWord)
                }

                // Both subscriptions go into onCreateCompositeDisposable so they are disposed
                // along with it.
                onCreateCompositeDisposable?.add(openKeyboardDisposable)
                onCreateCompositeDisposable?.add(dt)

                with(searchBar) {
                    requestFocus()

                    searchButton.setOnClickListener(ClearSearchTextOnClickListener(this))

                    setOnClickListener(RequestFocusOnClickListener())
                    setOnEditorActionListener(SearchWordOnEditorActionListener(::onSearchTextChanged))
                }
            }
        }
    }

    /**
     * selectedIndexes are positions among asset holders only, so each is turned into an adapter
     * position; with index 2 and one non-asset row before the holders, row 3 gets selected.
     */
    private fun updateValues() {
        adapter?.run {
            selectedIndexes.forEach { selectedElement ->

                val filteredHolders = currentItems.filterIsInstance(AssetFilterHolder::class.java)

                val selectedItem = getGlobalPositionOf(filteredHolders.getOrNull(selectedElement))

                addSelection(selectedItem)
                notifyItemChanged(selectedItem)
            }
        }
    }


    /**
     * Toggles the clicked index, then sends the option id with the full list of selected indexes,
     * not just the one clicked.
     */
    fun onCheckBoxClicked(selectedValue: Int) {

        updateSelectedPosition(selectedValue)
        SelectFilterFragment.onOptionsSelected.onNext(Pair(dataID, selectedIndexes))
    }

    private fun updateSelectedPosition(position: Int) {
        dataFilterMultiOption?.togglePosition(position)
    }

    /**
     * Empty list when no filter option was passed.
     */
    private val selectedIndexes get() = dataFilterMultiOption?.selectedIndexes ?: listOf()
}
