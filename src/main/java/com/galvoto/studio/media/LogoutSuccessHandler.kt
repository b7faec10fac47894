/*
 * Reports loading success through the fragment's main callbacks with a no-op follow-up, and is
 * skipped when callbacks are null.
 */
package com.galvoto.studio.media

internal class LogoutSuccessHandler(
    private val fragment: MyMediaFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mainCallbacks?.handleLoadingSuccess(LogoutSuccessAction)
    }
}
