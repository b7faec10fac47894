/*
 * Abstract base screen for one filter category: it lists filter options in a selectable list and
 * shows a bottom button that reports how many results the current filters give. onCreate resolves
 * the parent's FilterCallbacks first, then builds the search store and the group filters from
 * arguments. onViewCreated wires up the list and button, then subscribes to the shared autoFilter
 * subject; each emission refetches results with the parent's current query and writes the count
 * into the button. Adapter filtering, clearing and "Any" handling all keep the adapter's selection
 * in step with each Filter model's isSelected flag.
 */
package com.galvoto.search.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.api.search.models.AlgoliaIndexType
import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SearchType
import com.galvoto.api.search.models.SortType
import com.galvoto.filters.holders.FilterControlHolder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.models.tracks.SearchItem
import com.galvoto.search.R
import com.galvoto.search.extensions.getFiltersByFilterType
import com.galvoto.search.filters.holders.FilterSearchesHolder
import com.galvoto.search.models.Filter
import com.galvoto.search.models.FilterCallbacks
import com.galvoto.search.models.GroupFilter
import com.galvoto.search.store.SearchStore
import com.galvoto.search.store.SearchStoreCallbacks
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

abstract class FilterItemFragment : StaticListFragment() {

    override val isPrivate: Boolean = false

    override val mainLayout: Layouts = Layouts.BUTTONS

    /**
     * The listener runs after each adapter filter pass (see handleSearchFilter). It fixes the
     * placeholder first, then rebuilds the selection from the items that are now visible.
     */
    override var adapter: GalvoToAdapter<IFlexible<*>> =
        GalvoToAdapter(emptyList(), FlexibleAdapter.OnFilterListener {
            addFilterPlaceHolderIfIsNecessary()
            updateSelectedItems()
        })

    /**
     * These are the layout IDs that count as real results for the placeholder check. With the
     * default empty array, addFilterPlaceHolderIfIsNecessary does nothing.
     */
    open val mainLayoutIDs: Array<Int> = emptyArray()

    open var messagePlaceholder: MessagePlaceHolder? = null

    /**
     * If this stays null, addAutoFilterObservable returns without subscribing, so the button never
     * shows a count.
     */
    var searchStore: SearchStoreCallbacks<SearchItem>? = null

    var groupFilters: List<GroupFilter>? = null

    var filtersType: List<FilterType>? = null

    var filterCallback: FilterCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messagePlaceholder = MessagePlaceHolder(
            placeholder = Placeholder(
                icon = com.galvoto.designsystem.R.drawable.ic_search_line_24,
                title = com.galvoto.translations.R.string.txt_no_results,
                message = com.galvoto.translations.R.string.txt_try_tapping_another_keyword,
                actionLabelData = LabelData(
                    labelRes = com.galvoto.translations.R.string.lb_clear_search
                ),
                action = { clearFilters() }
            ),
            minHeight = com.galvoto.global.R.dimen.placeholderFullscreenHeight,
            false
        )

        // This must be set before the store is built below, because getParentSearchParams reads
        // filterCallback.
        filterCallback = parentFragment as? FilterCallbacks

        // A store passed in the arguments under this key replaces the real SearchStore.
        searchStore = if (arguments?.containsKey("TESTING_STORE_KEY") == true) {
            @Suppress("UNCHECKED_CAST")
            arguments?.getParcelable<Parcelable>("TESTING_STORE_KEY") as SearchStoreCallbacks<SearchItem>?
        } else {
            SearchStore(
                searchParams = getParentSearchParams(),
            )
        }

        // The filter type names written by getBundle are turned back into FilterType values here.
        arguments?.let { args ->
            filtersType = args.getStringArrayList(FILTER_NAME_KEY)
                ?.mapNotNull { FilterType.valueOf(it) }
            // Group filters passed in the arguments win. Otherwise each type is looked up in the
            // parent's groupFilterList, types with no match are dropped, and the order follows
            // filtersType.
            @Suppress("UNCHECKED_CAST")
            groupFilters = args.getParcelableArrayList<Parcelable>(KEY_TESTING_GROUP_FILTER) as List<GroupFilter>?
                ?: filtersType?.mapNotNull { type ->
                    filterCallback?.groupFilterList?.firstOrNull { it.filterType == type }
                }
        }
        // This runs last because the reset item's enabled state depends on groupFilters.
        setToolbar()
    }

    /**
     * Without parent callbacks the word is null and the defaults TRACK and GENERAL apply.
     */
    private fun getParentSearchParams(): AlgoliaRequests.SearchParams = AlgoliaRequests.SearchParams.build {
        currentSearchWord = filterCallback?.currentWord
        searchKeyword = currentSearchWord
        searchType = filterCallback?.searchType ?: SearchType.TRACK
        algoliaIndexType = filterCallback?.algoliaIndexType ?: AlgoliaIndexType.GENERAL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentButtonsView?.run {
            visibility = View.VISIBLE
            setPrimaryButton(
                buttonLabel = com.galvoto.translations.R.string.lb_show_results.idToString(context),
                true,
                actionClick = ::onContinueButtonClick
            )
            setBackgroundViewColor(com.galvoto.global.R.color.appMainBackgroundColor)
            setSecondaryButtonVisibility(false)
        }
        fragmentRecyclerView?.run {
            val padding = com.galvoto.global.R.dimen.defaultMargins.idToDimen(context)
            setPadding(0, padding, 0, padding)
            addItemDecoration(
                BottomSpaceDecorator(
                    space = com.galvoto.fragments.R.dimen.fragmentButtonsPadding.idToDimen(context)
                )
            )
            adapter = this@FilterItemFragment.adapter
            layoutManager = LinearLayoutManager(context)
            clipToPadding = false
        }

        // A PublishSubject does not replay, so the subscription must exist before this first
        // emission, which triggers the initial result count.
        addAutoFilterObservable()
        autoFilter.onNext(true)
    }

    /**
     * The click does nothing unless the parent has a defaultFacet. Fixed filters are published
     * before the apply action, with the sort falling back to RELEVANT, and then the screen is
     * dismissed.
     */
    private fun onContinueButtonClick(view: LoadingButtonView) {
        filterCallback?.defaultFacet?.run {
            val sortType = filterCallback?.sortType ?: SortType.RELEVANT
            FilterFragment.onFiltersFixedUpdated.onNext(filterCallback?.filtersFixed ?: emptyList())
            FilterFragment.onApplyFiltersAction.onNext(Pair(this, sortType))
            navigationCallbacks?.dismissNavFragment()
        }
    }

    /**
     * This rebuilds the toolbar menu from scratch. A click on the clear view disables it at once
     * and then runs clearOptions.
     */
    fun setToolbar() {
        val isAnySelected = groupFilters?.any { it.isAnyFilterSelected() } == true
        navigationCallbacks?.toolbar?.run {
            menu.clear()
            inflateMenu(R.menu.menu_clear)
            val menuItem = menu?.findItem(R.id.actionReset)
            val clearItemTextView =
                menuItem?.actionView?.findViewById<TextView>(R.id.clearItemTextView)
            clearItemTextView?.run {
                setOnClickListener { view ->
                    if (view?.id == R.id.clearItemTextView) {
                        clearItemTextView.isEnabled = false
                        clearOptions()
                    }
                }
                if (clearItemTextView.isEnabled != isAnySelected) {
                    clearItemTextView.isEnabled = isAnySelected
                }
            }
        }
    }

    /**
     * A non-null isActive overrides the computed state. Unlike setToolbar, this never inflates the
     * menu, so it has no effect when the actionReset item is not already present.
     */
    open fun updateResetMenuItem(isActive: Boolean? = null) {
        val isAnySelected = isActive
            ?: groupFilters?.any { it.isAnyFilterSelected() } == true
        navigationCallbacks?.toolbar?.run {
            val menuItem = menu?.findItem(R.id.actionReset)
            val clearItemTextView =
                menuItem?.actionView?.findViewById<TextView>(R.id.clearItemTextView)
            clearItemTextView?.run {
                if (clearItemTextView.isEnabled != isAnySelected) {
                    clearItemTextView.isEnabled = isAnySelected
                }
            }
        }
    }

    /**
     * Models are cleared first, then every item is rebound with the filter payload. After that the
     * result count is refetched, and updateDefaultFilterButton turns "Any" back on.
     */
    open fun clearOptions() {
        groupFilters?.forEach { it.clearFilters() }
        adapter.run {
            clearSelection()
            notifyItemRangeChanged(
                0,
                currentItems.size,
                "PAYLOAD_FILTER"
            )
        }
        autoFilter.onNext(true)
        updateDefaultFilterButton()
    }

    /**
     * This is the placeholder's action. It clears the search text of the first
     * FilterSearchesHolder in the list, and does nothing if the list has none.
     */
    private fun clearFilters() {
        val holder: FilterSearchesHolder? = adapter.currentItems.filterIsInstance(
            FilterSearchesHolder::class.java
        ).firstOrNull()
        if (holder != null) {
            holder.clearSearch()
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
        }
    }

    /**
     * With no main-layout items and no placeholder, the placeholder is added. With at least one
     * main item, it is removed. With zero main items and a placeholder already shown, nothing
     * changes, so it is never added twice.
     */
    open fun addFilterPlaceHolderIfIsNecessary() {
        val messagePlaceholder = messagePlaceholder ?: return

        adapter.run {
            if (mainLayoutIDs.isNotEmpty()) {
                when {
                    getItemCountOfTypes(
                        *mainLayoutIDs
                    ) <= 0 && getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) <= 0 ->
                        addItem(messagePlaceholder)
                    getItemCountOfTypes(
                        *mainLayoutIDs
                    ) > 0 -> removeItemsOfType(
                        MessagePlaceHolder.LAYOUT_ID
                    )
                }
            }
        }
    }

    open fun addAutoFilterObservable() {
        val childSearchStore = searchStore ?: return

        val params = childSearchStore.params ?: return

        // Several emissions within one second collapse into one fetch. flatMapSingle does not
        // cancel a fetch that is still running when a later one starts. The params captured above
        // are the ones passed to fetchSearchComplete.
        val disposable = autoFilter
            .throttleLast(1000, TimeUnit.MILLISECONDS)
            .flatMapSingle {
                // The filters are set to the parent's current search queue, or to an empty string
                // when there is no parent.
                childSearchStore.params?.apply { filters = filterCallback?.currentSearchQueue ?: "" }
                childSearchStore
                    .fetchSearchComplete(params)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                ToastMessageManager.instance.showMessage(
                    context = context,
                    view = view,
                    messageBuilder = ToastMessageBuilderHelper
                        .errorMessageBuilder
                        .setTitle(error.getLocalizedMessage(context)),
                    isToAppendToActivity = false
                )
            }
            .retry()
            .subscribe { items ->
                    filterCallback?.numberResults = childSearchStore.totalPages
                    // For example, a totalPages of 12 gives the label followed by "(12)", and null
                    // shows 0. The same value is copied into the parent's numberResults.
                    val numberTotalPages = childSearchStore.totalPages
                    fragmentButtonsView
                        ?.binding
                        ?.fragmentPrimaryButton
                        ?.text = String.format(
                            "%s (%s)",
                            com.galvoto.translations.R.string.lb_show_results.idToString(context),
                            numberTotalPages ?: 0
                        )
                }
        // The subscription is tied to the view's composite, and a new one is made on each
        // onViewCreated.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Only the first entry of filtersType decides whether a non-"Any" option is selected.
     */
    private fun updateSelectedItems() {
        adapter.run {
            clearSelection()
            val filterList = currentItems.filterIsInstance<FilterControlHolder<*>>()
            val groupFilterType = filtersType?.firstOrNull()
            val isFilterOptionSelected = groupFilterType?.let { groupFilterType ->
                groupFilters?.getFiltersByFilterType(
                    groupFilterType
                )
            }?.any { it.isSelected } == true
            val labelAny = com.galvoto.translations.R.string.lb_any.idToString(context)
            // The "Any" option is found by comparing its name to the localized lb_any text, not by
            // an ID.
            val filtersSelectedPosition = filterList.firstOrNull {
                (it.model as Filter).name == labelAny
            }
            // The "Any" option is selected only while no other option of this filter is
            (filtersSelectedPosition?.model as Filter?)?.isSelected = !isFilterOptionSelected

            filterList
                .filter { (it.model as Filter).isSelected }
                .forEach { addSelection(getGlobalPositionOf(it)) }
        }
    }

    open fun updateList(searchResult: String) {

    }

    /**
     * The dynamic path hands off to updateList, which does nothing by default. Otherwise the list
     * is refiltered only when the text changes, which then fires the adapter listener.
     */
    fun handleSearchFilter(searchResult: String, isToUpdateDynamic: Boolean) {
        adapter.run {
            if (isToUpdateDynamic) {
                updateList(searchResult)
            } else {
                if (hasNewFilter(searchResult)) {
                    setFilter(searchResult)
                    filterItems()
                }
            }
        }
    }

    /**
     * "Any" ends up selected exactly when no other option is. For example, if one option is
     * selected, "Any" is deselected and rebound; if none are, "Any" is selected again.
     */
    open fun updateDefaultFilterButton() {
        adapter.run {
            val filters = currentItems.filterIsInstance<FilterControlHolder<*>>()
            val labelAny = com.galvoto.translations.R.string.lb_any.idToString(context)
            val isFilterSelected = filters.any {
                (it.model as Filter).name != labelAny && (it.model as Filter).isSelected
            }
            val filtersSelectedPosition =
                currentItems.filterIsInstance<FilterControlHolder<*>>()
                    .firstOrNull { (it.model as Filter).name == labelAny }

            filtersSelectedPosition?.let {
                (it.model as Filter).isSelected = !isFilterSelected
                val position = adapter.getGlobalPositionOf(it)
                if (isFilterSelected) {
                    removeSelection(position)
                } else {
                    addSelection(position)
                }
                adapter.notifyItemChanged(
                    position,
                    "PAYLOAD_FILTER"
                )
            }
        }
    }

    companion object {
        const val KEY_TESTING_GROUP_FILTER = "KEY_TESTING_GROUP_FILTER"
        private const val FILTER_NAME_KEY = "KEY_NAME_FILTER"
        /**
         * This subject lives in the companion object, so it is shared by every instance of every
         * subclass. One emission triggers a fetch in each view that is currently subscribed.
         */
        val autoFilter: PublishSubject<Boolean> = PublishSubject.create()
        /**
         * This stores the enum names, which onCreate turns back into FilterType values.
         */
        fun getBundle(type: List<FilterType>) = Bundle().apply {
            val filterStringArray = type.map { it.name }
            putStringArrayList(FILTER_NAME_KEY, filterStringArray.toArrayList())
        }
    }
}
