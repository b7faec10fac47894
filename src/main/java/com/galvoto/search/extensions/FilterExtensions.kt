/*
 * Helpers for the search filter screens. Lookups find a group's filters by FilterType and a filter
 * by name, and two whens give each FilterType a title and an icon. Two builders fill a
 * FilterItemFragment's adapter with check rows or radio rows behind a leading "any" row. Every row
 * tap changes the Filter objects' isSelected, then pushes true to FilterItemFragment.autoFilter
 * and updates the default filter button.
 */
package com.galvoto.search.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.api.search.models.FilterType
import com.galvoto.filters.holders.FilterControlHolder
import com.galvoto.filters.models.DataControlFilter
import com.galvoto.global.extensions.idToString
import com.galvoto.search.filters.FilterItemFragment
import com.galvoto.search.filters.holders.FilterRadioHolder
import com.galvoto.search.models.Filter
import com.galvoto.search.models.GroupFilter
import com.galvoto.translations.R

/**
 * The filters of the group of filterType, null when there is no such group.
 */
fun List<GroupFilter>.getFiltersByFilterType(filterType: FilterType): MutableList<Filter>? =
    firstOrNull { it.filterType == filterType }?.filters

/**
 * With duplicate names the first match wins, and no match gives null.
 */
fun List<Filter>.getFilterByName(name: String): Filter? = firstOrNull { it.name == name }

@StringRes
fun FilterType.getTitleRes(): Int = when (this) {
    FilterType.GENRE -> R.string.lb_genres
    FilterType.MOOD -> R.string.lb_moods
    FilterType.INSTRUMENT -> R.string.lb_instruments
    FilterType.TAGS -> R.string.lb_tags
    FilterType.LOCATION -> R.string.lb_location
    FilterType.PRICE -> R.string.lb_price
    FilterType.DURATION -> R.string.lb_duration
    FilterType.BPM_INVENTORY, FilterType.BPM_VARIATIONS -> R.string.lb_bpm
    FilterType.KEY -> R.string.lb_keys
    FilterType.TRACK_TYPE -> R.string.lb_track_type
    FilterType.VOCAL_GENDER -> R.string.lb_vocals
    FilterType.VOCAL_PRESENCES -> R.string.lb_vocal_presences
    FilterType.ENERGY, FilterType.ENERGY_VARIATIONS -> R.string.lb_energy
    FilterType.FREE_DOWNLOAD -> R.string.lb_free_download
    FilterType.EXCLUSIVE -> R.string.lb_exclusive
}

@DrawableRes
fun FilterType.getFilterDrawableRes(): Int = when (this) {
    FilterType.GENRE -> com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24
    FilterType.MOOD -> com.galvoto.designsystem.R.drawable.ic_face_smile_line_24
    FilterType.INSTRUMENT -> com.galvoto.designsystem.R.drawable.ic_music_note_02_line_24
    FilterType.TAGS -> com.galvoto.designsystem.R.drawable.ic_hashtag_line_24
    FilterType.LOCATION -> com.galvoto.designsystem.R.drawable.ic_marker_pin_line_24
    FilterType.PRICE, FilterType.FREE_DOWNLOAD, FilterType.EXCLUSIVE -> com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_24
    FilterType.DURATION -> com.galvoto.designsystem.R.drawable.ic_clock_01_line_24
    FilterType.BPM_INVENTORY, FilterType.BPM_VARIATIONS -> com.galvoto.designsystem.R.drawable.ic_bpm_line_24
    FilterType.KEY -> com.galvoto.designsystem.R.drawable.ic_keyboard_black_24dp
    FilterType.TRACK_TYPE -> com.galvoto.designsystem.R.drawable.ic_layers_line_24
    FilterType.VOCAL_GENDER, FilterType.VOCAL_PRESENCES -> com.galvoto.designsystem.R.drawable.ic_mic_01_line_24
    FilterType.ENERGY, FilterType.ENERGY_VARIATIONS -> com.galvoto.designsystem.R.drawable.ic_lightning_01_line_24
}

/**
 * Adds a check row for each filter of the group of filterType, after an "any" row that is selected while no other
 * row is and that clears the group when tapped.
 */
fun FilterItemFragment.addFilterControlHolders(filterType: FilterType) {
    // toMutableList makes a new list, so inserting the any row leaves the group's own list alone,
    // while the Filter objects stay shared with the group.
    val filters = groupFilters?.getFiltersByFilterType(filterType)?.toMutableList() ?: return
    val anyFilter = Filter(R.string.lb_any.idToString(context))
    // For example, if none of three genres is selected, any starts selected; if one is, any starts
    // unselected.
    anyFilter.isSelected = filters.none { it.isSelected }
    filters.add(0, anyFilter)

    with(adapter) {
        filters.forEach { filter ->
            addItem(FilterControlHolder(DataControlFilter(filter), onAction = {
                if (filter === anyFilter) {
                    groupFilters?.firstOrNull { it.filterType == filterType }?.clearFilters()
                    currentItems.filterIsInstance<FilterControlHolder<*>>().filter { it.model in filters }
                        .forEach { removeSelection(getGlobalPositionOf(it)) }
                    // Every row is rebound with the "PAYLOAD_FILTER" payload, so the checks follow
                    // the cleared group.
                    notifyItemRangeChanged(0, currentItems.size, "PAYLOAD_FILTER")
                    updateResetMenuItem()
                } else {
                    // A tap on an ordinary row flips only that filter.
                    filter.isSelected = !filter.isSelected
                    updateResetMenuItem()
                }
                FilterItemFragment.autoFilter.onNext(true)
                updateDefaultFilterButton()
            }))
        }
        // Selection is marked only after all rows are added, so each row already has an adapter
        // position.
        currentItems.filterIsInstance<FilterControlHolder<*>>().filter { (it.model as Filter).isSelected }
            .forEach { addSelection(getGlobalPositionOf(it)) }
    }
}

/**
 * Adds a radio row for each filter of the group of filterType, after an "any" row that clears the group.
 */
fun FilterItemFragment.addFilterRadioHolders(filterType: FilterType) {
    // If there is no group of filterType, no rows are added.
    val group = groupFilters?.firstOrNull { it.filterType == filterType } ?: return
    val anyFilter = Filter(R.string.lb_any.idToString(context))
    // The any row is selected only while the group has no selected filter.
    anyFilter.isSelected = group.filters.none { it.isSelected }

    with(adapter) {
        (listOf(anyFilter) + group.filters).forEach { filter ->
            addItem(FilterRadioHolder(filter, filterType) {
                if (filter === anyFilter) {
                    group.clearFilters()
                } else {
                    // Radio behaviour: every other filter of the group is deselected, and the
                    // tapped filter's own state is not set here.
                    group.filters.filter { it !== filter }.forEach { it.isSelected = false }
                }
                updateResetMenuItem()
                FilterItemFragment.autoFilter.onNext(true)
                updateDefaultFilterButton()
            })
        }
        currentItems.filterIsInstance<FilterRadioHolder>().filter { it.model.isSelected }
            .forEach { addSelection(getGlobalPositionOf(it)) }
    }
}
