package com.galvoto.global.extensions

import android.view.View
import com.galvoto.global.interfaces.Identifiable
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.core.Observable

/**
 * Shows a loaded page: items not seen before (by identifier, tracked in [dataIds]) that pass
 * [filterFunction] become holders through [onSuccess] and are added to the adapter, ending its
 * load-more. When nothing was ever loaded, [messagePlaceholder] is shown instead.
 */
fun <T : Identifiable> List<T>.handleObsSuccess(
    listAdapter: FlexibleAdapter<IFlexible<*>>?,
    dataIds: MutableSet<Int> = mutableSetOf(),
    messagePlaceholder: IFlexible<*>? = null,
    filterFunction: ((T) -> Boolean)? = null,
    onSuccess: (List<T>) -> List<IFlexible<*>>
) {
    val newItems = filterNewElements(dataIds).let { items -> filterFunction?.let { items.filter(it) } ?: items }
    val holders = onSuccess(newItems)
    val adapter = listAdapter ?: return
    messagePlaceholder?.let { if (adapter.contains(it)) adapter.removeItem(adapter.getGlobalPositionOf(it)) }
    if (adapter.isEndlessScrollEnabled) {
        adapter.onLoadMoreComplete(holders)
    } else if (holders.isNotEmpty()) {
        adapter.addItems(adapter.itemCount, holders)
    }
    if (dataIds.isEmpty() && messagePlaceholder != null && !adapter.contains(messagePlaceholder)) {
        adapter.addItem(messagePlaceholder)
    }
}

/**
 * Clicks on the adapter's items as (clicked view, position).
 */
fun FlexibleAdapter<*>.selectorObservable(): Observable<Pair<View, Int>> = Observable.create { emitter ->
    addListener(FlexibleAdapter.OnItemClickListener { view, position ->
        emitter.onNext(Pair(view, position))
        true
    })
}

/**
 * Changes this item with [update] and redraws it.
 */
fun <T : IFlexible<*>> T.notifyItself(adapter: FlexibleAdapter<*>?, update: (T) -> Unit) {
    update(this)
    adapter?.let { it.notifyItemChanged(it.getGlobalPositionOf(this)) }
}

/**
 * Redraws every item but the one at [position].
 */
fun FlexibleAdapter<*>.notifyDataChangeExceptPosition(position: Int) {
    if (position > 0) notifyItemRangeChanged(0, position)
    if (position + 1 < itemCount) notifyItemRangeChanged(position + 1, itemCount - position - 1)
}

/**
 * handleObsSuccess run on the activity's main thread (directly when there is no activity).
 */
fun <T : Identifiable> List<T>.handleSuccess(
    activity: android.app.Activity?,
    listAdapter: FlexibleAdapter<IFlexible<*>>?,
    dataIds: MutableSet<Int> = mutableSetOf(),
    messagePlaceholder: IFlexible<*>? = null,
    onSuccess: (List<T>) -> List<IFlexible<*>>
) {
    activity?.runOnUiThread { handleObsSuccess(listAdapter, dataIds, messagePlaceholder, null, onSuccess) }
        ?: handleObsSuccess(listAdapter, dataIds, messagePlaceholder, null, onSuccess)
}
