/*
 * Pairs an enabled flag with a list of follow notification types.
 */
package com.galvoto.profile.account.models

class ProfileFollowingNotificationsSettings(var isEnabled: Boolean, var types: List<ProfileFollowNotificationType>)
