/*
 * Holds the search filters that share one FilterType and turns their selection state into an
 * Algolia filter expression, a label for the filter UI and a Parcel form. Range types (price, BPM
 * inventory, duration) look up their selected min and max filters by localized name and produce a
 * "field: low TO high" clause or a min–max label. Other types join selected names with OR, and the
 * two flag types emit "field:true". The companion's initWith builds groups from JSON; clone copies
 * them, clearFilters resets them, and Parcelable writes and reads them in a fixed field order.
 */
package com.galvoto.search.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.mainuser.extensions.toMoneyFormatCurrency
import com.galvoto.translations.R

import org.json.JSONObject

class GroupFilter(val filterType: FilterType,
                  var filters: MutableList<Filter>)
  : Parcelable {

  /**
   * Get a formatted string of the selected filters of this group, used in the Algolia query.
   * Filters of the same type are grouped (parentheses) and separated with OR.
   * Exm.: (songKey:'bb major' OR songKey:'c major')
   *
   * @return formatted string filters
   */
  fun getAlgoliaFilterFormat(context: Context?, searchType: SearchType): String {
    // Branch order matters: range types are caught first, so the flag check below only ever sees
    // non-range types.
    return when {
      isFilterRange() -> {
        getAlgoliaRangeFilterFormat(context, searchType)
      }
      // Names are lowercased and quoted only when they contain a space, e.g. selected "Bb Major"
      // and "C" give "(field:'bb major' OR field:c)". With nothing selected the prefix and postfix
      // still apply, giving "()".
      this.filterType != FilterType.FREE_DOWNLOAD && this.filterType != FilterType.EXCLUSIVE -> {
        // separated by space: "Bb Major" = "'bb major'"
        filters.filter { it.isSelected }.joinToString(prefix = "(", postfix = ")", separator = " OR ") { filter ->
          if (!filter.name.contains(" ")) {
            "${filterType.getFilterTypeValue(searchType)}:${filter.name.lowercase()}"
          } else {
            "${filterType.getFilterTypeValue(searchType)}:'${filter.name.lowercase()}'"
          }
        }
      }
      else -> {
        "%s:%s".format(filterType.getFilterTypeValue(searchType), java.lang.Boolean.TRUE)
      }
    }
  }

  /**
   * Used in algolia search query, price, bpm and duration needs to be grouped differently.
   *
   */
  private fun getAlgoliaRangeFilterFormat(context: Context?, searchType: SearchType): String {
    // Bounds are found by comparing names with the localized lb_min and lb_max strings, so the
    // result depends on the context's locale; a bound counts only while it is selected.
    val filterMin = filters.firstOrNull { it.name == R.string.lb_min.idToString(context) && it.isSelected }
    val filterMax = filters.firstOrNull { it.name == R.string.lb_max.idToString(context) && it.isSelected }

    // Both bounds selected, e.g. 10.0 and 50.0, give "field: 10.0 TO 50.0". With one bound, the
    // missing end comes from that filter's rangeFilterMinMax; e.g. min 60.0 with (0.0, 3599.0)
    // gives "field: 60.0 TO 3599.0". Otherwise the result is an empty string.
    return if (filterMin?.rangeValue != null && filterMax?.rangeValue != null) {
      "%s: %s TO %s".format(filterType.getFilterTypeValue(searchType),
          (filterMin.rangeValue).getRangePriceValueWithoutRate(),
          (filterMax.rangeValue).getRangePriceValueWithoutRate())
    } else if (filterMin?.rangeValue != null && filterMin.rangeFilterMinMax != null) {
      "%s: %s TO %s".format(filterType.getFilterTypeValue(searchType),
          filterMin.rangeValue.getRangePriceValueWithoutRate(),
          filterMin.rangeFilterMinMax?.second.getRangePriceValueWithoutRate())
    } else if (filterMax?.rangeValue != null && filterMax.rangeFilterMinMax != null) {
      "%s: %s TO %s".format(filterType.getFilterTypeValue(searchType),
          filterMax.rangeFilterMinMax?.first.getRangePriceValueWithoutRate(),
          filterMax.rangeValue.getRangePriceValueWithoutRate())
    } else {
      ""
    }
  }

  /**
   * Get a String with all selected filters in group.
   * "1 Major, 2 Major, ..."
   *
   * @param subsGroupFilter other group filters whose selected filters are listed too
   */
  fun getGroupFilterLabel(context: Context?, subsGroupFilter: List<GroupFilter?>?): String {
    // Selected names from the other groups come first, skipping any group that is itself a range
    // type; null groups or null filter lists add nothing.
    val subsFiltersSelected = subsGroupFilter?.flatMap {
      it?.filters?.filter { filter ->
        filter.isSelected && !it.isFilterRange()
      }?.mapNotNull { filter ->
        filter.getFilterName(context)
      } ?: emptyList()
    } ?: emptyList()
    val filtersSelected = ArrayList<String>()
    filtersSelected.addAll(subsFiltersSelected)

    if (isFilterRange()) {
      val rangeLabelFormat = getGroupFilterRangeLabelFormat(context)
      rangeLabelFormat?.let {
        filtersSelected.add(it)
      }
    } else {
      filtersSelected.addAll(filters.filter { it.isSelected }.mapNotNull { it.getFilterName(context) })
    }
    val allFilterApplied = filters.all { it.isSelected }
    // A null group or null filter list counts as fully selected, and all() on an empty list is
    // true, so an empty group with no other groups yields the lb_all text.
    val allOtherFilterApplied = subsGroupFilter?.all { group -> group?.filters?.all { it.isSelected } ?: true } ?: true
    val isAllSelected = allFilterApplied && allOtherFilterApplied
    return when {
      // A range group with its own label and no selections from other groups shows that label even
      // when every filter is selected, so the lb_all case below does not hide a chosen range.
      filtersSelected.isNotEmpty() && subsFiltersSelected.isEmpty() && isFilterRange() -> filtersSelected.joinToString(separator = ", ")
      isAllSelected -> R.string.lb_all.idToString(context)
      filtersSelected.isNotEmpty() -> filtersSelected.joinToString(separator = ", ")
      else -> R.string.lb_none.idToString(context)
    }
  }

  /**
   * Format range filters label group name.
   *
   * Bpm: "1 – 60"
   * Price: $1 – $99
   * Duration: 1 min – 5 min
   *
   * @return a string as "Min – Max", a label for a single bound, or null
   */
  private fun getGroupFilterRangeLabelFormat(context: Context?): String? {
    val filterMin = filters.firstOrNull { it.name == R.string.lb_min.idToString(context) && it.isSelected }
    val filterMax = filters.firstOrNull { it.name == R.string.lb_max.idToString(context) && it.isSelected }

    // The two-bound cases are tried before the one-bound cases, and min before max, so a group
    // with both bounds selected never falls through to a single-bound template.
    return when {
      filterType == FilterType.PRICE && filterMin != null && filterMax != null -> {
        val minPrice = filterMin.rangeValue?.toMoneyFormatCurrency(roundUp = false)
        val maxPrice = filterMax.rangeValue?.toMoneyFormatCurrency(roundUp = false)
        "%s – %s".format(minPrice, maxPrice)
      }
      filterType == FilterType.BPM_INVENTORY && filterMin != null && filterMax != null -> {
        // toInt truncates, so a BPM bound of 60.7 shows as 60.
        val minBpm = filterMin.rangeValue?.toInt()
        val maxBpm = filterMax.rangeValue?.toInt()
        "%s – %s".format(minBpm, maxBpm)
      }
      filterType == FilterType.DURATION && filterMin != null && filterMax != null -> {
        // Duration bounds are seconds; they are converted to Long before secondsToMinutesLabel
        // builds the text.
        val minDuration = filterMin.rangeValue?.toLong()?.secondsToMinutesLabel()
        val maxDuration = filterMax.rangeValue?.toLong()?.secondsToMinutesLabel()
        "%s – %s".format(minDuration, maxDuration)
      }
      filterType == FilterType.PRICE && filterMin?.rangeValue != null -> {
        R.string.lb_min_price_value.idToString(context).format(filterMin.rangeValue?.toMoneyFormatCurrency(roundUp = false))
      }
      filterType == FilterType.PRICE && filterMax?.rangeValue != null -> {
        R.string.lb_max_price_value.idToString(context).format(filterMax.rangeValue?.toMoneyFormatCurrency(roundUp = false))
      }
      filterType == FilterType.BPM_INVENTORY && filterMin?.rangeValue != null -> {
        R.string.lb_min_bpm_value.idToString(context).format(filterMin.rangeValue?.toInt())
      }
      filterType == FilterType.BPM_INVENTORY && filterMax?.rangeValue != null -> {
        R.string.lb_max_bpm_value.idToString(context).format(filterMax.rangeValue?.toInt())
      }
      filterType == FilterType.DURATION && filterMin?.rangeValue != null -> {
        R.string.lb_min_duration_value.idToString(context).format(filterMin.rangeValue?.toLong()?.secondsToMinutesLabel())
      }
      filterType == FilterType.DURATION && filterMax?.rangeValue != null -> {
        R.string.lb_max_duration_value.idToString(context).format(filterMax.rangeValue?.toLong()?.secondsToMinutesLabel())
      }
      else -> {
        // No selected bound for a range type, so getGroupFilterLabel adds nothing for this group.
        null
      }
    }
  }

  /**
   * Range filters are of type: price, bpm inventory and duration.
   */
  private fun isFilterRange() = when (filterType) {
    FilterType.PRICE -> true
    FilterType.BPM_INVENTORY -> true
    FilterType.DURATION -> true
    else -> false
  }

  /**
   * Returns the receiver unchanged; the range clauses format it with %s, so the Double's own
   * string form is used.
   */
  fun Double?.getRangePriceValueWithoutRate() = this

  /**
   * Get how many filters are selected.
   *
   * @return selections qty
   */
  fun selections(): Int {
    // Counts selected filters only, regardless of type or range value.
    return filters.filter { it.isSelected }.size
  }

  fun getAllFiltersSelected(): List<Filter> {
    return filters.filter { it.isSelected }
  }

  fun isAnyFilterSelected(): Boolean {
    return filters.any { it.isSelected }
  }

  /**
   * Resets every filter to unselected, enabled and without a range value; rangeFilterMinMax is
   * left as is.
   */
  fun clearFilters() {
    filters.forEach { filter ->
      filter.isSelected = false
      filter.enable = true
      filter.rangeValue = null
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order (type name, count, then each filter) must match createFromParcel exactly.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(filterType.name)
      writeInt(filters.size)
      filters.forEach { it.writeToParcel(this, flags) }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GroupFilter> = object : Parcelable.Creator<GroupFilter> {
      override fun createFromParcel(parcel: Parcel): GroupFilter {
        return parcel.run {
          // FilterType.valueOf needs the enum name written by writeToParcel; an unknown name
          // throws.
          val filtersType = FilterType.valueOf(readString()!!)
          val filtersQty = readInt()
          val filters = mutableListOf<Filter>()
          repeat(filtersQty) {
            filters.add(Filter.CREATOR.createFromParcel(this))
          }
          return@run GroupFilter(filtersType, filters)
        }
      }

      override fun newArray(size: Int): Array<GroupFilter?> = arrayOfNulls(size)
    }

    /**
     * Init the group search filter by json data.
     *
     */
    @Throws(ParsingException::class)
    fun initWith(filterType: FilterType, jsonObject: JSONObject?): GroupFilter? {
      if (jsonObject == null) return null
      val filters = ArrayList<Filter>()

      // The iterator is only consumed in the non-duration branch.
      val iterator = jsonObject.keys()

      // init to duration filter min and max, range 0 to 3599 seconds
      if (filterType == FilterType.DURATION) {
        // Duration groups ignore the JSON keys and always get a "min" and a "max" filter bounded
        // by 0 to 3599 seconds.
        val min = Filter("min").also {
          it.rangeFilterMinMax = Pair(0.0, 3599.0)
        }
        filters.add(min)
        val max = Filter("max").also {
          it.rangeFilterMinMax = Pair(0.0, 3599.0)
        }
        filters.add(max)
      } else {
        // Each JSON key becomes a capitalized filter name, with optInt supplying its count, or 0
        // when the value is not a number.
        while (iterator.hasNext()) {
          val key = iterator.next()
          val headerName = key.capitalize()
          val quantity = jsonObject.optInt(key)
          filters.add(Filter(headerName, quantity = quantity))
        }
      }

      // An empty group is dropped unless its type allows being empty.
      if (filters.isEmpty() && !filterType.filterTypeCanBeEmpty()) return null

      // Sorting is by name string, so the duration filters end up as "max" then "min".
      val sortedFilters = filters.sortedBy { it.name }

      return GroupFilter(filterType, sortedFilters.toMutableList())
    }

    fun initWithSafe(filterType: FilterType, jsonObject: JSONObject?): GroupFilter? {
      // Delegates to initWith through AnalyticsManager.runSafelyAndLog and returns that helper's
      // result.
      return AnalyticsManager.runSafelyAndLog {
        return@runSafelyAndLog initWith(filterType, jsonObject)
      }
    }
  }

  fun clone(): GroupFilter {
    // Builds a new list from each filter's clone(), so adding or removing filters on the copy
    // leaves this group's list untouched.
    val filters = this.filters.map { it.clone() }.toMutableList()
    return GroupFilter(filterType, filters)
  }
}
