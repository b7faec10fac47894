package com.galvoto.studioapi.account

import com.galvoto.SubscribeNotificationByAppSubscription
import com.galvoto.fragment.NotificationFragment
import com.galvoto.global.exceptions.ParsingException

object SubscribeNotificationByAppMapper :
    Function1<SubscribeNotificationByAppSubscription.Data, NotificationFragment> {

    /**
     * Only the last received notification is returned; a null anywhere along the chain throws
     * ParsingException with the event text.
     */
    override fun invoke(it: SubscribeNotificationByAppSubscription.Data): NotificationFragment =
        it.subscribeNotificationByApp?.notificationCenterFragment?.lastNotificationReceived?.notificationFragment
            ?: throw ParsingException.decodingException(it.toString(), "subscribeNotificationByApp is null")
}
