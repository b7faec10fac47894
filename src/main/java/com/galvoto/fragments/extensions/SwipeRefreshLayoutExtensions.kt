/*
 * Helpers for SwipeRefreshLayout that do nothing on a null receiver.
 */
package com.galvoto.fragments.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvoto.global.R

fun SwipeRefreshLayout?.stopRefreshing(){
    // Posted, so the spinner is cleared on the view's UI thread after work already queued.
    this?.post { this.isRefreshing = false }
}

fun SwipeRefreshLayout?.enablePullToRefresh(listener: SwipeRefreshLayout.OnRefreshListener?) {
    this?.apply {
        this.isEnabled = true
        this.setColorSchemeResources(R.color.appInteractiveColor, R.color.appInteractiveAlpha50)
        this.setOnRefreshListener(listener)
    }
}

fun SwipeRefreshLayout?.disablePullToRefresh(){
    this?.apply {
        this.isEnabled = false
        // Clearing the listener stops refresh callbacks while disabled.
        this.setOnRefreshListener(null)
    }
}
