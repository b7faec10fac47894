/*
 * Ties RxJava subscriptions to a lifecycle. bind registers this object as an observer and creates
 * a CompositeDisposable, add collects subscriptions, and onDestroy disposes them all. Calls to add
 * before bind are dropped because the composite is still null.
 */
package com.galvoto.views.components

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class RxDisposer: DefaultLifecycleObserver {

    var compositeDisposable: CompositeDisposable? = null

    fun bind(lifecycle: Lifecycle) {

        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    fun add(disposable: Disposable) {

        compositeDisposable?.add(disposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A disposed CompositeDisposable disposes anything added to it later straight away.
        compositeDisposable?.dispose()
    }
}

fun Disposable.addToDisposer(rxDisposer: RxDisposer?) {
    // With a null disposer the subscription is not tracked.
    rxDisposer?.run {
        add(this@addToDisposer)
    }
}
