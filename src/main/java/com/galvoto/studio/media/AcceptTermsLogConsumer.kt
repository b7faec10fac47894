/*
 * Passes each received string unchanged to the debug log under the MY_MEDIA_FRAG tag.
 */
package com.galvoto.studio.media

import com.galvoto.global.extensions.logD
import io.reactivex.rxjava3.functions.Consumer

internal object AcceptTermsLogConsumer : Consumer<String> {
    override fun accept(message: String) {
        logD("MY_MEDIA_FRAG", message)
    }
}
