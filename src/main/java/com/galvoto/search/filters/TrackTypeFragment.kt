/*
 * Fills a single-selection filter list with radio rows for the track-type filter and keeps its
 * "any" row consistent with the others. onCreate sets the toolbar title, then calls setup, which
 * empties the adapter before adding rows, so calling setup again rebuilds the list rather than
 * duplicating it. updateDefaultFilterButton selects the "any" row only when no other radio row is
 * selected.
 */
package com.galvoto.search.filters

import android.os.Bundle
import com.galvoto.api.search.models.FilterType
import com.galvoto.global.extensions.idToString
import com.galvoto.search.extensions.addFilterRadioHolders
import com.galvoto.search.filters.holders.FilterRadioHolder
import com.galvoto.translations.R

open class TrackTypeFragment : FilterItemFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_type.idToString(context))

        setup()
    }

    fun setup() = with(adapter) {
        clear()
        //- single selection mode
        mode = 1

        addFilterRadioHolders(FilterType.TRACK_TYPE)
    }

    override fun updateDefaultFilterButton(): Unit = with(adapter) {
        val oHolder = currentItems.filterIsInstance<FilterRadioHolder>()

        // A row counts as "any" only because its name matches the localized lb_any text. For
        // example, rows Any and Instrumental (selected) give hasSelection true, so Any is
        // deselected and removeSelection runs on its position.
        val hasSelection = oHolder.any { model ->
            model.model.name != R.string.lb_any.idToString(context) && model.model.isSelected
        }

        oHolder.firstOrNull { it.model.name == R.string.lb_any.idToString(context) }?.run {
            model.isSelected = !hasSelection

            val globalPosition = getGlobalPositionOf(this)

            if (hasSelection) removeSelection(globalPosition)
            else addSelection(globalPosition)

            notifyItemChanged(globalPosition, "PAYLOAD_FILTER")
        }
    }

    companion object {

        private const val NAME = "TrackTypeFilterPopup"
        private const val TAG = "TRACK_FILTER_FRAG"

        fun newInstance(bundle: Bundle? = null) = TrackTypeFragment().apply {
            arguments = bundle
        }
    }

}
