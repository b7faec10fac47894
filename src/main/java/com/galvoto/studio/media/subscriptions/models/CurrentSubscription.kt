package com.galvoto.studio.media.subscriptions.models

import android.content.Context
import com.galvoto.fragment.CurrentSubscriptionFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.monthDayFormat
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.studio.creation.subscription.SubscriptionOriginFactory
import com.galvoto.translations.R
import com.galvoto.type.ExposedSubscriptionOrigin
import java.util.Date

/**
 * This class contains all the information of the current subscription for the actual user
 * @property title, the name of the subscription
 * @property autoRenew, if the subscription is on auto renew mode
 * @property expirationDate, the date when this subscription will expire
 * @property origin, the place where this subscription was bought
 * @property plan, the payment plan information
 * @property group, the content that this subscription offer
 */

class CurrentSubscription(
    var title: String,
    var autoRenew: Boolean,
    var expirationDate: Date,
    var origin: SubscriptionOrigin,
    var plan: SubscriptionPlan,
    var group: SubscriptionGroup
) {

    /**Build the automatic renew description with the correspondent text*/
    fun getCardDescriptionText(context: Context): String {
        val price = plan.getPrice(context)
        // Default text for subscriptions that do not renew; the autoRenew branch replaces it
        // entirely and also inserts the price.
        var descriptionText =
            idToString(R.string.txt_subscription_expires_on_x, context).format(expirationDate.monthDayFormat())
        if (autoRenew) {
            descriptionText = idToString(R.string.txt_subscription_automatically_renew_on_x, context)
                .format(expirationDate.monthDayFormat(), price)
        } else {
            // The renew-here hint is added only for origins other than IOS, with a blank line
            // before it.
            if (origin != SubscriptionOrigin.IOS) {
                descriptionText = "%s\n\n%s".format(
                    descriptionText,
                    idToString(R.string.txt_subscription_you_can_renew_here, context)
                )
            }
        }
        return descriptionText
    }

    companion object {
        /**
         * Declared so Java callers see the ParsingException.
         */
        @Throws(ParsingException::class)
        fun initWith(fragment: CurrentSubscriptionFragment?): CurrentSubscription {
            // A missing title becomes an empty string, a missing expiration date becomes the
            // current time, and a missing origin becomes NONE.
            fragment?.let {
                return CurrentSubscription(
                    title = fragment.title ?: "",
                    autoRenew = fragment.autoRenew,
                    expirationDate = fragment.expirationDate ?: Date(),
                    origin = SubscriptionOriginFactory.initWith(
                        fragment.origin ?: ExposedSubscriptionOrigin.NONE
                    ),
                    plan = SubscriptionPlan.initWith(
                        fragment.plan?.planFragment
                    ),
                    group = SubscriptionGroup.initWith(fragment.audienceGroup)
                )
            } ?: run {
                // In this branch fragment is always null, so the message text is "null".
                throw ParsingException.decodingException(
                    fragment.toString(),
                    "CurrentSubscriptionFragment is null"
                )
            }
        }
    }
}
