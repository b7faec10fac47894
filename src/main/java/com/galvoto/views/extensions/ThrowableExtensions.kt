package com.galvoto.views.extensions

import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * Ends the list's loading after a failed request: when none of the [layoutIDs] rows is shown yet,
 * the [messagePlaceholder] row takes the list's place; otherwise only load-more ends.
 */
@Suppress("UNCHECKED_CAST")
fun Throwable.handleObsError(
    adapter: FlexibleAdapter<*>?,
    layoutIDs: Array<Int>,
    messagePlaceholder: MessagePlaceHolder?,
) {
    val items = adapter as? FlexibleAdapter<IFlexible<*>> ?: return
    val isEmpty = items.getItemCountOfTypes(*layoutIDs) <= 0 &&
            items.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) <= 0
    items.onLoadMoreComplete(if (isEmpty && messagePlaceholder != null) listOf<IFlexible<*>>(messagePlaceholder) else null)
}

/**
 * Ends the list's loading after a failed request, without a placeholder row.
 */
fun Throwable.handleObsError(adapter: FlexibleAdapter<*>?, layoutID: Int) =
    handleObsError(adapter, arrayOf(layoutID), null)
