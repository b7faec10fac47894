/*
 * Describes a user account that Moshi parses and that is passed between Android components as a
 * Parcelable, with nested profile and producer records. Verification status comes only from the
 * producer record, and a profile can be refreshed in place from another instance.
 */
package com.galvoto.oauth.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * User
 */
@Parcelize
class User(
        @Json(name = "id") val id: Int,
        @Json(name = "displayName") var displayName: String? = null,
        @Json(name = "username") var userName: String,
        @Json(name = "password") var password: String? = null,
        @Json(name = "email") var email: String,
        @Json(name = "profile") var profile: Profile? = null,
        @Json(name = "producer") var producer: Producer? = null,
        @Json(name = "accountType") val accountType: String? = null,
        @Json(name = "propageLink") val permalink: String? = null
) : Parcelable {

    enum class SubscriptionType(val value: String) {
        UNLIMITED("UNLIMITED"),
        GOLD("GOLD"),
        PRO("PRO"),
        FREE("FREE"),
        NONE("NONE");
    }

    /**
     * A user with no producer record counts as not verified.
     */
    fun isVerified() : Boolean {
        return producer?.isVerified ?: false
    }

    @Parcelize
    class Profile(
        @Json(name = "firstName") var firstName: String,
        @Json(name = "lastName") var lastName: String,
        @Json(name = "location") var location: String?,
        @Json(name = "avatar") var avatar: Avatar?
    ) : Parcelable {

        /**
         * Copies all four fields, so a null location or avatar in the given profile clears the
         * current value instead of keeping it.
         */
        fun update(profile: Profile) {
            this.firstName = profile.firstName
            this.lastName = profile.lastName
            this.location = profile.location
            this.avatar = profile.avatar
        }

    }

    @Parcelize
    class Producer(@Json(name = "producer") val isVerified: Boolean) : Parcelable

}
