/*
 * Fetches a musician profile through ProfileRequestsApollo and maps each emitted result through
 * ProfileFactory.initWith into a Profile. getProfileDetails chooses the lookup: id first, then
 * permalink.
 */
package com.galvoto.studio.creation.account

import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.musician.Profile
import com.galvoto.profile.account.interfaces.ProfileRequestStore
import com.galvoto.studio.creation.models.factories.musician.ProfileFactory
import com.galvoto.studioapi.account.ProfileRequestsApollo
import io.reactivex.rxjava3.core.Single

class ProfileRequestImplementation: ProfileRequestStore {

    override fun getProfileDetails(id: String?, permalink: String?) : Single<Profile>{
        return if (id != null) {
            getProfileDetailsById(id)
        } else if (permalink != null) {
            getProfileDetailsByUserName(permalink)
        } else {
            // When both arguments are null, the exception is thrown synchronously from this call
            // rather than emitted as an error by the Single, so callers must catch it around the
            // call itself.
            throw ParsingException.decodingException("getProfileDetails", "not possible to get Profile")
        }
    }

    private fun getProfileDetailsById(id: String): Single<Profile> {
        return ProfileRequestsApollo.getProfileDetails(profileId = id)
            .map { ProfileFactory.initWith(it)}
    }

    private fun getProfileDetailsByUserName(permalink: String): Single<Profile> {
        return ProfileRequestsApollo.getProfileDetailsByUserName(permalink = permalink)
            .map { ProfileFactory.initWith(it)}
    }
}
