/*
 * Contract for showing loading and running callbacks on success or error.
 */
package com.galvoto.global.interfaces

interface LoadingCallbacks {
    fun showLoading()
    fun handleLoadingSuccess(callback: () -> Unit)
    fun handleLoadingError(callback: () -> Unit)
}
