/*
 * Handles a failed voice tag update by leaving the screen when asked, stopping the loading button
 * and showing the localized error as a toast.
 */
package com.galvoto.content.voicetag

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.functions.Consumer

internal class UpdateVoiceTagErrorConsumer(private val isToLeave: Boolean,
                                           private val fragment: CreatePersonalizedVoiceTagFragment,
                                           private val loadingButton: LoadingButtonView?) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // When isToLeave is true, the navigation fragment is dismissed even though the update
        // failed, and the error toast is still posted on the fragment's view.
        if (isToLeave) {
            fragment.navigationCallbacks?.dismissNavFragment()
        }
        loadingButton?.hideLoading()
        ToastMessageManager.instance.showMessage(fragment.context, fragment.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(fragment.context)))
    }
}
