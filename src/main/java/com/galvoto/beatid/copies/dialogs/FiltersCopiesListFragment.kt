/*
 * Shows a filter form for a copies list and hands the edited filters back to whoever listens on a
 * shared stream. The filter model is read from the arguments in initForm, and each row is bound to
 * one of its selector filters. Tapping a row fills in default data if the filter has none, then
 * pushes an editor screen. That editor reports back through a static stream that this fragment
 * subscribes to in onCreate; each handler writes the result into the same model and redraws the
 * rows. Applying or resetting emits the model on onRSCopiesFilters and dismisses the screen.
 */
package com.galvoto.beatid.copies.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.beatid.assets.dialogs.FilterCopiesCallbacks
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.copies.models.CopyPlatform
import com.galvoto.beatid.copies.models.DataRSCopiesFilters
import com.galvoto.beatid.copies.models.MatchCategory
import com.galvoto.filters.DateRangesFilterFragment
import com.galvoto.filters.SelectFilterFragment
import com.galvoto.filters.SuperFiltersFragment
import com.galvoto.filters.ValueRangesFilterFragment
import com.galvoto.filters.enums.FilterField
import com.galvoto.filters.models.DataDateRangesFilter
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataValueRangesFilter
import com.galvoto.filters.models.SelectorActions
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.presentation.DoublePresentation
import com.galvoto.models.presentation.IntPresentation
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.collections.toMutableList

class FiltersCopiesListFragment : SuperFiltersFragment() {

    /**
     * Filter model shared by every row, editor and observer. It stays null until initForm finds it
     * in the arguments, and each method that needs it returns early while it is null.
     */
    private var dataRSCopiesFilters: DataRSCopiesFilters? = null
    /**
     * Null when the parent fragment does not implement FilterCopiesCallbacks; in that case
     * pushCopyPlatformFilters never opens its screen.
     */
    private var filterCopiesCallbacks: FilterCopiesCallbacks? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val confirmButtonLabel: String
        get() {
            // Resolved from the current context on each read, not cached.
            return R.string.lb_show_results.idToString(context)
        }

    /**
     * The getter ignores the backing field and reads the count from the model, giving 0 while no
     * model is loaded.
     */
    override var selectedFilters: Int = 0
        get() {
            return dataRSCopiesFilters?.totalSelectedFilters ?: 0
        }
        set(value) {
            field = value
        }

    //============================= LIFE CYCLE ===============================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A safe cast, so a parent of any other type leaves the callbacks null instead of
        // throwing.
        filterCopiesCallbacks = parentFragment as? FilterCopiesCallbacks
        // The observers are registered here, before any view exists. Events that arrive while
        // dataRSCopiesFilters is still null are dropped by their null checks. Each subscription is
        // added to onCreateCompositeDisposable.
        addOptionsSelectedObserver()
        addValueRangeClearedObserver()
        addValueRangeSelectedObserver()
        addDateRangeSelectedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is tidied before every row is rebound, so redrawn rows show the tidied state,
        // for example when the view is recreated after returning from an editor.
        dataRSCopiesFilters?.clearAnyEmptyForm()
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        updateNavigationHeader()
    }

    //============================= INIT FORM ===============================
    override fun initForm() {
        // With no model under this key the method returns before any row is added, and
        // dataRSCopiesFilters stays null for the fragment's lifetime.
        val dataRSCopiesFilters =
            arguments?.getParcelable<DataRSCopiesFilters>("DATA_COPIES_FILTERS_KEY")
                ?: return
        this.dataRSCopiesFilters = dataRSCopiesFilters

        // Inside this block the selector filter names resolve to the model. Every row's map key is
        // a string resource id.
        with(dataRSCopiesFilters) {
            fieldsMap[R.string.lb_copy] = FormField.TitleHeaderField(
                DataTitleHeaderForm(
                    R.string.lb_copy,
                    DataTitleHeaderForm.Type.UPPERCASE
                )
            )
            // Each selector row pairs one model filter with two lambdas: action opens its editor
            // through the matching push method, and clearAction resets it through
            // clearSelectedFilter.
            fieldsMap[R.string.lb_platform] = FilterField.FilterSelectorField(
                dataSelectorFilter = platformsDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataMultiOption<CopyPlatform>>> {
                    override val action: ((DataSelectorFilter<DataMultiOption<CopyPlatform>>) -> Unit) =
                        { pushCopyPlatformFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataMultiOption<CopyPlatform>>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )
            // Views, comments, shares and likes all use integer value ranges and open the same
            // range editor.
            fieldsMap[R.string.lb_views] = FilterField.FilterSelectorField(
                dataSelectorFilter = viewsDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataValueRangesFilter<IntPresentation>>> {
                    override val action: ((DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit) =
                        { pushViewsFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )
            fieldsMap[R.string.lb_comments] = FilterField.FilterSelectorField(
                dataSelectorFilter = commentsDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataValueRangesFilter<IntPresentation>>> {
                    override val action: ((DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit) =
                        { pushCommentsFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )
            fieldsMap[R.string.lb_shares] = FilterField.FilterSelectorField(
                dataSelectorFilter = sharesDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataValueRangesFilter<IntPresentation>>> {
                    override val action: ((DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit) =
                        { pushSharesFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )
            fieldsMap[R.string.lb_likes] = FilterField.FilterSelectorField(
                dataSelectorFilter = likesDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataValueRangesFilter<IntPresentation>>> {
                    override val action: ((DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit) =
                        { pushLikesFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )
            // Duration and upload date both use DataDateRangesFilter and open the date range
            // editor.
            fieldsMap[R.string.lb_duration] = FilterField.FilterSelectorField(
                dataSelectorFilter = durationDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataDateRangesFilter>> {
                    override val action: ((DataSelectorFilter<DataDateRangesFilter>) -> Unit) =
                        { pushDurationFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataDateRangesFilter>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )
            fieldsMap[R.string.lb_date_uploaded] = FilterField.FilterSelectorField(
                dataSelectorFilter = uploadDateDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataDateRangesFilter>> {
                    override val action: ((DataSelectorFilter<DataDateRangesFilter>) -> Unit) =
                        { pushUploadDateFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataDateRangesFilter>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )
            // Generic arguments are erased, so this cast only checks for DataMultiOption; it
            // yields null when data is null or of another type.
            val assetsMultiOption =
                assetsDataSelectorFilter.data as? DataMultiOption<ScanAsset>
            // When the asset list has exactly one option and it is the one selected (for example
            // options [A] and selected [A]), the assets row is omitted and its data is cleared, so
            // no asset filter remains in the model. Any other shape, including null data, shows
            // the row.
            if (assetsMultiOption != null && assetsMultiOption.selectedOptions?.size == 1 && assetsMultiOption.options.size == 1) {
                assetsDataSelectorFilter.data = null
            } else {
                fieldsMap[R.string.lb_assets] = FilterField.FilterSelectorField(
                    dataSelectorFilter = assetsDataSelectorFilter,
                    selectorActions = object : SelectorActions<DataSelectorFilter<DataMultiOption<ScanAsset>>> {
                        override val action: ((DataSelectorFilter<DataMultiOption<ScanAsset>>) -> Unit) =
                            { pushAssetsFilters(it) }
                        override val clearAction: (DataSelectorFilter<DataMultiOption<ScanAsset>>) -> Unit =
                            { clearSelectedFilter(it) }
                    }
                )
            }
            // Divider row, keyed one past the lb_top_line id rather than by a label of its own.
            fieldsMap[R.string.lb_top_line + 1] = FormField.FormLineField()

            fieldsMap[R.string.lb_match_filter] = FormField.TitleHeaderField(
                DataTitleHeaderForm(
                    R.string.lb_match_filter,
                    DataTitleHeaderForm.Type.UPPERCASE
                )
            )

            // Match type is a multi-option like platform, but its defaults come from the model's
            // companion, not from the parent callbacks.
            fieldsMap[R.string.lb_match_type] = FilterField.FilterSelectorField(
                dataSelectorFilter = matchCategoryDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataMultiOption<MatchCategory>>> {
                    override val action: ((DataSelectorFilter<DataMultiOption<MatchCategory>>) -> Unit) =
                        { pushMatchCategoryFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataMultiOption<MatchCategory>>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )
            // Copy and asset percentage use DoublePresentation ranges, which is why the value
            // range observer handles both int and double filters.
            fieldsMap[R.string.lb_copy_percentage] = FilterField.FilterSelectorField(
                dataSelectorFilter = copyPercentageDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>> {
                    override val action: ((DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>) -> Unit) =
                        { pushCopyPercentageFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )
            fieldsMap[R.string.lb_asset_percentage] = FilterField.FilterSelectorField(
                dataSelectorFilter = assetPercentageDataSelectorFilter,
                selectorActions = object : SelectorActions<DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>> {
                    override val action: ((DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>) -> Unit) =
                        { pushAssetPercentageFilters(it) }
                    override val clearAction: (DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>) -> Unit =
                        { clearSelectedFilter(it) }
                }
            )

        }
    }

    /**
     * Emits the model as it stands, with every edit already written into it by the observers, then
     * dismisses. With no model nothing is emitted, and the loading button is not hidden.
     */
    override fun onApplyFilters(loadingButton: LoadingButtonView?) {
        val dataRSCopiesFilters = dataRSCopiesFilters ?: return
        onRSCopiesFilters.onNext(dataRSCopiesFilters)
        loadingButton?.hideLoading()
        navigationCallbacks?.dismissNavFragment()
    }

    /**
     * Reset: clears every filter in the model, then emits and dismisses exactly as applying does.
     * It returns true only when a model was present.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        val dataRSCopiesFilters = dataRSCopiesFilters ?: return false
        dataRSCopiesFilters.clearAll()
        onRSCopiesFilters.onNext(dataRSCopiesFilters)
        onTopActionAsyncButtonView?.hideLoading()
        navigationCallbacks?.dismissNavFragment()
        return true
    }

    /**
     * The option list comes from the parent callbacks and is copied into a new mutable list,
     * starting with an empty selection. Existing data is reused, so earlier selections are shown
     * again when the screen reopens. Without callbacks or platforms the method returns before
     * anything is seeded or pushed.
     */
    fun pushCopyPlatformFilters(selectedCopyPlatformFilter: DataSelectorFilter<DataMultiOption<CopyPlatform>>) {
        val platforms = filterCopiesCallbacks?.platforms ?: return
        if (selectedCopyPlatformFilter.data == null) {
            selectedCopyPlatformFilter.data =
                DataMultiOption<CopyPlatform>(
                    R.string.lb_platform,
                    R.string.lb_platform,
                    arrayListOf(),
                    platforms.toMutableList()
                )
        }
        // Read into a local so the value passed to the push is non-null; after seeding above it is
        // null only if the setter discards the value.
        val dataMultiOption = selectedCopyPlatformFilter.data
            ?: return
        navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(dataMultiOption))
    }

    /**
     * Data is created from the model's default only on first open; after that, the stored range
     * (possibly edited) is handed to the editor.
     */
    fun pushViewsFilters(selectedValueRangeFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) {
        if (selectedValueRangeFilter.data == null) {
            selectedValueRangeFilter.data =
                DataRSCopiesFilters.getDefaultViewsDataRangesFilter()
        }
        val dataValueRangesFilter =
            selectedValueRangeFilter.data ?: return
        navigationCallbacks?.pushFragment(
            ValueRangesFilterFragment.newInstance(
                dataValueRangesFilter
            )
        )
    }

    /**
     * Same seeding pattern as views, with the comments default.
     */
    fun pushCommentsFilters(selectedValueRangeFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) {
        if (selectedValueRangeFilter.data == null) {
            selectedValueRangeFilter.data =
                DataRSCopiesFilters.getDefaultCommentsDataRangesFilter()
        }
        val dataValueRangesFilter =
            selectedValueRangeFilter.data ?: return
        navigationCallbacks?.pushFragment(
            ValueRangesFilterFragment.newInstance(
                dataValueRangesFilter
            )
        )
    }

    /**
     * Same seeding pattern as views, with the shares default.
     */
    fun pushSharesFilters(selectedValueRangeFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) {
        if (selectedValueRangeFilter.data == null) {
            selectedValueRangeFilter.data =
                DataRSCopiesFilters.getDefaultSharesDataRangesFilter()
        }
        val dataValueRangesFilter =
            selectedValueRangeFilter.data ?: return
        navigationCallbacks?.pushFragment(
            ValueRangesFilterFragment.newInstance(
                dataValueRangesFilter
            )
        )
    }

    /**
     * Same seeding pattern as views, with the likes default.
     */
    fun pushLikesFilters(selectedValueRangeFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>>) {
        if (selectedValueRangeFilter.data == null) {
            selectedValueRangeFilter.data =
                DataRSCopiesFilters.getDefaultLikesDataRangesFilter()
        }
        val dataValueRangesFilter =
            selectedValueRangeFilter.data ?: return
        navigationCallbacks?.pushFragment(
            ValueRangesFilterFragment.newInstance(
                dataValueRangesFilter
            )
        )
    }

    /**
     * Duration is edited on the date range screen; its result returns through onDateRangeSelected,
     * not through the value range streams.
     */
    fun pushDurationFilters(selectorTimeFilter: DataSelectorFilter<DataDateRangesFilter>) {
        if (selectorTimeFilter.data == null) {
            selectorTimeFilter.data =
                DataRSCopiesFilters.getDefaultDurationRangesFilter()
        }
        val dataDateRangesFilter =
            selectorTimeFilter.data ?: return
        navigationCallbacks?.pushFragment(
            DateRangesFilterFragment.newInstance(
                dataDateRangesFilter
            )
        )
    }

    /**
     * Upload date is seeded with its own default and edited on the date range screen, like
     * duration.
     */
    fun pushUploadDateFilters(selectorDateFilter: DataSelectorFilter<DataDateRangesFilter>) {
        if (selectorDateFilter.data == null) {
            selectorDateFilter.data =
                DataRSCopiesFilters.getDefaultUploadDateDataRangesFilter()
        }
        val dataDateRangesFilter =
            selectorDateFilter.data ?: return
        navigationCallbacks?.pushFragment(
            DateRangesFilterFragment.newInstance(
                dataDateRangesFilter
            )
        )
    }

    /**
     * Both the selection and the option list start empty here, unlike platforms; the options are
     * left to SelectAssetsFilterFragment.
     */
    fun pushAssetsFilters(selectedAssetsFilter: DataSelectorFilter<DataMultiOption<ScanAsset>>) {
        if (selectedAssetsFilter.data == null) {
            selectedAssetsFilter.data =
                DataMultiOption<ScanAsset>(
                    R.string.lb_assets,
                    R.string.lb_assets,
                    arrayListOf(),
                    arrayListOf()
                )
        }
        val dataMultiOption = selectedAssetsFilter.data ?: return
        navigationCallbacks?.pushFragment(SelectAssetsFilterFragment.newInstance(dataMultiOption))
    }

    /**
     * Match categories go to the same SelectFilterFragment as platforms. Its result is told apart
     * in addOptionsSelectedObserver by the selector id.
     */
    fun pushMatchCategoryFilters(selectedAssetStatusFilter: DataSelectorFilter<DataMultiOption<MatchCategory>>) {
        if (selectedAssetStatusFilter.data == null) {
            selectedAssetStatusFilter.data =
                DataRSCopiesFilters.getDefaultMatchCategoryMultiOption()
        }
        val dataMultiOption = selectedAssetStatusFilter.data ?: return
        navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(dataMultiOption))
    }

    /**
     * Copy percentage uses a double range default and the shared ValueRangesFilterFragment.
     */
    fun pushCopyPercentageFilters(selectedValueRangeFilter: DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>) {
        if (selectedValueRangeFilter.data == null) {
            selectedValueRangeFilter.data =
                DataRSCopiesFilters.getDefaultCopyPercentageDataRangesFilter()
        }
        val dataValueRangesFilter =
            selectedValueRangeFilter.data ?: return
        navigationCallbacks?.pushFragment(
            ValueRangesFilterFragment.newInstance(
                dataValueRangesFilter
            )
        )
    }

    /**
     * Asset percentage follows the same pattern as copy percentage, with its own default.
     */
    fun pushAssetPercentageFilters(selectedValueRangeFilter: DataSelectorFilter<DataValueRangesFilter<DoublePresentation>>) {
        if (selectedValueRangeFilter.data == null) {
            selectedValueRangeFilter.data =
                DataRSCopiesFilters.getDefaultAssetPercentageDataRangesFilter()
        }
        val dataValueRangesFilter =
            selectedValueRangeFilter.data ?: return
        navigationCallbacks?.pushFragment(
            ValueRangesFilterFragment.newInstance(
                dataValueRangesFilter
            )
        )
    }

    /**
     * Row clear action shared by every selector. Nulling data marks the filter as unset. Only the
     * row keyed by this selector's id is rebound, and then the result button and header are
     * refreshed so the selected count updates.
     */
    fun clearSelectedFilter(dataSelectorFilter: DataSelectorFilter<*>) {
        with(dataSelectorFilter) {
            data = null
            fieldsMap.notifyFieldHolder(
                adapter = adapter,
                key = id
            )
        }
        updateSearchResultButton(false)
        updateNavigationHeader()
    }

    //============================= OBSERVERS ===============================

    private fun addOptionsSelectedObserver() {
        // The streams are static and shared, so events from any instance of the editor arrive
        // here. Debounce delivers only the last event of a burst, one second after it: events at 0
        // ms and 400 ms yield only the second, at 1400 ms. Work moves to the main thread before
        // the model or adapter is touched.
        val onOptionsSelected = SelectFilterFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .debounce(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->
                val copyPlatformSelectorFilter =
                    dataRSCopiesFilters?.platformsDataSelectorFilter ?: return@subscribe
                val matchCategorySelectorFilter =
                    dataRSCopiesFilters?.matchCategoryDataSelectorFilter ?: return@subscribe
                // The pair's first value is the selector id and its second the chosen positions.
                // An id matching neither selector changes nothing, but the button and all rows are
                // still refreshed below.
                when (pair.first) {
                    copyPlatformSelectorFilter.id -> {
                        // An empty selection nulls the data, so the filter counts as unset rather
                        // than as an empty choice.
                        if (pair.second.isEmpty()) {
                            copyPlatformSelectorFilter.data = null
                        } else {
                            // Positions are applied to the data seeded when the editor was opened;
                            // if that data has since been cleared, the call is skipped.
                            copyPlatformSelectorFilter.data?.setPositions(pair.second)
                        }
                    }
                    matchCategorySelectorFilter.id -> {
                        if (pair.second.isEmpty()) {
                            matchCategorySelectorFilter.data = null
                        } else {
                            matchCategorySelectorFilter.data?.setPositions(pair.second)
                        }
                    }
                }
                // Every row is rebound, not just the changed one, since the changed filter's row
                // is not tracked here.
                updateSearchResultButton(false)
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }

        onCreateCompositeDisposable?.add(onOptionsSelected)
    }

    /**
     * Clears a value range filter when its editor reports a cleared range for one of the six range
     * selectors.
     */
    private fun addValueRangeClearedObserver() {
        val onValueRangeCleared =
            ValueRangesFilterFragment.onValueRangeCleared
                .subscribeOn(Schedulers.io())
                .debounce(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair ->
                    val viewsSelectorFilter =
                        dataRSCopiesFilters?.viewsDataSelectorFilter ?: return@subscribe
                    val commentsSelectorFilter =
                        dataRSCopiesFilters?.commentsDataSelectorFilter ?: return@subscribe
                    val sharesSelectorFilter =
                        dataRSCopiesFilters?.sharesDataSelectorFilter ?: return@subscribe
                    val likesSelectorFilter =
                        dataRSCopiesFilters?.likesDataSelectorFilter ?: return@subscribe
                    val copyPercentageSelectorFilter =
                        dataRSCopiesFilters?.copyPercentageDataSelectorFilter ?: return@subscribe
                    val assetPercentageSelectorFilter =
                        dataRSCopiesFilters?.assetPercentageDataSelectorFilter ?: return@subscribe


                    // A false flag ends the handler before anything is changed or refreshed.
                    if (!pair.second) {
                        return@subscribe
                    }
                    // The ids are compared in order, and the first match is nulled.
                    when (pair.first) {

                        viewsSelectorFilter.id -> viewsSelectorFilter.data = null
                        commentsSelectorFilter.id -> commentsSelectorFilter.data = null
                        sharesSelectorFilter.id -> sharesSelectorFilter.data = null
                        likesSelectorFilter.id -> likesSelectorFilter.data = null
                        copyPercentageSelectorFilter.id -> copyPercentageSelectorFilter.data = null
                        assetPercentageSelectorFilter.id -> assetPercentageSelectorFilter.data =
                            null
                    }
                    updateSearchResultButton(false)
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                }
        onCreateCompositeDisposable?.add(onValueRangeCleared)
    }

    /**
     * Stores the range chosen in ValueRangesFilterFragment into the selector with the same id.
     */
    private fun addValueRangeSelectedObserver() {
        val onValueRangeSelected =
            ValueRangesFilterFragment.onValueRangeSelected
                .subscribeOn(Schedulers.io())
                .debounce(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dataValueRangesFilter ->
                    val intValueRangesFilter =
                        dataValueRangesFilter as? DataValueRangesFilter<IntPresentation>
                    val doubleValueRangesFilter =
                        dataValueRangesFilter as? DataValueRangesFilter<DoublePresentation>

                    val valueRangesFilter =
                        intValueRangesFilter ?: doubleValueRangesFilter ?: return@subscribe

                    val viewsSelectorFilter =
                        dataRSCopiesFilters?.viewsDataSelectorFilter ?: return@subscribe
                    val commentsSelectorFilter =
                        dataRSCopiesFilters?.commentsDataSelectorFilter ?: return@subscribe
                    val sharesSelectorFilter =
                        dataRSCopiesFilters?.sharesDataSelectorFilter ?: return@subscribe
                    val likesSelectorFilter =
                        dataRSCopiesFilters?.likesDataSelectorFilter ?: return@subscribe
                    val copyPercentageSelectorFilter =
                        dataRSCopiesFilters?.copyPercentageDataSelectorFilter ?: return@subscribe
                    val assetPercentageSelectorFilter =
                        dataRSCopiesFilters?.assetPercentageDataSelectorFilter ?: return@subscribe

                    // The range is matched by its own id. Valid values store that same object as
                    // the selector's data; invalid values null it, so an incomplete range counts
                    // as no filter.
                    when (valueRangesFilter.id) {
                        viewsSelectorFilter.id -> viewsSelectorFilter.data =
                            if (valueRangesFilter.hasValidValues()) valueRangesFilter as DataValueRangesFilter<IntPresentation> else null
                        commentsSelectorFilter.id -> commentsSelectorFilter.data =
                            if (valueRangesFilter.hasValidValues()) valueRangesFilter as DataValueRangesFilter<IntPresentation> else null
                        sharesSelectorFilter.id -> sharesSelectorFilter.data =
                            if (valueRangesFilter.hasValidValues()) valueRangesFilter as DataValueRangesFilter<IntPresentation> else null
                        likesSelectorFilter.id -> likesSelectorFilter.data =
                            if (valueRangesFilter.hasValidValues()) valueRangesFilter as DataValueRangesFilter<IntPresentation> else null
                        copyPercentageSelectorFilter.id -> copyPercentageSelectorFilter.data =
                            if (valueRangesFilter.hasValidValues()) valueRangesFilter as DataValueRangesFilter<DoublePresentation> else null
                        assetPercentageSelectorFilter.id -> assetPercentageSelectorFilter.data =
                            if (valueRangesFilter.hasValidValues()) valueRangesFilter as DataValueRangesFilter<DoublePresentation> else null
                    }
                    updateSearchResultButton(false)
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                }
        onCreateCompositeDisposable?.add(onValueRangeSelected)
    }

    /**
     * Date and duration edits are debounced for only 200 ms, compared with one second for the
     * other editors.
     */
    private fun addDateRangeSelectedObserver() {
        val onDateRangeSelected =
            DateRangesFilterFragment.onDateRangeSelected
                .subscribeOn(Schedulers.io())
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dataDateRangesFilter ->

                    val uploadDateSelectorFilter =
                        dataRSCopiesFilters?.uploadDateDataSelectorFilter ?: return@subscribe
                    val durationSelectorFilter =
                        dataRSCopiesFilters?.durationDataSelectorFilter ?: return@subscribe

                    // The emitted filter is nullable, so a null event matches neither id and
                    // changes no data, though the refresh below still runs.
                    when (dataDateRangesFilter?.id) {
                        // A range is kept only when hasValidValues returns true; false or a null
                        // filter leaves the selector unset.
                        uploadDateSelectorFilter.id -> uploadDateSelectorFilter.data =
                            if (dataDateRangesFilter?.hasValidValues() != true) null else dataDateRangesFilter

                        durationSelectorFilter.id -> durationSelectorFilter.data =
                            if (dataDateRangesFilter?.hasValidValues() != true) null else dataDateRangesFilter
                    }
                    updateSearchResultButton(false)
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                }
        onCreateCompositeDisposable?.add(onDateRangeSelected)
    }

    companion object {

        private const val TAG = "FILTERS_COPIES_LIST"
        private const val NAME = "RightsScanCopiesFilterScreen"

        /**
         * Shared across all instances and created once. A PublishSubject delivers only to current
         * subscribers, so a listener must subscribe before apply or reset emits, or it misses the
         * result.
         */
        val onRSCopiesFilters: PublishSubject<DataRSCopiesFilters> =
            PublishSubject.create<DataRSCopiesFilters>()

        /**
         * The bundle should hold the model under "DATA_COPIES_FILTERS_KEY". With the default null
         * bundle, initForm finds no model and adds none of the filter rows.
         */
        fun newInstance(
            bundle: Bundle? = null
        ): FiltersCopiesListFragment {
            val fragment =
                FiltersCopiesListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
