/*
 * Single observer that logs each outcome, runs the caller's optional callback for it, then
 * disposes itself.
 */
package com.galvoto.global.rx

import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import io.reactivex.rxjava3.observers.DisposableSingleObserver

class SuccessAndDisposeSingleObserver<A>(
    private val tagName: String,
    private val functionName: String,
    private val onSuccess: ((A) -> Unit)? = null,
    private val onError: ((Throwable) -> Unit)? = null
) :
    DisposableSingleObserver<A>() {
    override fun onSuccess(t: A) {
        logD(tagName, "$functionName::onSuccess: $t")

        // When no callback is given, the result is only logged.
        onSuccess?.invoke(t)

        dispose()
    }

    override fun onError(e: Throwable) {
        logE(tagName, "$functionName:Error", e)

        // The error is logged before the callback runs, so it is recorded even if the callback
        // throws.
        onError?.invoke(e)

        dispose()
    }

}
