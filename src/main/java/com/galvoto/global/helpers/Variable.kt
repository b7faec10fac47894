package com.galvoto.global.helpers

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Each assignment is pushed to a BehaviorSubject, so new subscribers first receive the latest
 * value.
 */
class Variable<T : Any>(defaultValue: T) {
    val observable = BehaviorSubject.createDefault(defaultValue)
    var value: T = defaultValue
        set(value) {
            field = value
            observable.onNext(value)
        }

    /**
     * Re-emits the current value without changing it.
     */
    fun update() {
        observable.onNext(value)
    }
}
