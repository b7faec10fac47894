/*
 * RxJava error consumer that ends the button's loading state and then shows an error toast whose
 * title is the error's localized message.
 */
package com.galvoto.content.tracks

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.views.components.LoadingButtonView

import io.reactivex.rxjava3.functions.Consumer

internal class PublishErrorConsumer(private val loadingButton: LoadingButtonView?, private val fragment: TrackSummaryFragment): Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The button is optional, so loading is hidden only when one was given.
        loadingButton?.hideLoading()
        // The toast is anchored to the parent fragment's view, which may be null.
        ToastMessageManager.instance.showMessage(
            fragment.context,
            fragment.parentFragment?.view,
            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error.getLocalizedMessage(fragment.context))
        )
    }
}
