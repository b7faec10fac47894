/*
 * Reacts to a subscription origin after a button-driven request. The button's loading indicator is
 * cleared first. Depending on the origin, the user is then sent to the in-app offer dialog, shown
 * an error toast, or taken to the web management page.
 */
package com.galvoto.studio.media

import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.studio.common.extensions.getAuthenticatedURL
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.functions.Consumer

internal class GalvoToSubscriptionOriginConsumer(
    private val button: LoadingButtonView?,
    private val fragment: MyMediaFragment,
) : Consumer<SubscriptionOrigin> {
    override fun accept(subscriptionOrigin: SubscriptionOrigin) {
        // Clearing before the branch means every outcome, including the web redirect and a missing
        // activity, leaves the button idle.
        button?.hideLoading()

        when (subscriptionOrigin) {
            SubscriptionOrigin.NONE, SubscriptionOrigin.ANDROID -> {
                // Unlike AccountPlanOriginConsumer, NONE and ANDROID always open the offer dialog
                // here, whatever the user's paying status.
                fragment.mainCallbacks?.showFragment(GalvoToSubscriptionNavDialogFragment.newInstance())
            }
            SubscriptionOrigin.IOS -> {
                ToastMessageManager.instance.showMessage(
                    fragment.context,
                    fragment.activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(R.string.txt_subscription_managed_via_ios)
                )
            }
            else -> {
                // The base URL carries MainUser.token, and manage-subscription is appended as a
                // path segment before the URL is built and opened.
                val managerUrl = getAuthenticatedURL("https://studio.example", token = MainUser.token)
                    .appendPath("manage-subscription")
                fragment.activity?.openWebPage(managerUrl.build().toString())
            }
        }
    }
}
