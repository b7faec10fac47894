/*
 * Builds the key filter screen: creation sets the toolbar title, then setup refills the inherited
 * adapter with a search row followed by filter controls for FilterType.KEY.
 */
package com.galvoto.search.filters

import android.app.Activity
import android.os.Bundle
import com.galvoto.api.search.models.FilterType
import com.galvoto.filters.holders.FilterControlHolder
import com.galvoto.global.extensions.idToString
import com.galvoto.search.extensions.addFilterControlHolders
import com.galvoto.search.filters.holders.FilterSearchesHolder
import com.galvoto.translations.R

class KeyFragment : FilterItemFragment() {

    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayoutIDs = arrayOf(
        FilterControlHolder.LAYOUT_ID
    )

    companion object {
        private const val TAG = "KEY_FILTER_FRAG"
        private const val NAME = "KeyFilterPopup"

        // The bundle is attached unchanged and may be null.
        fun newInstance(args: Bundle? = null) = KeyFragment().apply {
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe call skips the title when no navigation callbacks are attached.
        navigationCallbacks?.setToolbarTitle(R.string.lb_keys.idToString(context))

        setup()
    }

    fun setup() {
        with(adapter) {
            // Clearing first lets setup run again without duplicating rows.
            clear()

            mode = 2

            // The search text is the find-a-x string filled with the keys label, and clicks go to
            // handleSearchFilter.
            FilterSearchesHolder(activity as Activity, this@KeyFragment,
                    String.format(R.string.lb_find_a_x.idToString(context), R.string.lb_keys.idToString(context)),
                    clickListener = ::handleSearchFilter).run {
                addItem(this)
            }

            // This runs after the search row, so the search row stays first.
            this@KeyFragment.addFilterControlHolders(FilterType.KEY)
        }
    }
}
