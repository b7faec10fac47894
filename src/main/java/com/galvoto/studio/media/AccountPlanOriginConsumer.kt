/*
 * Sends the user to a subscription screen chosen by where the current subscription was bought,
 * acting through the fragment's callbacks, activity and context. NONE and ANDROID open in-app
 * screens, IOS only shows an error toast, and any other origin opens the web management page.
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
import com.galvoto.studio.media.subscriptions.fragments.ManageSubscriptionsFragment
import com.galvoto.translations.R
import io.reactivex.rxjava3.functions.Consumer

internal class AccountPlanOriginConsumer(
    private val fragment: MyMediaFragment
) : Consumer<SubscriptionOrigin> {
    override fun accept(origin: SubscriptionOrigin) {
        when (origin) {
            SubscriptionOrigin.NONE,
            SubscriptionOrigin.ANDROID -> {
                // Non-paying users get the subscription offer dialog shown, while paying users get
                // the management screen pushed.
                if (!MainUser.instance.isPayingUser()) {
                    fragment.mainCallbacks?.showFragment(GalvoToSubscriptionNavDialogFragment.newInstance())
                } else {
                    fragment.mainCallbacks?.pushFragment(ManageSubscriptionsFragment.newInstance())
                }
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
                // getAuthenticatedURL builds the base URL with the user's token, and
                // manage-subscription is then appended as a path segment.
                val url = getAuthenticatedURL("https://studio.example", MainUser.token)
                    .appendPath("manage-subscription")

                // The safe call skips opening the page when the fragment has no activity.
                fragment.activity?.openWebPage(url.build().toString())
            }
        }
    }
}
