/*
 * Maps each member subscription payload to its subscription account user fragment, throwing a
 * parsing exception when subscribeMember or the fragment is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.UserSubscription
import com.galvoto.fragment.SubscriptionAccountUserFragment
import com.galvoto.global.exceptions.ParsingException

object SubscribeUserMapper :
    Function1<UserSubscription.Data, SubscriptionAccountUserFragment> {

    override fun invoke(data: UserSubscription.Data): SubscriptionAccountUserFragment =
        data.subscribeMember?.subscriptionAccountUserFragment
            ?: throw ParsingException.decodingException(data.toString(), "subscribeNotificationByApp is null")
}
