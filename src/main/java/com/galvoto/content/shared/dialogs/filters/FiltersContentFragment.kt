/*
 * Builds a filter form for a content list from a DataContentFilters passed in the arguments: a
 * type selector picked by content type, then status and visibility selectors, and an optional
 * pro-kit radio row. Tapping a selector fills its option data with a default set when empty, then
 * pushes a SelectFilterFragment for it. Clearing a selector nulls its data and refreshes that row,
 * the results button and the header. Applying, or clearing everything, emits the one shared
 * DataContentFilters object through the companion PublishSubject and dismisses the navigation
 * fragment.
 */
package com.galvoto.content.shared.dialogs.filters

import android.os.Bundle
import android.view.View

import com.galvoto.content.shared.interfaces.ContentFilterCallbacks
import com.galvoto.content.shared.models.AlbumContentType
import com.galvoto.content.shared.models.ContentSort
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.models.DataContentFilters
import com.galvoto.content.soundkit.dialogs.models.SoundKitType
import com.galvoto.filters.SelectFilterFragment
import com.galvoto.filters.SuperFiltersFragment
import com.galvoto.filters.enums.FilterField
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.filters.models.SelectorActions
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.ContentType
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.search.filters.holders.FilterProKitRadioHolder
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView

import io.reactivex.rxjava3.subjects.PublishSubject

class FiltersContentFragment : SuperFiltersFragment() {
    /**
     * Taken from the parent fragment in onCreate; stays null when the parent does not implement
     * ContentFilterCallbacks, and then the pro-kit row is never added.
     */
    private var contentFilterCallbacks: ContentFilterCallbacks? = null

    /**
     * Set only in initForm from the arguments; the selectors, the counter and both emit paths all
     * work on this one object, changing it in place.
     */
    private var dataContentFilters: DataContentFilters? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val confirmButtonLabel: String
        get() = R.string.lb_show_results.idToString(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value already exists for any code the superclass
        // runs there; initForm reads it to decide on the pro-kit row.
        contentFilterCallbacks = parentFragment as? ContentFilterCallbacks
        super.onCreate(savedInstanceState)
    }

    /**
     * The getter ignores the backing field and always recomputes from dataContentFilters, giving 0
     * when no filters were loaded; values passed to the setter are stored but never read back.
     */
    override var selectedFilters: Int = 0
        get() = dataContentFilters?.getTotalSelectedFilters() ?: 0
        set(value) {
            field = value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated so the adapter exists; empty forms are cleared first,
        // then every row is redrawn, for example positions 0 to 4 when the adapter holds five
        // items.
        dataContentFilters?.clearAnyEmptyForm()
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)

        // Refreshes the header after the cleanup, so it reflects the counts left once empty forms
        // are removed.
        updateNavigationHeader()
    }

    // region CREATION FORM
    override fun initForm() {
        // When the arguments are null or lack the parcelable under this key, no rows are added and
        // dataContentFilters stays null.
        arguments?.let { mArgs ->
            val dataFilters: DataContentFilters? = mArgs.getParcelable("DATA_FILTERS_CT_KEY")
            dataFilters?.let { mDataFilters ->
                this.dataContentFilters = mDataFilters
                val formMap = fieldsMap
                // Key -1 holds the title header; the other rows use their label string resource as
                // the key.
                formMap[-1] = FormField.TitleHeaderField(mDataFilters.dataTitleHeaderForm)

                // At most one type selector is added; any content type other than these three gets
                // none.
                when (mDataFilters.contentType) {
                    ContentType.TRACK -> {
                        formMap[R.string.lb_track_type] = FilterField.FilterSelectorField(mDataFilters.trackTypeDataSelectorFilter,
                            object : SelectorActions<DataSelectorFilter<DataSingleOption<TrackCategory>>> {
                                override val action: (DataSelectorFilter<DataSingleOption<TrackCategory>>) -> Unit
                                    get() = this@FiltersContentFragment::pushTrackTypeFilters
                                override val clearAction: (DataSelectorFilter<DataSingleOption<TrackCategory>>) -> Unit
                                    get() = this@FiltersContentFragment::clearSelectedFilter
                            })
                    }
                    ContentType.ALBUM -> {
                        formMap[R.string.lb_album_type] = FilterField.FilterSelectorField(mDataFilters.albumTypeDataSelectorFilter,
                            object : SelectorActions<DataSelectorFilter<DataSingleOption<AlbumContentType>>> {
                                override val action: (DataSelectorFilter<DataSingleOption<AlbumContentType>>) -> Unit
                                    get() = this@FiltersContentFragment::pushAlbumTypeFilters
                                override val clearAction: (DataSelectorFilter<DataSingleOption<AlbumContentType>>) -> Unit
                                    get() = this@FiltersContentFragment::clearSelectedFilter
                            })
                    }
                    ContentType.SOUND_KIT -> {
                        formMap[R.string.lb_sound_kit_type] = FilterField.FilterSelectorField(mDataFilters.soundKitTypeDataSelectorFilter,
                            object : SelectorActions<DataSelectorFilter<DataSingleOption<SoundKitType>>> {
                                override val action: (DataSelectorFilter<DataSingleOption<SoundKitType>>) -> Unit
                                    get() = this@FiltersContentFragment::pushSoundKitTypeFilters
                                override val clearAction: (DataSelectorFilter<DataSingleOption<SoundKitType>>) -> Unit
                                    get() = this@FiltersContentFragment::clearSelectedFilter
                            })
                    }
                    else -> {}
                }

                // Status and visibility selectors are added for every content type once the
                // filters are loaded.
                formMap[R.string.lb_status] = FilterField.FilterSelectorField(mDataFilters.statusDataSelectorFilter,
                    object : SelectorActions<DataSelectorFilter<DataSingleOption<ContentStatus>>> {
                        override val action: (DataSelectorFilter<DataSingleOption<ContentStatus>>) -> Unit
                            get() = this@FiltersContentFragment::pushStatusFilters
                        override val clearAction: (DataSelectorFilter<DataSingleOption<ContentStatus>>) -> Unit
                            get() = this@FiltersContentFragment::clearSelectedFilter
                    })

                formMap[R.string.lb_visibility] = FilterField.FilterSelectorField(mDataFilters.visibilityDataSelectorFilter,
                    object : SelectorActions<DataSelectorFilter<DataSingleOption<ContentVisibility>>> {
                        override val action: (DataSelectorFilter<DataSingleOption<ContentVisibility>>) -> Unit
                            get() = this@FiltersContentFragment::pushVisibilityFilters
                        override val clearAction: (DataSelectorFilter<DataSingleOption<ContentVisibility>>) -> Unit
                            get() = this@FiltersContentFragment::clearSelectedFilter
                    })

                // Compared with true because the call yields null when there is no callback, and
                // null must count as no.
                if (contentFilterCallbacks?.isToShowProKitFilter() == true) {
                    formMap[R.string.lb_pro_kits] =
                        FormField.StaticField(FilterProKitRadioHolder(mDataFilters.proKitFilter, com.galvoto.global.R.color.appFill01BackgroundColor))
                }
            }
        }
    }
    // endregion

    override fun onApplyFilters(loadingButton: LoadingButtonView?) {
        // Does nothing when no filters were loaded, so the button and the fragment are left as
        // they are.
        dataContentFilters?.let {
            // Subscribers get the same instance the selectors changed, not a copy.
            onContentFiltersChanged.onNext(it)
            loadingButton?.hideLoading()
            navigationCallbacks?.dismissNavFragment()
        }
    }

    //region === ACTION BUTTONS
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Resets every filter in place before emitting; returns true once handled, and false when
        // there were no filters to clear.
        dataContentFilters?.let {
            it.clearAll()
            onContentFiltersChanged.onNext(it)
            onTopActionAsyncButtonView?.hideLoading()
            navigationCallbacks?.dismissNavFragment()
            return true
        }
        return false
    }
    //endregion

    //region === START FILTERS
    private fun pushStatusFilters(selectedStatusFilter: DataSelectorFilter<DataSingleOption<ContentStatus>>) {
        // On first use the option list is filled with defaults that depend on the content type;
        // the type passed is null when no filters were loaded.
        if (selectedStatusFilter.data == null) {
            selectedStatusFilter.data =
                DataContentFilters.getDefaultStatusDataSingleFilter(dataContentFilters?.contentType)
        }
        selectedStatusFilter.data?.let {
            navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(it))
        }
    }

    /**
     * Same flow as the status selector, with visibility defaults chosen by content type.
     */
    private fun pushVisibilityFilters(selectedVisibilityFilter: DataSelectorFilter<DataSingleOption<ContentVisibility>>) {
        if (selectedVisibilityFilter.data == null) {
            selectedVisibilityFilter.data =
                DataContentFilters.getDefaultVisibilityDataSingleFilter(dataContentFilters?.contentType)
        }
        selectedVisibilityFilter.data?.let {
            navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(it))
        }
    }

    /**
     * Album, track and sound-kit defaults need no content type, since each selector is only added
     * for its own type.
     */
    private fun pushAlbumTypeFilters(selectedVisibilityFilter: DataSelectorFilter<DataSingleOption<AlbumContentType>>) {
        if (selectedVisibilityFilter.data == null) {
            selectedVisibilityFilter.data = DataContentFilters.getDefaultAlbumTypeDataSingleFilter()
        }
        selectedVisibilityFilter.data?.let {
            navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(it))
        }
    }

    private fun pushTrackTypeFilters(selectedVisibilityFilter: DataSelectorFilter<DataSingleOption<TrackCategory>>) {
        if (selectedVisibilityFilter.data == null) {
            selectedVisibilityFilter.data = DataContentFilters.getDefaultTrackTypeDataSingleFilter()
        }
        selectedVisibilityFilter.data?.let {
            navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(it))
        }
    }

    private fun pushSoundKitTypeFilters(selectedVisibilityFilter: DataSelectorFilter<DataSingleOption<SoundKitType>>) {
        if (selectedVisibilityFilter.data == null) {
            selectedVisibilityFilter.data = DataContentFilters.getDefaultSoundKitTypeDataSingleFilter()
        }
        selectedVisibilityFilter.data?.let {
            navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(it))
        }
    }

    /**
     * Same flow with sort defaults; initForm attaches no selector to it.
     */
    private fun pushSortFilters(selectedSortFilter: DataSelectorFilter<DataSingleOption<ContentSort>>) {
        if (selectedSortFilter.data == null) {
            selectedSortFilter.data = DataContentFilters.getDefaultSortDataSingleFilter()
        }
        selectedSortFilter.data?.let {
            navigationCallbacks?.pushFragment(SelectFilterFragment.newInstance(it))
        }
    }

    //endregion

    //region === REMOVE FILTERS
    private fun clearSelectedFilter(dataSelectorFilter: DataSelectorFilter<*>) {
        // Nulling the data both removes the choice and makes the next tap rebuild the defaults in
        // the push methods.
        dataSelectorFilter.data = null
        // Finds the row by the selector's id and redraws only that holder.
        fieldsMap.notifyFieldHolder(adapter, dataSelectorFilter.id)
        updateSearchResultButton(false)
        // Called after the data is nulled so the header count drops by the cleared filter.
        updateNavigationHeader()
    }
    //endregion

    companion object {
        /**
         * Returned by tagName.
         */
        private const val TAG = "FILTERS_CONTENT_LIST"
        /**
         * Returned by propertyName.
         */
        private const val NAME = "FiltersContentScreen"

        /**
         * The bundle should carry the DataContentFilters under DATA_FILTERS_CT_KEY, or the form
         * stays empty.
         */
        fun newInstance(bundle: Bundle? = null): FiltersContentFragment {
            val fragment = FiltersContentFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Lives in the companion, so it is shared by every instance and outlives any one fragment;
         * as a PublishSubject it gives subscribers only the values emitted after they subscribe.
         */
        val onContentFiltersChanged: PublishSubject<DataContentFilters> = PublishSubject.create()
    }
}
