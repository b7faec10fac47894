/*
 * Single observer that logs the outcome under the given tag and function name, then disposes
 * itself.
 */
package com.galvoto.global.rx

import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import io.reactivex.rxjava3.observers.DisposableSingleObserver

class LogAndDisposeSingleObserver<A>(val tagName: String, val functionName: String) :
    DisposableSingleObserver<A>() {
    override fun onSuccess(t: A) {
        logD(tagName, "$functionName::onSuccess: $t")
        // Disposing after either terminal event releases the subscription on both paths.
        dispose()
    }

    override fun onError(e: Throwable) {
        logE(tagName, "$functionName:Error", e)
        dispose()
    }

}
