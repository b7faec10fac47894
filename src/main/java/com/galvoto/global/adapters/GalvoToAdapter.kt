package com.galvoto.global.adapters

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * The third argument turns on the FlexibleAdapter's stable-ids mode.
 */
class GalvoToAdapter<T : IFlexible<*>>(
    data: List<T>,
    listeners: Any? = null,
) : FlexibleAdapter<T>(data, listeners, true) {
    fun loadStartUp() {
        onLoadMore(0)
    }

    fun loadPosition(position: Int) {
        onLoadMore(position)
    }

    fun cancelLoadMore() {
        // A null list adds no items and ends the pending load-more.
        onLoadMoreComplete(null)
    }
}
