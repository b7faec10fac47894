/*
 * Wraps a musician Profile with collaboration flags and a role so it can be shown in lists through
 * the identity, text and avatar presentation interfaces. The identity and avatar values are read
 * from the profile when the object is built, so reassigning profile later leaves them unchanged.
 */
package com.galvoto.collaborations.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.collaborations.models.enums.PlaylistCollabRole
import com.galvoto.global.R
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.models.musician.Profile
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class PlaylistCollaborator(
    var profile: Profile,
    var isCollaborator: Boolean,
    var isPendingApproval: Boolean,
    var playlistCollabRole: PlaylistCollabRole = PlaylistCollabRole.PLAYLISTER
) : Identifiable,
    TextsPresentation,
    AvatarPresentation, Parcelable {

    /**
     * These values are left out of the parcel and are rebuilt from the restored profile when the
     * object is recreated.
     */
    @IgnoredOnParcel
    override val identifier: Int = profile.idV2

    @IgnoredOnParcel
    override val objectId: String = profile.id
    @IgnoredOnParcel
    override val objectIdV2: Int = profile.idV2

    @IgnoredOnParcel
    override val avatar: Avatar? = profile.avatar
    @IgnoredOnParcel
    override val placeholderRes: Int = R.drawable.ic_placeholder_user_88

    override fun getTitle(context: Context?): String? {
        return profile.displayName
    }

    override fun getSubtitle(context: Context?): String? {
        // Only confirmed collaborators get a subtitle, which is their role label in upper case.
        return if (isCollaborator) playlistCollabRole.collaboratorRoleLabel.idToString(context).uppercase() else null
    }

    override fun getDescription(context: Context?): String? {
        // Order matters here: being a collaborator wins over a pending invite, so both flags true
        // gives null, pending alone gives the invited label, and neither gives "@" plus the user
        // name.
        return when {
            isCollaborator -> null
            isPendingApproval -> com.galvoto.translations.R.string.lb_invited_playlister.idToString(context)
            else -> "@${profile.userName}"
        }
    }
}
