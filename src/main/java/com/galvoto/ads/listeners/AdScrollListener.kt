/*
 * Scroll listener for a RecyclerView driven by a FlexibleAdapter, which on each scroll looks up
 * the adapter item at the first visible position. It does nothing until linearLayoutManager is
 * assigned from outside.
 */
package com.galvoto.ads.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.interfaces.MainActivityCallbacks
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class AdScrollListener(
    private var mainCallbacks: MainActivityCallbacks?,
    private var adapter: FlexibleAdapter<IFlexible<*>>?,
    private var titleHeader: String
) : RecyclerView.OnScrollListener() {

    /**
     * Stays null until the owner sets it, and onScrolled returns at once while it is null.
     */
    var linearLayoutManager: LinearLayoutManager? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val linearLayoutManager = this.linearLayoutManager ?: return

        // All four positions are -1 when the layout manager has no laid-out items, so there is no
        // position to look up.
        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == -1 &&
            linearLayoutManager.findLastCompletelyVisibleItemPosition() == -1 &&
            linearLayoutManager.findFirstVisibleItemPosition() == -1 &&
            linearLayoutManager.findLastVisibleItemPosition() == -1
        ) {
            return
        }

        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        adapter?.getItem(firstVisiblePosition)
    }
}
