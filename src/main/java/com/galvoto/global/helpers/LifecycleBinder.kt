package com.galvoto.global.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * Ends Rx streams when a fragment reaches a lifecycle event.
 */
object LifecycleBinder {

    /**
     * The stream completes (and its upstream is disposed) when [fragment] reaches [event]; for
     * ON_VIEW_DESTROYED the fragment's view lifecycle is watched. A null fragment leaves the
     * stream unbound.
     */
    fun <T : Any> subscribeUtilEvent(fragment: Fragment?, event: LifecycleEvent): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            fragment ?: return@ObservableTransformer upstream
            val owner: LifecycleOwner = if (event == LifecycleEvent.ON_VIEW_DESTROYED) {
                fragment.viewLifecycleOwnerLiveData.value ?: fragment
            } else fragment
            val target = when (event) {
                LifecycleEvent.ON_PAUSE -> Lifecycle.Event.ON_PAUSE
                LifecycleEvent.ON_STOP -> Lifecycle.Event.ON_STOP
                LifecycleEvent.ON_VIEW_DESTROYED, LifecycleEvent.ON_DESTROY -> Lifecycle.Event.ON_DESTROY
            }
            val reached = CompletableSubject.create()
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return@ObservableTransformer Observable.empty()
            }
            val observer = LifecycleEventObserver { _, lifecycleEvent ->
                if (lifecycleEvent == target) reached.onComplete()
            }
            upstream
                .takeUntil(reached.toObservable<Unit>())
                .doOnSubscribe { owner.lifecycle.addObserver(observer) }
                .doFinally { owner.lifecycle.removeObserver(observer) }
        }
}
