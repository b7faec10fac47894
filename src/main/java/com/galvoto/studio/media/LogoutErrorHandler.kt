/*
 * Reports a loading error through the fragment's main callbacks with a no-op follow-up, and does
 * nothing without callbacks.
 */
package com.galvoto.studio.media

internal class LogoutErrorHandler(
    private val fragment: MyMediaFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mainCallbacks?.handleLoadingError(LogoutErrorAction)
    }
}
