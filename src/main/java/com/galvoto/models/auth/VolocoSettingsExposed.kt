package com.galvoto.models.auth

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The partner app connection: whether it is connected and whether content sharing can be or is on.
 */
@Parcelize
class VolocoSettingsExposed(
    val connected: Boolean = false,
    val contentSharingEligible: Boolean = false,
    var contentSharingEnabled: Boolean = false
) : Parcelable {
    /** The user may turn content sharing on (server's contentSharing.canSetup). */
    val contentSharingCanSetup: Boolean
        get() = contentSharingEligible

    var contentSharingIsEnabled: Boolean
        get() = contentSharingEnabled
        set(value) {
            contentSharingEnabled = value
        }

    /**
     * Sharing options (share with the partner app, its notes) are offered only while the account is
     * connected and content sharing is on.
     */
    val isToShowContentSharing: Boolean
        @JvmName("getIsToShowContentSharing") get() = connected && contentSharingEnabled

    fun isToShowContentSharing(): Boolean = isToShowContentSharing
}
