package com.galvoto.models.subscriptions.models

import com.galvoto.translations.R

/**
 * Store a subscription was bought in. [cardTitle] heads its section in the subscriptions screen
 * and [cardFooterNote] tells where it is managed, when that is outside this app.
 */
enum class SubscriptionOrigin(val cardTitle: Int, val cardFooterNote: Int?) {
    ANDROID(R.string.lb_your_subscription_via_android, null),
    IOS(R.string.lb_your_subscription_via_ios, R.string.txt_manage_subscription_via_ios),
    WEB(R.string.lb_your_subscription_via_web, R.string.txt_manage_subscription_via_web),
    NONE(R.string.lb_your_subscription, null)
}
