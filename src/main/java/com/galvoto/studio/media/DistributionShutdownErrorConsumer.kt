/*
 * Writes the throwable's message to the debug log under MY_MEDIA_FRAG, or an empty string when it
 * has none.
 */
package com.galvoto.studio.media

import com.galvoto.global.extensions.logD
import io.reactivex.rxjava3.functions.Consumer

internal object DistributionShutdownErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logD("MY_MEDIA_FRAG", error.message.orEmpty())
    }
}
