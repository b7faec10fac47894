/*
 * A no-op callback that does nothing when invoked and returns Unit.
 */
package com.galvoto.studio.media

internal object LogoutErrorAction : () -> Unit {
    override fun invoke() = Unit
}
