/*
 * RxJava error callback for opening track preferences that hides the fragment's loader and then
 * shows an information toast titled with the error's localized message.
 */
package com.galvoto.content.tracks

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager

internal class OpenTrackPreferencesErrorConsumer(private val fragment: TracksReviewFragment) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
       // The loader is hidden first so the loading indicator does not stay on screen behind the
       // toast.
       fragment.hideFragmentLoader()

        ToastMessageManager.getInstance().showMessage(fragment.context,
            fragment.view,
            ToastMessageBuilderHelper
                .getInformationMessageBuilder()
                .setTitle(error.getLocalizedMessage(fragment.context)));
    }
}
