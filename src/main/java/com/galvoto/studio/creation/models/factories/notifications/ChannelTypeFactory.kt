/*
 * Matches a Channel's raw value against the type strings of ChannelType.EMAIL and PUSH. A null
 * channel or any other value gives null, which SettingNotificationsFactory treats as a parse
 * failure.
 */
package com.galvoto.studio.creation.models.factories.notifications

import com.galvoto.models.notifications.ChannelType
import com.galvoto.type.Channel

class ChannelTypeFactory {
    companion object{
        fun initWith(channel: Channel?): ChannelType? {
            return when (channel?.rawValue) {
                ChannelType.EMAIL.type -> ChannelType.EMAIL
                ChannelType.PUSH.type -> ChannelType.PUSH
                else -> null
            }
        }
    }
}
