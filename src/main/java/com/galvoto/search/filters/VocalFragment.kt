/*
 * Builds a multi-selection filter list with two sections, vocal presences then vocal gender. Each
 * section has a label header, then a freshly created "any" row, then the group's filters. The
 * genericId of each "any" filter is kept in anyVoceId and anyGenderId. Click handlers use these
 * ids to pick a branch, and updateDefaultFilterButton uses them to find the two "any" rows. Every
 * click ends by refreshing the reset menu item, emitting true on autoFilter and recomputing both
 * "any" rows. Presences must be added before gender, because the list is split into sections at
 * the gender "any" row.
 */
package com.galvoto.search.filters

import android.os.Bundle
import com.galvoto.api.search.models.FilterType
import com.galvoto.filters.holders.FilterControlHolder
import com.galvoto.filters.models.DataControlFilter
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.search.extensions.getFiltersByFilterType
import com.galvoto.search.filters.holders.LabelFilterHolder
import com.galvoto.search.models.Filter
import com.galvoto.translations.R

class VocalFragment : FilterItemFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Both ids are assigned in onCreate before the matching setup call creates the rows whose
     * handlers compare against them.
     */
    private var anyVoceId = 0
    private var anyGenderId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_vocals.idToString(context))

        //- Vocal Presences

        Filter(R.string.lb_any.idToString(context)).let { anyFilter ->
            anyVoceId = anyFilter.genericId
            // The "any" filter is new for each section and does not come from groupFilters; only
            // its genericId links later clicks back to it.
            setup(FilterType.VOCAL_PRESENCES, anyFilter)
        }

        //- Vocal Gender

        Filter(R.string.lb_any.idToString(context)).let { anyFilter ->
            anyGenderId = anyFilter.genericId
            setup(FilterType.VOCAL_GENDER, anyFilter)
        }

        // Once both sections are added, selection is marked again over the whole list, so every
        // row whose Filter is selected is selected in the adapter, including each "any" row.
        with(adapter) {
            //- multi selection mode
            mode = 2

            //- mark all selected
            currentItems.filterIsInstance<FilterControlHolder<*>>().filter { (it.model as Filter).isSelected }.forEach {
                addSelection(getGlobalPositionOf(it))
            }
        }
    }

    fun setup(filterType: FilterType, anyFilter: Filter) {
        adapter.mode = 2

        addFilterControlHolders(filterType, anyFilter)
    }

    /**
     * Implemented custom addFilterHolders to manage specific behaviors for filters
     */
    private fun addFilterControlHolders(filterType: FilterType, anyFilter: Filter) {

        // Any filter type other than VOCAL_GENDER gets the presences heading.
        val titleId = when (filterType) {
            FilterType.VOCAL_GENDER -> R.string.lb_gender
            else -> R.string.lb_vocal_presences
        }

        // When groupFilters is null, lstFilters is null and only the header is added. When the
        // list is empty, hasSelection is false, so the section holds the header plus an "any" row
        // marked selected.
        val lstFilters = groupFilters?.getFiltersByFilterType(filterType)?.toMutableList()
        val hasSelection = lstFilters?.any { it.isSelected } ?: false

        //- add any filter holder
        lstFilters?.add(0, anyFilter.apply { isSelected = !hasSelection })

        with(adapter) {

            //- add label header
            addItem(LabelFilterHolder(DataTitleHeaderForm(titleId)))

            // Each handler captures its own filter and section list. In the else branch, an
            // ordinary row only flips isSelected on its own filter before the shared refresh
            // steps.
            lstFilters?.forEach { filter ->
                addItem(
                    //- add filter controller holder
                    FilterControlHolder(DataControlFilter(filter), onAction = {
                        when (filter.genericId) {
                            // Tapping the gender "any" row clears the first group of groupFilters
                            // and drops adapter selection from every row of this section, the
                            // "any" row included. updateDefaultFilterButton then derives that
                            // row's state again.
                            anyGenderId -> {

                                //- Select ANY
                                groupFilters?.firstOrNull()?.clearFilters()
                                currentItems.filterIsInstance<FilterControlHolder<*>>().filter { it.model in lstFilters }
                                    .forEach {
                                        removeSelection(getGlobalPositionOf(it))
                                    }

                                // The whole list is notified because selection changed on several
                                // rows of the section.
                                notifyItemRangeChanged(0, currentItems.size, "PAYLOAD_FILTER")
                                updateResetMenuItem()

                                //- apply
                                autoFilter.onNext(true)

                                //- Update default button selections
                                updateDefaultFilterButton()
                            }
                            // Same steps for the presences "any" row, but on the last group of
                            // groupFilters.
                            anyVoceId -> {

                                //- Select ANY
                                groupFilters?.lastOrNull()?.clearFilters()
                                currentItems.filterIsInstance<FilterControlHolder<*>>().filter { it.model in lstFilters }
                                    .forEach {
                                        removeSelection(getGlobalPositionOf(it))
                                    }

                                notifyItemRangeChanged(0, currentItems.size, "PAYLOAD_FILTER")
                                updateResetMenuItem()

                                //- apply
                                autoFilter.onNext(true)

                                //- Update default button selections
                                updateDefaultFilterButton()
                            }
                            else -> {

                                //- Deselect ANY
                                filter.isSelected = !filter.isSelected

                                //- update menuitem icon
                                updateResetMenuItem()

                                //- apply
                                autoFilter.onNext(true)

                                //- Update default button selections
                                updateDefaultFilterButton()
                            }
                        }
                    })
                )
            }

            //- mark all selected
            currentItems.filterIsInstance<FilterControlHolder<*>>().filter { (it.model as Filter).isSelected }.forEach {
                addSelection(getGlobalPositionOf(it))
            }
        }
    }

    override fun updateDefaultFilterButton(): Unit = with(adapter) {

        // If either "any" row is missing, for example because groupFilters was null and no rows
        // were added, neither row is updated.
        val holderVoce = currentItems.filterIsInstance<FilterControlHolder<*>>().firstOrNull {
            (it.model as Filter).genericId == anyVoceId
        } ?: return

        val holderGender = currentItems.filterIsInstance<FilterControlHolder<*>>().firstOrNull {
            (it.model as Filter).genericId == anyGenderId
        } ?: return

        //- Vocal Presences
        val oHolderVoce = currentItems.take(getGlobalPositionOf(holderGender)).filterIsInstance<FilterControlHolder<*>>()

        // Presences rows are the control rows before the gender "any" row's position; gender rows
        // run from that position to the end. Example: header 0, AnyV 1, Lead 2 (selected), Backing
        // 3, header 4, AnyG 5, Male 6. take(5) holds AnyV through Backing, so hasSelectionVoce is
        // true and AnyV is deselected. Rows 5 and 6 have no selection, so AnyG is selected.
        val hasSelectionVoce = oHolderVoce.any { model ->
            (model.model as Filter).name != R.string.lb_any.idToString(context) && (model.model as Filter).isSelected
        }

        //- Vocal Gender
        val oHolderGender =
            currentItems.subList(getGlobalPositionOf(holderGender), currentItems.size).filterIsInstance<FilterControlHolder<*>>()

        val hasSelectionGender = oHolderGender.any { model ->
            (model.model as Filter).name != R.string.lb_any.idToString(context) && (model.model as Filter).isSelected
        }


        (holderVoce.model as Filter).isSelected = !hasSelectionVoce

        // As in the track-type list, the flag, the adapter selection and a payload redraw are
        // updated together so the row shows its new state.
        getGlobalPositionOf(holderVoce).let {
            if (hasSelectionVoce) removeSelection(it)
            else addSelection(it)

            notifyItemChanged(it, "PAYLOAD_FILTER")
        }

        (holderGender.model as Filter).isSelected = !hasSelectionGender

        getGlobalPositionOf(holderGender).let {
            if (hasSelectionGender) removeSelection(it)
            else addSelection(it)

            notifyItemChanged(it, "PAYLOAD_FILTER")
        }
    }

    companion object {

        private const val NAME = "VocalFilterPopup"
        private const val TAG = "VOCAL_FILTER_FRAG"

        fun newInstance(bundle: Bundle? = null) = VocalFragment().apply {
            arguments = bundle
        }
    }
}
