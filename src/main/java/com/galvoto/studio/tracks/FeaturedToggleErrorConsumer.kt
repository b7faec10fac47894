/*
 * Shows an error toast when a featured toggle fails. The toast is titled with the error's
 * localized message and shown against the owner fragment's current context and view.
 */
package com.galvoto.studio.tracks

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager

import io.reactivex.rxjava3.functions.Consumer

internal class FeaturedToggleErrorConsumer(private val owner: TracksTabFragment) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The context and view are read from the owner when the error arrives, not when this
        // consumer is created.
        ToastMessageManager.getInstance().showMessage(
                owner.context, owner.view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                .setTitle(error.getLocalizedMessage(owner.context)))
    }
}
