package com.galvoto.global.adapters

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import kotlin.reflect.KClass
import kotlin.reflect.safeCast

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

    /** The first item of the given class, or null when there is none. */
    fun <H : Any> findChild(type: KClass<H>): H? = currentItems.firstNotNullOfOrNull { type.safeCast(it) }

    /** The first item of the given class whose value, read by valueOf, equals value; null when none does. */
    fun <H : Any, V> findChileWithValue(value: V, type: KClass<H>, valueOf: (H) -> V): H? =
        currentItems.firstNotNullOfOrNull { item -> type.safeCast(item)?.takeIf { valueOf(it) == value } }
}
