/*
 * Declares a profile lookup plus follow-notification settings, all as Singles. Only
 * getProfileDetails is abstract. Both settings methods default to emitting a disabled setting with
 * no types, so the setter changes nothing unless overridden.
 */
package com.galvoto.profile.account.interfaces

import com.galvoto.models.musician.Profile
import com.galvoto.profile.account.models.ProfileFollowNotificationType
import com.galvoto.profile.account.models.ProfileFollowingNotificationsSettings

import io.reactivex.rxjava3.core.Single

interface ProfileRequestStore {
    /**
     * Both id and permalink are nullable, and the interface leaves to implementers which of the
     * two is used.
     */
    fun getProfileDetails (id: String?, permalink: String?): Single<Profile>
    fun getProfileFollowingNotificationsSettings(id: String): Single<ProfileFollowingNotificationsSettings> {
        return Single.just(ProfileFollowingNotificationsSettings(isEnabled = false, types = emptyList()))
    }

    fun setEnabledInventoryProfileNotifications(types: List<ProfileFollowNotificationType>, id: String): Single<ProfileFollowingNotificationsSettings> {
        return Single.just(ProfileFollowingNotificationsSettings(isEnabled = false, types = emptyList()))
    }
}
