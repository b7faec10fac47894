/*
 * Sets the navigation title from the first visible adapter item as the list scrolls. While the
 * given title holder is that item, the title is a blank space; otherwise it is the stored header
 * text. Positions come from a layout manager that the owner assigns after construction.
 */
package com.galvoto.views.listeners

import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.views.holders.headers.SimpleTitleHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class HeaderNameScrollListener(
    private var mainCallbacks: MainActivityCallbacks?,
    private var adapter: FlexibleAdapter<IFlexible<*>>?,
    private var simpleTitleHolder: SimpleTitleHolder,
    private var titleHeader: String
) : RecyclerView.OnScrollListener() {

    // Must be set by the owner; scroll events are ignored until then.
    var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val adapterPosition: Int

        if (this.linearLayoutManager == null) return

        // Returns early when every query reports -1, meaning no position at all, as with an empty
        // list.
        if (
            this.linearLayoutManager!!.findFirstCompletelyVisibleItemPosition() == -1 &&
            this.linearLayoutManager!!.findLastCompletelyVisibleItemPosition() == -1 &&
            this.linearLayoutManager!!.findFirstVisibleItemPosition() == -1 &&
            this.linearLayoutManager!!.findLastVisibleItemPosition() == -1
        ) return

        // Partly visible rows count, so the header text appears only once the title holder has
        // fully scrolled off the top.
        adapterPosition = this.linearLayoutManager!!.findFirstVisibleItemPosition()

        val item = adapter?.getItem(adapterPosition)
        val title: String
        if (item == simpleTitleHolder) {
            title = " "
        } else {
            title = titleHeader
        }

        mainCallbacks?.setNavigationTitle(title)
    }
}
