/*
 * Wraps a member id and a Profile, and exposes profile fields through ProfileEssential getters
 * that default when a value is null. It can be built from JSON, a ProfileAPI, a User or a UserAPI.
 * Only the ProfileAPI path marks the member sponsored and prefixes its id with "MR". The parcel
 * holds memberId, profile and the sponsored flag, but not fixedUniqueId.
 */
package com.galvoto.models.musician

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.auth.models.UserAPI
import com.galvoto.api.auth.responses.ProfileAPI
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.models.auth.BadgeType
import com.galvoto.models.auth.User
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.ProfileEssential
import com.galvoto.models.tracks.SearchItem

import java.util.UUID

import org.json.JSONObject

class Member(
    val memberId: String,
    val profile: Profile,
    override val isSponsored: Boolean = false
) : SearchItem, ProfileEssential, FixedUniqueIdentifiable, Parcelable {

    /**
     * A new random value per instance that is not parceled, so a restored sponsored Member gets a
     * different identifier.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()

    override val type: SearchType = SearchType.MEMBER

    /**
     * Sponsored members hash their per-instance UUID, so two sponsored entries for the same
     * profile differ. Others hash memberId, so two instances with memberId "42" share
     * "42".hashCode().
     */
    override val identifier: Int
        get() {
            val id = if (isSponsored) {
                fixedUniqueId
            } else {
                memberId
            }
            return id.hashCode()
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Member> = Creator()

        /**
         * These nullable variants run the throwing initWith overloads inside
         * AnalyticsManager.runSafelyAndLog.
         */
        fun initWithSafe(memberJSON: JSONObject?): Member? =
            AnalyticsManager.runSafelyAndLog { initWith(memberJSON) }

        fun initWithSafe(profile: ProfileAPI?): Member? =
            AnalyticsManager.runSafelyAndLog { initWith(profile) }

        @Throws(ParsingException::class)
        fun initWith(memberJSONObject: JSONObject?): Member {
            if (memberJSONObject == null) {
                throw ParsingException.decodingException("$memberJSONObject", "memberJSONObject is Null")
            }
            // optString yields an empty string when objectID is absent, so a missing id does not
            // throw here; only a null profile does.
            val memberId = memberJSONObject.optString("objectID")
            val profileJSONObject = memberJSONObject.optJSONObject("profile")
            val profile = Profile.initWithSafe(profileJSONObject)
            if (profile == null) {
                throw ParsingException.decodingException("$memberJSONObject", "profile is Null")
            }
            return Member(memberId, profile)
        }

        @Throws(ParsingException::class)
        fun initWith(profileAPI: ProfileAPI?): Member {
            if (profileAPI == null) {
                throw ParsingException.decodingException("$profileAPI", "profileAPI is Null")
            }
            // For example, profile id 7 gives memberId "MR7". A profile that fails to convert
            // falls back to a default Profile() instead of throwing.
            val memberId = "MR${profileAPI.id}"
            val profile = Profile.initWith(profileAPI) ?: Profile()
            return Member(memberId, profile, true)
        }

        /**
         * A null input returns null instead of throwing, unlike the JSON and ProfileAPI overloads.
         */
        fun initWith(user: User?): Member? {
            if (user == null) return null
            val memberId = user.memberId.toString()
            val profile = Profile.initWith(user.id, user.profile, user.displayName) ?: Profile()
            return Member(
                memberId,
                profile
            )
        }

        fun initWith(userAPI: UserAPI?): Member? {
            if (userAPI == null) return null
            val profile = Profile.initWith(userAPI) ?: Profile()
            return Member("${userAPI.id}", profile)
        }
    }

    class Creator : Parcelable.Creator<Member> {
        /**
         * Reads memberId, profile and the sponsored int in the same order writeToParcel writes
         * them.
         */
        override fun createFromParcel(parcel: Parcel) = Member(
            parcel.readString()!!,
            parcelableCreator<Profile>().createFromParcel(parcel),
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<Member>(size)
    }

    override val idV2: Int get() = profile.idV2

    /**
     * A null profile displayName becomes an empty string.
     */
    override val displayName: String get() = profile.displayName.orEmpty()

    override val avatar: Avatar? get() = profile.avatar

    override val isVerified: Boolean get() = profile.isVerified ?: false

    override val location: String? get() = profile.location

    /**
     * True only when badges is non-null and contains PREMIUM.
     */
    override val isPremium: Boolean get() = profile.badges?.contains(BadgeType.PREMIUM) == true

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(memberId)
            profile.writeToParcel(this, flags)
            writeInt(if (isSponsored) 1 else 0)
        }
    }
}
