// Stand-in for the identity-verification SDK's view helpers (com.garsavex.sdk.internal): a view's inflater and its coroutine scope.
package com.garsavex.sdk.internal

import android.view.LayoutInflater
import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * A main-thread scope that lives while the view is attached: it is cancelled when the view
 * detaches, and the next call after that gives a new one.
 */
fun View.viewScope(): CoroutineScope {
    viewScopes[this]?.let { return it }
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    viewScopes[this] = scope
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) = Unit

        override fun onViewDetachedFromWindow(view: View) {
            view.removeOnAttachStateChangeListener(this)
            viewScopes.remove(view)
            scope.cancel()
        }
    })
    return scope
}
