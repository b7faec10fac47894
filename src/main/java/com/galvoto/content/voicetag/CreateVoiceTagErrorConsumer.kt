/*
 * Handles a failed voice tag creation in an RxJava chain by stopping the button's loading state
 * and showing an error toast on the fragment's view, titled with the error's localized message.
 */
package com.galvoto.content.voicetag

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.functions.Consumer

internal class CreateVoiceTagErrorConsumer(private val loadingButton: LoadingButtonView?,
                                           private val fragment: CreatePersonalizedVoiceTagFragment) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // With a null button, only the toast is shown.
        loadingButton?.hideLoading()
        ToastMessageManager.instance.showMessage(fragment.context, fragment.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(fragment.context)))
    }
}
