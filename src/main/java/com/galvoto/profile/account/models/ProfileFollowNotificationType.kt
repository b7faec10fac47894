package com.galvoto.profile.account.models

/**
 * A kind of new inventory of a followed profile that the user can be notified about.
 */
enum class ProfileFollowNotificationType {
    TRACK,
    ALBUM,
    SOUND_KIT
}
