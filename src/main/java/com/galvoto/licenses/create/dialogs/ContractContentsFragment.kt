/*
 * Shows a paged, filterable list of content items for the contract being created, where tapping a
 * row attaches it to or detaches it from that contract through ContractContentStore. onCreate
 * reads the contract id and type from the parent's CreateContractCallbacks into superParams,
 * builds the store and an endless-scroll adapter, and starts listening for filter results.
 * onViewCreated then sets up the sticky header, the toolbar and the warning toasts. Search text
 * and filter choices both write into contentFilters and superParams and then call onRefresh, and
 * getData turns each fetched page into ContractContentHolder rows. Each successful attach or
 * detach emits the contract id on onContentsUpdated.
 */
package com.galvoto.licenses.create.dialogs

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.moneyToDoubleOptional
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.licenses.create.interfaces.CreateContractCallbacks
import com.galvoto.licenses.create.models.ContractContentFilters
import com.galvoto.licenses.holders.ContractContentHolder
import com.galvoto.licenses.holders.ContractItemHolder
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.EligibilityStatusContract
import com.galvoto.licenses.params.ContractStoreParams
import com.galvoto.licenses.stores.ContractContentStore
import com.galvoto.licenses.views.FiltersContractContentsFragment
import com.galvoto.models.Placeholder
import com.galvoto.models.filters.FilterHeader
import com.galvoto.models.forms.LabelData
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.DefaultDrawDividerItemDecoration
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.global.R as GlobalR
import com.galvoto.licenses.R as LicensesR
import com.galvoto.translations.R as TranslationsR

/**
 * Serves as the action target for every ContractContentHolder row and as the click listener for
 * the toolbar search icon.
 */
class ContractContentsFragment : FilteredFragment<ContentItemData, ContractStoreParams>(),
    ContractContentHolder.Actions, MenuItem.OnMenuItemClickListener {

    /**
     * Set only in onCreate. It stays null when the parent fragment does not implement
     * CreateContractCallbacks, and then attach, detach and the filter screen do nothing, while the
     * toolbar title and the placeholder keep their fallbacks.
     */
    private var callbacks: CreateContractCallbacks? = null

    override var dataStore: ContractContentStore? = null
    override val isPrivate: Boolean = false
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int?> = arrayOf(ContractItemHolder.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.STICKY_HEADER
    /**
     * Requests start at page 0 with 20 items per page. contractId, type, searchKeyword and
     * isEligible are written in later by onCreate, the search bar and the filters.
     */
    override var superParams: ContractStoreParams = ContractStoreParams.build {
        this.page = 0
        this.size = 20
    }

    /**
     * Replaced whole by each object that the filter screen emits. Its keysearch field mirrors the
     * search bar text.
     */
    private var contentFilters: ContractContentFilters? = ContractContentFilters()

    override var placeholder: Placeholder = Placeholder(isActionEnabled = false)

    /**
     * Used as the empty state once a search or a filter has been applied, so its action lets the
     * user reset everything with clearFilters.
     */
    private val clearFiltersPlaceholder: Placeholder = Placeholder(
        icon = DesignSystemR.drawable.ic_document_01_line_24,
        title = TranslationsR.string.txt_no_contracts_match_search,
        actionLabelData = LabelData(TranslationsR.string.lb_clear_filters),
        isActionEnabled = true,
        action = {
            clearFilters()
        }
    )

    companion object {
        private const val TAG = "CONTRACT_LIST_FRAG"
        private const val NAME = "ContractsContentListScreen"
        fun newInstance() = ContractContentsFragment()

        // Lives in the companion, so every instance emits on the same subject, each time with the
        // contract id of a successful attach or detach.
        val onContentsUpdated = PublishSubject.create<String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callbacks = parentFragment as? CreateContractCallbacks

        setEmptyPlaceholder(placeholder)

        // Without callbacks the contract id is an empty string and the type falls back to TRACK.
        superParams.contractId = callbacks?.itemID.orEmpty()
        superParams.type = callbacks?.type ?: ContractType.TRACK

        dataStore = ContractContentStore(superParams)

        // Loading starts as soon as the list is set up, and this fragment is given as the
        // endless-scroll listener, with a loader row as the progress item.
        adapter = GalvoToAdapter(mutableListOf()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(
                this@ContractContentsFragment,
                LoaderHolder(GlobalR.color.appFill01BackgroundColor)
            )
        }

        messagePlaceholder = MessagePlaceHolder(placeholder, isFullHeight = true)

        addOnTracksFiltersChangedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPullRefresh?.enablePullToRefresh(this)
        fragmentRecyclerView?.apply {
            addItemDecoration(
                DefaultDrawDividerItemDecoration(
                    context,
                    LicensesR.dimen.contentDividerLeftMargin.idToDimen(context),
                    listOf(ContractContentHolder.ViewHolder::class)
                )
            )
        }
        // Before the first page arrives the pagination is normally absent, so the title starts as
        // an empty string and getData fills it in later.
        fragmentStickyHeader?.setTexts(
            FilterHeader(
                title = dataStore?.pagination?.numberTotalElements?.quantityFormatter(
                    context,
                    TranslationsR.string.lb_x_result,
                    TranslationsR.string.lb_x_results
                ).orEmpty(),
                filterTitleRes = TranslationsR.string.lb_filters,
                onFilterClick = {
                    showFilters()
                }
            )
        )
        updateNumberOfFilters()
        setupToolbar()
        setupPlaceholder()
        onShowWarningMessageObserver()
    }

    /**
     * Does nothing without a store. Each page is observed on the main thread, and disposing the
     * subscription cancels the adapter's load-more state. The subscription is collected in
     * onCreateCompositeDisposable.
     */
    override fun getData() {
        val store = dataStore ?: return
        store
            .fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(
                OnSuccessResponse(
                    fragmentPullRefresh,
                    dataIds,
                    this,
                    { contracts: List<ContentItemData> ->
                        fragmentStickyHeader?.updateTitle(
                            store.pagination?.numberTotalElements?.quantityFormatter(
                                context,
                                TranslationsR.string.lb_x_result, TranslationsR.string.lb_x_results
                            )
                        )
                        Log.d(TAG, "OnSuccessResponse")
                        // Wraps each content item in a holder with its own RxDisposer bound to
                        // this fragment's lifecycle, then hands the rows to the adapter as the
                        // finished page.
                        adapter?.onLoadMoreComplete(contracts.map { ContractContentHolder(it, this, RxDisposer().apply { bind(this@ContractContentsFragment.lifecycle) }) })
                    }
                ),
                OnErrorResponse(fragmentPullRefresh, null, this)
            ).also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Resets in a fixed order: filters and params first, then the badge and the default
     * placeholder. The pending load and any message are cleared before the list is emptied, then
     * the search bar is emptied, and only then is a fresh load started, so the new request carries
     * the cleared params.
     */
    internal fun clearFilters() {
        contentFilters?.clearAll()
        // The search bar is emptied below, so its word goes too; the text observer then sees no
        // change and does not reload again.
        contentFilters?.keysearch = null
        superParams.searchKeyword = contentFilters?.keysearch
        // A null isEligible sends no eligibility filter.
        superParams.isEligible = null

        updateNumberOfFilters()
        setEmptyPlaceholder(placeholder)
        adapter?.cancelLoadMore()

        hideMessage()
        clearData()
        clearSearchToolbar()
        onRefresh()
    }

    /**
     * Switches to the clear-filters placeholder on every call, including when the search text has
     * just become empty and no filter is selected.
     */
    private fun updateDataWithTextAndFilters() {
        setEmptyPlaceholder(clearFiltersPlaceholder)

        // YES maps to true and NO to false. A missing selector, a missing selection or any other
        // option gives null.
        superParams.isEligible = when (contentFilters?.eligibilityDataSelectorFilter?.data?.selectedOption) {
            EligibilityStatusContract.NO -> false
            EligibilityStatusContract.YES -> true
            else -> null // Default set.
        }

        onRefresh()
    }

    /**
     * Setting empty text fires the text observer in addSearchBarMenu. It only reloads if a keyword
     * is still stored.
     */
    private fun clearSearchToolbar() {
        navigationCallbacks?.toolbar?.let { toolbar ->
            toolbar.menu?.findItem(FragmentsR.id.actionSearchBar)?.let { menuItem ->
                menuItem.actionView?.findViewById<EditText>(FragmentsR.id.searchBarEditText)
                    ?.setText("".toSpannableString())
            }
        }
    }

    /**
     * The badge count comes from totalSelectedFilters. Nothing happens until the sticky header and
     * its model exist.
     */
    private fun updateNumberOfFilters() {
        fragmentStickyHeader?.let { header ->
            header.model?.let { model ->
                model.numberOfFilters = contentFilters?.totalSelectedFilters
                header.updateFilters(model)
            }
        }
    }

    /**
     * Picks the action from the row's current isAttached: attached rows get detached and the
     * others get attached.
     */
    override fun onContentClick(contentData: ContentItemData) {

        if (adapter == null) return

        when {
            contentData.isAttached -> handleDetachContractToItem(contentData)
            else -> handleAttachContractToItem(contentData)
        }
    }

    /**
     * Returns without calling the store when there is no store, no item id or no default price
     * that converts to a Double. The price is read from the price field of the parent's basic
     * form.
     */
    private fun handleAttachContractToItem(contentData: ContentItemData) {
        val store = dataStore ?: return
        val itemID = callbacks?.itemID ?: return
        val durationLicensePrice =
            callbacks?.basicForm?.defaultPriceDataInputForm?.dataInputEditForm?.value?.moneyToDoubleOptional() ?: return

        // On failure, the visible holder whose model id matches gets isAttached set to the inverse
        // of contentData.isAttached and is redrawn at its global position, and an error toast
        // shows the localized error message.
        store.attachContentContract(
            contractId = itemID,
            contentId = contentData.id,
            price = durationLicensePrice
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logD(TAG, it)
                    onContentsUpdated.onNext(itemID)
                },
                { error ->
                    (adapter as? FlexibleAdapter<*>)?.let { flexAdapter ->
                        val currentItemId: String = contentData.id
                        val updatedData = contentData
                        flexAdapter.currentItems
                            ?.filterIsInstance<ContractContentHolder>()
                            ?.firstOrNull { it.model.id == currentItemId }
                            ?.let { actionHolder ->
                                actionHolder.model.isAttached = !updatedData.isAttached
                                val position = flexAdapter.getGlobalPositionOf(actionHolder)
                                flexAdapter.notifyItemChanged(position)
                            }
                    }
                    ToastMessageManager.instance.showMessage(
                        activity?.applicationContext,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                    )
                }
            )
            .also { onCreateViewCompositeDisposable?.add(it) }
    }

    /**
     * Works like the attach path, but it needs no price and calls detachContentContract. Its
     * failure handling is the same.
     */
    private fun handleDetachContractToItem(contentData: ContentItemData) {
        val store = dataStore ?: return
        val itemID = callbacks?.itemID ?: return

        store.detachContentContract(
            contractId = itemID,
            contentId = contentData.id
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logD(TAG, it)
                    onContentsUpdated.onNext(itemID)
                },
                { error ->
                    (adapter as? FlexibleAdapter<*>)?.let { flexAdapter ->
                        val currentItemId: String = contentData.id
                        val updatedData = contentData
                        flexAdapter.currentItems
                            ?.filterIsInstance<ContractContentHolder>()
                            ?.firstOrNull { it.model.id == currentItemId }
                            ?.let { actionHolder ->
                                actionHolder.model.isAttached = !updatedData.isAttached
                                val position = flexAdapter.getGlobalPositionOf(actionHolder)
                                flexAdapter.notifyItemChanged(position)
                            }
                    }
                    ToastMessageManager.instance.showMessage(
                        activity?.applicationContext,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                    )
                }
            )
            .also { onCreateViewCompositeDisposable?.add(it) }
    }

    // SEARCH BAR

    private fun addSearchBarMenu() {
        // Replaces the toolbar's icon menu with the inline search bar. Nothing happens without a
        // toolbar from navigationCallbacks.
        navigationCallbacks?.toolbar?.let { toolbar ->

            toolbar.menu?.clear()
            toolbar.inflateMenu(FragmentsR.menu.menu_search)

            val searchMenuItem = toolbar.menu?.findItem(FragmentsR.id.actionSearchBar)
            val searchView = searchMenuItem?.actionView
            val searchEditText =
                searchView?.findViewById<EditText>(FragmentsR.id.searchBarEditText)
            val clearTextBtn =
                searchView?.findViewById<ImageButton>(FragmentsR.id.searchClearTextButton)?.apply {
                    // The clear button is shown at first. The text observer below then hides it
                    // while the text is empty.
                    visibility = View.VISIBLE
                }

            // Focusing the field opens the keyboard, which is how the delayed requestFocus below
            // brings the keyboard up.
            searchEditText?.observeFocusToOpenKeyboard(activity, this)
                ?.also { onCreateViewCompositeDisposable?.add(it) }

            // Every text change that differs from the current keyword stores the keyword in both
            // the filter model and the request params, then reloads with the clear-filters
            // placeholder. Empty text hides the clear button but keeps the space it takes up.
            searchEditText?.observeTextChange {
                if (it.toString() != superParams.searchKeyword.orEmpty()) {
                    contentFilters?.keysearch = it
                    superParams.searchKeyword = contentFilters?.keysearch
                    updateDataWithTextAndFilters()
                }
                clearTextBtn?.visibility = when (it.isEmpty()) {
                    true -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            }?.also { onCreateViewCompositeDisposable?.add(it) }

            // Empties the text, which triggers a reload with an empty keyword if one was stored,
            // then puts back the icon-only toolbar.
            clearTextBtn?.apply {
                setOnClickListener {
                    clearSearchToolbar()
                    setupToolbar()
                }
            }

            // Focus
            Handler(toolbar.context.getMainLooperOrDefault()).postDelayed({
                searchEditText?.requestFocus()
            }, 250L)
        }
    }

    /**
     * Sets the title from the contract type's label, or the track label when there is no type. It
     * then replaces the menu with the search icon, whose click reaches onMenuItemClick and opens
     * the search bar.
     */
    private fun setupToolbar() {
        navigationCallbacks?.let { callbacks: NavigationDialogCallbacks ->
            val contractName = this.callbacks?.type?.getContractLabelTypes(context) ?: TranslationsR.string.lb_track.idToString(context)
            callbacks.setToolbarTitle(contractName)
            callbacks.toolbar?.let { toolbar: Toolbar ->
                val menu = toolbar.menu
                // The menu is cleared first so that repeated calls, such as from the clear button,
                // do not stack menu items.
                menu.clear()
                toolbar.inflateMenu(FragmentsR.menu.menu_search_icon)
                menu.findItem(FragmentsR.id.actionSearch)?.let { menuItem ->
                    menuItem.setOnMenuItemClickListener(this)
                }
            }
        }
    }

    /**
     * Without a contract type the empty placeholder keeps the title and icon it already had.
     */
    private fun setupPlaceholder() {
        callbacks?.type?.let { contractType: ContractType ->
            emptyPlaceholder.title = contractType.placeholderTitle
            emptyPlaceholder.drawableRes = contractType.placeholderIcon
        }
    }

    /* FILTERS */

    internal fun showFilters() {
        // Opens the filter screen only when a contract type is known. It passes a copy of the
        // current filters, or a new empty set when there are none. The result comes back through
        // onContentFiltersChanged.
        callbacks?.type?.let { type ->
            navigationCallbacks?.pushFragment(
                FiltersContractContentsFragment.newInstance(
                    (contentFilters ?: ContractContentFilters()).copy(),
                    type
                )
            )
        }
    }

    /**
     * Registered once in onCreate. Each emitted filter set replaces contentFilters, reloads with
     * the clear-filters placeholder and refreshes the badge.
     */
    private fun addOnTracksFiltersChangedObserver() {
        FiltersContractContentsFragment.onContentFiltersChanged.addObservable(onCreateCompositeDisposable) { contentFilters: ContractContentFilters ->
            this@ContractContentsFragment.contentFilters = contentFilters
            updateDataWithTextAndFilters()
            updateNumberOfFilters()
        }
    }

    /**
     * Handles only the search icon, returning true to consume the click. Every other item returns
     * false.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            FragmentsR.id.actionSearch -> {
                addSearchBarMenu()
                true
            }
            else -> false
        }
    }

    /**
     * Warnings can come from any ContractContentHolder through its shared subject. Each one
     * carries a string resource id that is resolved and shown as a warning toast on the main
     * thread.
     */
    private fun onShowWarningMessageObserver() {
        ContractContentHolder.onShowWarningMessage
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { messageRes: Int ->
                    ToastMessageManager.instance.showMessage(
                        context, view,
                        ToastMessageBuilderHelper.warningMessageBuilder.setTitle(
                            messageRes.idToString(context)
                        )
                    )
                }
            )
            .also { onCreateViewCompositeDisposable?.add(it) }
    }
}
