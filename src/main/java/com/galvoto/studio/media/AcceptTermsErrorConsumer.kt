/*
 * Logs a throwable's message under the MY_MEDIA_FRAG debug tag, or an empty string when the
 * message is null.
 */
package com.galvoto.studio.media

import com.galvoto.global.extensions.logD
import io.reactivex.rxjava3.functions.Consumer

internal object AcceptTermsErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logD("MY_MEDIA_FRAG", error.message.orEmpty())
    }
}
