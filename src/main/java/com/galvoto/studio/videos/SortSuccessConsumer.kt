/*
 * Writes a fixed debug log line when the video sort request succeeds; the response content is
 * never read.
 */
package com.galvoto.studio.videos

import com.galvoto.api.common.models.DataMessageV2
import com.galvoto.global.extensions.logD
import io.reactivex.rxjava3.functions.Consumer

internal object SortSuccessConsumer : Consumer<DataMessageV2> {
    override fun accept(response: DataMessageV2) {
        logD("VIDEOS_FRAG", "success")
    }
}
