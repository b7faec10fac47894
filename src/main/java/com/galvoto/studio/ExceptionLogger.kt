/*
 * Acts as an RxJava error consumer that logs every throwable it receives under the studio app tag.
 */
package com.galvoto.studio

import com.galvoto.global.extensions.logE
import io.reactivex.rxjava3.functions.Consumer

object ExceptionLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        logE("STUDIO_APP", "some exception", throwable)
    }
}
