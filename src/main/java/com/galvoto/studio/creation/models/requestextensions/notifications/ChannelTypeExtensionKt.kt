/*
 * Maps ChannelType to the GraphQL Channel enum; with no else branch, adding a ChannelType constant
 * breaks compilation here.
 */
package com.galvoto.studio.creation.models.requestextensions.notifications

import com.galvoto.models.notifications.ChannelType
import com.galvoto.type.Channel

val ChannelType.channel: Channel
    get() = when (this) {
        ChannelType.EMAIL -> Channel.EMAIL
        ChannelType.PUSH -> Channel.PUSH
    }
