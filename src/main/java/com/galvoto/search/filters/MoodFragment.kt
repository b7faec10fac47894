/*
 * Builds the mood filter screen. On creation it sets the toolbar title to the moods label, then
 * fills the shared adapter with a search row followed by the mood filter control rows.
 */
package com.galvoto.search.filters

import android.os.Bundle
import com.galvoto.api.search.models.FilterType
import com.galvoto.filters.holders.FilterControlHolder
import com.galvoto.global.extensions.idToString
import com.galvoto.search.extensions.addFilterControlHolders
import com.galvoto.search.filters.holders.FilterSearchesHolder
import com.galvoto.translations.R

class MoodFragment : FilterItemFragment() {

    override val tagName: String = "MOOD_FILTER_FRAG"
    override val propertyName: String = "MoodFilterPopup"
    override val mainLayoutIDs: Array<Int> = arrayOf(FilterControlHolder.LAYOUT_ID)

    companion object {
        fun newInstance(bundle: Bundle? = null): MoodFragment {
            val fragment = MoodFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val TAG: String = "MOOD_FILTER_FRAG"
        private const val NAME: String = "MoodFilterPopup"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_moods.idToString(context))
        setup()
    }

    fun setup() {
        // Clearing first means that calling setup again rebuilds the list instead of appending
        // duplicate rows.
        adapter.clear()
        adapter.setMode(2)

        // The search row's label fills the generic find-a-x template with the mood label, and
        // clicks on it go to handleSearchFilter.
        adapter.addItem(
            FilterSearchesHolder(
                activity, this, String.format(
                    R.string.lb_find_a_x.idToString(context),
                    R.string.lb_mood.idToString(context)
                ),
                clickListener = this::handleSearchFilter
            )
        )

        addFilterControlHolders(FilterType.MOOD)
    }
}
