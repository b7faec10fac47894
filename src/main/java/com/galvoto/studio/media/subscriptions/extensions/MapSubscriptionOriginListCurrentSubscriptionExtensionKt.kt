/*
 * Checks whether any origin's subscription list holds a subscription in the given group.
 */
package com.galvoto.studio.media.subscriptions.extensions

import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.studio.media.subscriptions.models.CurrentSubscription
import com.galvoto.studio.media.subscriptions.models.SubscriptionGroup

internal fun Map<SubscriptionOrigin, List<CurrentSubscription>>.hasValidGroupSubscription(
    group: SubscriptionGroup
) =
    mapNotNull {
        // find gives the first match or null, and mapNotNull drops the nulls, so an empty map
        // gives false.
        it.value.find { currentSubscription ->
            currentSubscription.group == group
        }
    }.isNotEmpty()
