/*
 * Forwards profile detail reads and following-notification settings calls to the
 * ProfileRequestStore held by the ProfileWrapper singleton and returns its RxJava Single
 * unchanged.
 */
package com.galvoto.profile

import com.galvoto.models.musician.Profile
import com.galvoto.profile.account.models.ProfileFollowNotificationType
import com.galvoto.profile.account.models.ProfileFollowingNotificationsSettings
import io.reactivex.rxjava3.core.Single

/**
 * Store for interaction with API.
 */
class ProfileStore {
    /**
     * Get a profile's details from the API
     */
    fun getProfileDetails(id: String?, permalink: String?): Single<Profile> {
        // The request store is looked up on every call, so ProfileWrapper.init must have run
        // first; either id or permalink may be null and both are passed through as given.
        return ProfileWrapper.getProfileRequestStore().getProfileDetails(id, permalink)
    }

    fun getProfileFollowingNotificationsSettings(id: String): Single<ProfileFollowingNotificationsSettings> {
        return ProfileWrapper.getProfileRequestStore().getProfileFollowingNotificationsSettings(id)
    }

    fun setEnabledInventoryProfileNotifications(types: List<ProfileFollowNotificationType>, id: String): Single<ProfileFollowingNotificationsSettings> {
        return ProfileWrapper.getProfileRequestStore().setEnabledInventoryProfileNotifications(types, id)
    }

    companion object {
        const val TAG = "PROFILE_STORE"
    }
}
