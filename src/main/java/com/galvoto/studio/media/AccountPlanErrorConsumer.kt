/*
 * Shows a failure as an error toast on the fragment's screen. The toast is titled with the
 * throwable's localized message, resolved against the fragment's context.
 */
package com.galvoto.studio.media

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import io.reactivex.rxjava3.functions.Consumer

internal class AccountPlanErrorConsumer(
    private val fragment: MyMediaFragment
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The activity is read with a safe call, so a fragment without an activity passes a null
        // coordinator layout to the toast manager.
        ToastMessageManager.instance.showMessage(
            fragment.context,
            fragment.activity?.getCoordinatorLayout(), ToastMessageBuilderHelper.errorMessageBuilder
                .setTitle(error.getLocalizedMessage(fragment.context))
        )
    }
}
