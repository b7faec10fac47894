package com.galvoto.views.enums

/**
 * Loading state of a view that shows remote data.
 */
enum class ViewState {
    LOADING,
    LOADED,
    COMPLETE,
    FAIL,
}
