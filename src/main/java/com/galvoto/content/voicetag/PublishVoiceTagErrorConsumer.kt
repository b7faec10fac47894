/*
 * Handles a failed publish in an RxJava chain by stopping the loading button and showing an error
 * toast on the fragment's view, with the error message localized through the fragment's context.
 */
package com.galvoto.content.voicetag

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.functions.Consumer

internal class PublishVoiceTagErrorConsumer(private val loadingButton: LoadingButtonView?,
                                            private val fragment: CreatePersonalizedVoiceTagFragment) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // This step is skipped when the button is null.
        loadingButton?.hideLoading()
        ToastMessageManager.instance.showMessage(fragment.context, fragment.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(fragment.context)))
    }
}
