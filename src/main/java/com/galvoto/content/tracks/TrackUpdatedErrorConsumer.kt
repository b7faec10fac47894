/*
 * RxJava error callback for a track update that shows an error toast titled with the error's
 * localized message.
 */
package com.galvoto.content.tracks

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager

internal class TrackUpdatedErrorConsumer(private val fragment: TracksReviewFragment) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    /**
     * Unlike OpenTrackPreferencesErrorConsumer, this consumer does not call hideFragmentLoader.
     */
    override fun accept(error: Throwable) {

        ToastMessageManager.getInstance()
            .showMessage(
                fragment.context,
                fragment.view,
                ToastMessageBuilderHelper
                    .getErrorMessageBuilder()
                    .setTitle(error.getLocalizedMessage(fragment.context)));
    }
}
