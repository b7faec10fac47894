/*
 * Extracts the last received notification from a per-app notification subscription payload through
 * the notification center fragment, throwing a parsing exception when any step is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.SubscribeNotificationByAppSubscription
import com.galvoto.fragment.NotificationFragment
import com.galvoto.global.exceptions.ParsingException

object SubscribeNotificationByAppMapper :
    Function1<SubscribeNotificationByAppSubscription.Data, NotificationFragment> {

    /**
     * For example, a payload whose notification center has no lastNotificationReceived throws
     * rather than returning null.
     */
    override fun invoke(data: SubscribeNotificationByAppSubscription.Data): NotificationFragment =
        data.subscribeNotificationByApp?.notificationCenterFragment?.lastNotificationReceived?.notificationFragment
            ?: throw ParsingException.decodingException(data.toString(), "subscribeNotificationByApp is null")
}
