package com.galvoto.floatingmessages

import android.app.Activity
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage

/**
 * Shows this error's localized message as an error toast in the coordinator layout hosting [context].
 */
fun Throwable.showError(mainActivity: Activity?, context: View?) {
    val ctx = mainActivity ?: context?.context ?: return
    ToastMessageManager.instance.showMessage(
        ctx,
        context,
        ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(getLocalizedMessage(ctx))
    )
}
