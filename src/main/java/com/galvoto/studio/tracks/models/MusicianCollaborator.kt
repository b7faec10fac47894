/*
 * Wraps a musician Profile with an optional email and a PayPal setup flag, and exposes the
 * profile's name, avatar, verification, premium badge and id through ProfileEssential and
 * Identifiable. A Parcel round trip writes the profile, then the email, then the flag as 1 or 0,
 * and CREATOR reads them back in that order. Building from TrackFormAPI.Collaborator copies only
 * the profile, so email stays null and isPayPalSetup stays true.
 */
package com.galvoto.studio.tracks.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.auth.BadgeType
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.ProfileEssential
import com.galvoto.models.musician.Profile
import com.galvoto.studio.tracks.api.responses.TrackFormAPI
import com.squareup.moshi.Json

@Deprecated("Remove after Track Refactor")
class MusicianCollaborator(@Json(name = "profile") var profile: Profile,
                           @Json(name = "email") var email: String? = null,
                           @Json(name = "paypal_email_setup_status") val isPayPalSetup: Boolean = true): Parcelable,
                            ProfileEssential, Identifiable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicianCollaborator> = object : Parcelable.Creator<MusicianCollaborator> {
            // readParcelable uses this class's class loader, and a null profile in the parcel
            // throws at !!.
            override fun createFromParcel(parcel: Parcel): MusicianCollaborator {
                return MusicianCollaborator(
                        parcel.readParcelable(MusicianCollaborator::class.java.classLoader)!!,
                        parcel.readString(),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MusicianCollaborator?> {
                return arrayOfNulls(size)
            }
        }

        fun initWith(collaborator: TrackFormAPI.Collaborator): MusicianCollaborator {
            return MusicianCollaborator(
                    collaborator.profile
            )
        }
    }


    /**
     * A null display name falls back to an empty string.
     */
    override val displayName: String
        get() = profile.displayName ?: ""

    override val avatar: Avatar?
        get() = profile.avatar
    /**
     * A null verification flag on the profile reads as false.
     */
    override val isVerified: Boolean
        get() = profile.isVerified ?: false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(profile, flags)
        dest.writeString(email)
        dest.writeInt(if (isPayPalSetup) 1 else 0)
    }

    override val idV2: Int
        get() = profile.idV2
    /**
     * The identifier is the same value as profile.idV2.
     */
    override val identifier: Int
        get() = this.idV2

    /**
     * The collaborator counts as premium only when its badges contain PREMIUM, and null badges
     * give false.
     */
    override val isPremium: Boolean
        get() = profile.badges?.contains(BadgeType.PREMIUM) ?: false
}
