package com.galvoto.global.helpers

/**
 * Lifecycle moments a subscription can be bound to.
 */
enum class LifecycleEvent {
    ON_PAUSE,
    ON_STOP,
    ON_VIEW_DESTROYED,
    ON_DESTROY
}
