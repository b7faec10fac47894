package com.galvoto.collaborations.models.enums

import androidx.annotation.StringRes
import com.galvoto.translations.R

/**
 * The role a playlist collaborator holds.
 */
enum class PlaylistCollabRole(@StringRes val collaboratorRoleLabel: Int) {
    PLAYLISTER(R.string.lb_playlister)
}
