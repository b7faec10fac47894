/*
 * Tells a GridLayoutManager how many spans each adapter position takes. Full-width rows such as
 * tracks, filter headers, track carousels, loaders, message placeholders and "more" entries take 2
 * spans, and every other item takes 1.
 */
package com.galvoto.search

import androidx.recyclerview.widget.GridLayoutManager
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.search.holders.SearchTrackCarouselHolder
import com.galvoto.search.holders.SearchCarouselMoreHolder
import com.galvoto.views.holders.HeaderCompleteFilterHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.holders.media.TrackHolder

class SearchSpanLookup(val adapter: GalvoToAdapter<*>?) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // With a null adapter the item is null, which falls through to the else branch and gives
        // 1.
        val item = adapter?.getItem(position)

        return when (item) {
            is TrackHolder<*>,
            is HeaderCompleteFilterHolder<*>,
            is SearchTrackCarouselHolder,
            is LoaderHolder,
            is MessagePlaceHolder,
            is SearchCarouselMoreHolder -> {
                2
            }
            else -> 1
        }
    }
}
