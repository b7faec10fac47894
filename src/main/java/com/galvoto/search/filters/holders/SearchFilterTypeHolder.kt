/*
 * A FlexibleAdapter item for one filter category row. It shows an icon, a title, a subtitle and a
 * selection count for a GroupFilter, and when the row is tapped it pushes the fragment for that
 * filter type. The ViewHolder sets its click listener once, in init, and at click time reads
 * navigation callbacks and a GroupFilter that bindViewHolder stores through update. Because of
 * this, every bind must call update so that a reused holder acts for its current item. The count
 * adds the group's own selections to those of any sub-groups, and searchType affects only the
 * title of the track type row.
 */
package com.galvoto.search.filters.holders

import android.view.View

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.models.images.ImageFormat
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewFilterCategoriesBinding
import com.galvoto.search.extensions.getFilterDrawableRes
import com.galvoto.search.extensions.getTitleRes
import com.galvoto.search.filters.BpmFragment
import com.galvoto.search.filters.DurationFragment
import com.galvoto.search.filters.EnergyFragment
import com.galvoto.search.filters.FilterItemFragment
import com.galvoto.search.filters.GenreFragment
import com.galvoto.search.filters.InstrumentFragment
import com.galvoto.search.filters.KeyFragment
import com.galvoto.search.filters.LocationFragment
import com.galvoto.search.filters.MoodFragment
import com.galvoto.search.filters.PriceFragment
import com.galvoto.search.filters.TagFragment
import com.galvoto.search.filters.TrackTypeFragment
import com.galvoto.search.filters.VocalFragment
import com.galvoto.search.models.GroupFilter

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * groupSubFilter and searchType shape only what is displayed. Equality depends on groupFilter
 * alone, so items that differ only in sub-filters, searchType or callbacks compare equal.
 */
class SearchFilterTypeHolder(
    val navigationCallbacks: NavigationCallbacks?,
    val groupFilter: GroupFilter,
    private val groupSubFilter: List<GroupFilter>? = null,
    private val searchType: SearchType = SearchType.TRACK,
) : AbstractFlexibleItem<SearchFilterTypeHolder.ViewHolder>(), IHolder<GroupFilter> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_filter_categories
        private const val TAG = "SEARCH_FILTER_TYPE_HOLDER"
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        // A null holder skips both the display and the click wiring.
        holder?.apply {
            // This runs before any display work, so a recycled holder's click handler targets this
            // item's filter and navigation.
            update(navigationCallbacks, groupFilter)
            binding.apply {
                val context = root.context
                // The group's own selections plus the sum over sub-groups. For example, selections
                // of 2 with sub-groups of 1 and 3 give 2 + 1 + 3 = 6. A null sub-group list
                // contributes 0, giving 2.
                val totalSelections = groupFilter.selections() + (groupSubFilter?.sumOf { it?.selections() ?: 0 } ?: 0)

                // The first drawable comes from the filter type, and the second is a fixed
                // design-system icon. Both are shown at the large filter image size in circle
                // format.
                filterImageView.updateAvatar(
                    groupFilter.filterType.getFilterDrawableRes(),
                    com.galvoto.designsystem.R.drawable.ic_face_smile_solid_24,
                    R.dimen.filterImageSizeLarge,
                    ImageFormat.CIRCLE,
                )

                // Only the track type row takes its title from searchType through getTypeNameRes.
                // Every other type uses its own title resource.
                filterTitleTextView.text = when (groupFilter.filterType) {
                    FilterType.TRACK_TYPE -> getTypeNameRes().idToString(context)
                    else -> groupFilter.filterType.getTitleRes().idToString(context)
                }
                // Sub-groups are passed along so the subtitle can reflect them as well as the main
                // group.
                filterSubtitleTextView.text = groupFilter.getGroupFilterLabel(context, groupSubFilter)
                // The count text is set even when it is zero, but the view is hidden unless at
                // least one selection exists.
                filterQuantityTextView.apply {
                    text = totalSelections.toString()
                    isVisible = totalSelections > 0
                }
            }
        }
    }

    @StringRes
    fun getTypeNameRes(): Int = when (searchType) {
        SearchType.TRACK -> com.galvoto.translations.R.string.lb_track_type
        SearchType.ALBUM -> com.galvoto.translations.R.string.lb_album_type
        else -> com.galvoto.translations.R.string.lb_type
    }

    /**
     * Compares only the groupFilter models and rejects subclasses through the javaClass check.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else if (javaClass != other?.javaClass || other !is SearchFilterTypeHolder) false
    else model == other.model

    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): GroupFilter = groupFilter

    /**
     * The holder is its own click listener, so clicks route into onClick below.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {
        val binding = RecyclerviewFilterCategoriesBinding.bind(view)
        /**
         * These fields are null until the first update, and before then every use in onClick does
         * nothing because of the safe calls.
         */
        private var navigationCallbacks: NavigationCallbacks? = null
        private var groupFilter: GroupFilter? = null

        init {
            // The listener is registered only on the container, which is why onClick reacts only
            // to the filterContainer id.
            binding.filterContainer.setOnClickListener(this)
        }

        fun update(
            navigationCallbacks: NavigationCallbacks?,
            groupFilter: GroupFilter,
        ) {
            this.navigationCallbacks = navigationCallbacks
            this.groupFilter = groupFilter
        }

        override fun onClick(view: View?) {
            // Calling super first lets FlexibleViewHolder run its own click handling before
            // navigation is attempted.
            super.onClick(view)
            when (view?.id) {
                R.id.filterContainer -> {
                    // Each branch builds the fragment's arguments with
                    // FilterItemFragment.getBundle from a list of filter types. Most branches pass
                    // just the tapped type, and any type without a branch does nothing on tap. A
                    // null groupFilter or null navigationCallbacks also skips navigation.
                    groupFilter?.filterType?.let { filterType ->
                        when (filterType) {
                            FilterType.MOOD -> {
                                navigationCallbacks?.pushFragment(
                                    MoodFragment.newInstance(FilterItemFragment.getBundle(listOf(filterType))),
                                )
                            }
                            FilterType.INSTRUMENT -> {
                                navigationCallbacks?.pushFragment(
                                    InstrumentFragment.newInstance(FilterItemFragment.getBundle(listOf(filterType))),
                                )
                            }
                            // The price screen receives three types, PRICE, FREE_DOWNLOAD and
                            // EXCLUSIVE, so those related filters are edited together.
                            FilterType.PRICE -> {
                                navigationCallbacks?.pushFragment(
                                    PriceFragment.newInstance(
                                        FilterItemFragment.getBundle(
                                            listOf(filterType, FilterType.FREE_DOWNLOAD, FilterType.EXCLUSIVE),
                                        ),
                                    ),
                                )
                            }
                            FilterType.GENRE -> {
                                navigationCallbacks?.pushFragment(
                                    GenreFragment.newInstance(FilterItemFragment.getBundle(listOf(filterType))),
                                )
                            }
                            FilterType.KEY -> {
                                navigationCallbacks?.pushFragment(
                                    KeyFragment.newInstance(FilterItemFragment.getBundle(listOf(filterType))),
                                )
                            }
                            // BPM_VARIATIONS is passed alongside BPM_INVENTORY to the same screen.
                            FilterType.BPM_INVENTORY -> {
                                navigationCallbacks?.pushFragment(
                                    BpmFragment.newInstance(FilterItemFragment.getBundle(listOf(filterType, FilterType.BPM_VARIATIONS))),
                                )
                            }
                            // The vocal screen receives both VOCAL_GENDER and VOCAL_PRESENCES.
                            FilterType.VOCAL_GENDER -> {
                                navigationCallbacks?.pushFragment(
                                    VocalFragment.newInstance(
                                        FilterItemFragment.getBundle(
                                            listOf(filterType, FilterType.VOCAL_PRESENCES),
                                        ),
                                    ),
                                )
                            }
                            FilterType.TRACK_TYPE -> {
                                navigationCallbacks?.pushFragment(
                                    TrackTypeFragment.newInstance(FilterItemFragment.getBundle(listOf(filterType))),
                                )
                            }
                            // The energy screen receives ENERGY together with ENERGY_VARIATIONS.
                            FilterType.ENERGY -> {
                                navigationCallbacks?.pushFragment(
                                    EnergyFragment.newInstance(
                                        FilterItemFragment.getBundle(
                                            listOf(filterType, FilterType.ENERGY_VARIATIONS),
                                        ),
                                    ),
                                )
                            }
                            FilterType.TAGS -> {
                                navigationCallbacks?.pushFragment(
                                    TagFragment.newInstance(FilterItemFragment.getBundle(listOf(filterType))),
                                )
                            }
                            FilterType.DURATION -> {
                                navigationCallbacks?.pushFragment(
                                    DurationFragment.newInstance(FilterItemFragment.getBundle(listOf(filterType))),
                                )
                            }
                            // Location is the last type with a screen. Any FilterType not matched
                            // above falls into the empty else branch.
                            FilterType.LOCATION -> {
                                navigationCallbacks?.pushFragment(
                                    LocationFragment.newInstance(FilterItemFragment.getBundle(listOf(filterType))),
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }
}
