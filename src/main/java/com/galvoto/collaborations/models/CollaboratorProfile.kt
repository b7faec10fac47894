/*
 * Wraps a musician Profile with an optional collaboration role so it can be used as a profile
 * essential and be identified. Most fields are copied from the profile when the object is built.
 * The location slot instead holds the role's display name. Instances come from the API
 * collaborator model through initWith, or through initWithSafe when a null result is wanted.
 */
package com.galvoto.collaborations.models

import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.models.TrackAPI
import com.galvoto.collaborations.models.enums.CollaborationRoleDto
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.capitalize
import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.auth.BadgeType
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.ProfileEssential
import com.galvoto.models.musician.Profile
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class CollaboratorProfile(
    var profile: Profile,
    var collaborationRoleDto: CollaborationRoleDto? = null
) : Parcelable, Identifiable, ProfileEssential, FixedUniqueIdentifiable {

    // Values are taken from the profile once, at construction.
    @IgnoredOnParcel
    override val identifier: Int = profile.idV2

    @IgnoredOnParcel
    override val idV2: Int = profile.idV2

    @IgnoredOnParcel
    override val displayName: String = profile.displayName ?: ""

    @IgnoredOnParcel
    override val avatar: Avatar? = profile.avatar

    @IgnoredOnParcel
    override val isVerified: Boolean = profile.isVerified ?: false

    /**
     * Unlike the other fields, this is read from the profile's badges on each access, so it
     * follows the current profile; null badges count as not premium.
     */
    @IgnoredOnParcel
    override val isPremium: Boolean
        get() = profile.badges?.contains(BadgeType.PREMIUM) ?: false

    /**
     * The role's verbose name is lowercased and then passed to the capitalize extension; with no
     * role this is null.
     */
    @IgnoredOnParcel
    override val location: String? = collaborationRoleDto?.verboseName?.lowercase()?.capitalize()

    @IgnoredOnParcel
    override val fixedUniqueId: String = profile.fixedUniqueId

    companion object {
        /**
         * Runs initWith inside AnalyticsManager.runSafelyAndLog and returns its nullable result.
         * The role is never set on this path, so location stays null.
         */
        fun initWithSafe(collaboratorAPI: TrackAPI.Collaborator?): CollaboratorProfile? {
            return AnalyticsManager.runSafelyAndLog {
                CollaboratorProfile.initWith(collaboratorAPI)
            }
        }

        @Deprecated("Replace by collaboratorProfileFragment: CollaboratorProfileFragment?) in the future when use only graphql")
        @Throws(ParsingException::class)
        fun initWith(collaboratorAPI: TrackAPI.Collaborator?): CollaboratorProfile {
            // On a null input the exception's rawData is the string "null".
            if (collaboratorAPI == null) throw ParsingException.decodingException(
                rawData = collaboratorAPI.toString(),
                message = "collaboratorAPI is Null"
            )
            // Profile.initWith can also return null, which is turned into the same kind of
            // exception.
            val profile: Profile = Profile.initWith(collaboratorAPI)
                ?: throw ParsingException.decodingException(
                    rawData = collaboratorAPI.toString(),
                    message = "collaboratorAPI.Profile is Null"
                )
            return CollaboratorProfile(profile)
        }

    }
}
