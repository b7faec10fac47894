/*
 * Fades a header view in or out while a grid scrolls, depending on how much of the item at adapter
 * position 0 is still on screen. Each scroll event reads the layout manager, works out whether the
 * header should show, and starts a 300 ms alpha animation only when that answer flips.
 */
package com.galvoto.search.listener

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(private var headerView: View?, private var gridLayoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {
    private var isModeSticky = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Skips the check while nothing is laid out, so an empty or not-yet-measured grid does not
        // toggle the header.
        if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() == -1
                && gridLayoutManager.findLastCompletelyVisibleItemPosition() == -1
                && gridLayoutManager.findFirstVisibleItemPosition() == -1
                && gridLayoutManager.findLastVisibleItemPosition() == -1) {
            return
        }

        // If item 0 is not laid out, it has scrolled far away, so the header shows.
        val shouldDisplay = gridLayoutManager.findViewByPosition(0)?.let {
            isHeaderPartialVisible(it)
        } ?: true

        if (isModeSticky != shouldDisplay) {
            isModeSticky = shouldDisplay
            if (!isModeSticky) {
                headerView?.animate()?.alpha(0.0f)?.duration = 300
            } else {
                headerView?.animate()?.alpha(1.0f)?.duration = 300
            }
        }
    }

    // True when less than 30% of the view's height is visible on screen
    private fun isHeaderPartialVisible(view: View): Boolean {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // For example, a 200 px tall item with 50 px visible gives 60 > 50, so it returns true.
        return view.height * 0.3 > rect.height()
    }
}
