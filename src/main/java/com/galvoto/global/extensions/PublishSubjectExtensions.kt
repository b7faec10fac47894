/*
 * Connects RxJava sources to callbacks that run on the Android main thread and, when a
 * CompositeDisposable is given, adds each subscription to it so the caller can dispose them
 * together. The PublishSubject and Observable helpers take only a success callback. The Single
 * helpers also take an error consumer, and the top-level addSubscribe wraps its Consumer arguments
 * and passes them to the Single extension.
 */
package com.galvoto.global.extensions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

fun <T> PublishSubject<T>.addObservable(
    compositeDisposable: CompositeDisposable?,
    success: (T) -> Unit
) {
    val subscriptionAd = this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { success(it) }
    // With a null container the subscription is not tracked, and nothing here disposes it.
    compositeDisposable?.add(subscriptionAd)
}

fun <T : Any> Single<T>.addSubscribe(
    compositeDisposable: CompositeDisposable?,
    consumer: Consumer<T>,
    error: Consumer<Throwable>
) {
    val subscription =
        this.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, error)
    // Results and errors both reach the main thread because observeOn comes before subscribe.
    compositeDisposable?.add(subscription)
}

/**
 * Subscribes [success] to [observable] on the main thread and keeps the subscription in
 * [compositeDisposable].
 */
fun <T : Any> addObservable(
    observable: io.reactivex.rxjava3.core.Observable<T>,
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable?,
    success: (T) -> Unit
) {
    val disposable = observable
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(success)
    compositeDisposable?.add(disposable)
}

/**
 * Top-level form of [Single.addSubscribe]: results and errors arrive on the main thread, and the
 * subscription is kept in [disposable].
 */
@JvmName("addSubscribeOf")
fun <T : Any> addSubscribe(
    resource: Single<T>,
    disposable: CompositeDisposable?,
    onSuccess: Consumer<in T>,
    onError: Consumer<in Throwable>
) {
    // The lambdas adapt the Consumer<in T> parameters to the Consumer<T> types the extension
    // expects.
    resource.addSubscribe(disposable, { onSuccess.accept(it) }, { onError.accept(it) })
}
