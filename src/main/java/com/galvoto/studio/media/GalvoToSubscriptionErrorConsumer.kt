/*
 * Handles a failure tied to a loading button. It first stops the button's loading indicator, then
 * shows the throwable's localized message as an error toast on the fragment's screen.
 */
package com.galvoto.studio.media

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.functions.Consumer

internal class GalvoToSubscriptionErrorConsumer(
    private val button: LoadingButtonView?,
    private val fragment: MyMediaFragment,
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // When the button is null, only the toast is shown.
        button?.hideLoading()
        ToastMessageManager.instance.showMessage(
            fragment.context,
            fragment.activity?.getCoordinatorLayout(),
            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(fragment.context))
        )
    }
}
