/*
 * Smooth-scrolls a list to its first item when that item is not fully visible and returns whether
 * a scroll was started. The no-argument form uses the view's own layout manager.
 */
package com.galvoto.global.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns true if it makes scrolling for you and false if not
 */
fun RecyclerView.scrollToTopIfNotVisible(linearLayoutManager: LinearLayoutManager?): Boolean {
    // A null manager, including one that failed the LinearLayoutManager cast, counts as not
    // visible, so the list scrolls.
    return if (linearLayoutManager == null || linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
        smoothScrollToPosition(0)
        true
    } else {
        false
    }
}

fun RecyclerView.scrollToTopIfNotVisible(): Boolean {
    val linearLayoutManager = layoutManager as? LinearLayoutManager
    return scrollToTopIfNotVisible(linearLayoutManager)
}
