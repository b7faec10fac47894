/*
 * Describes one item offered for promotion and picks a placeholder drawable from markers inside
 * its id.
 */
package com.galvoto.promote.create.models

import com.galvoto.global.R
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar

data class ContentPromoteData(
        var id: String,
        val avatar: Avatar?,
        val title: String,
        val labels: List<LabelData> = emptyList(),
        val isPromoted: Boolean
) : Identifiable {

    override val identifier get() = id.hashCode()

    override val objectId get() = id

    /**
     * Checks run in order, so an id holding both AL and SK gets the album image; no match gives
     * the track image.
     */
    fun getPlaceholderRes() = when {
        id.contains("AL") -> R.drawable.ic_placeholder_album_88
        id.contains("SK") -> R.drawable.ic_placeholder_soundkit_88
        id.contains("MR") -> R.drawable.ic_placeholder_user_88
        else -> R.drawable.ic_placeholder_track_88
    }
}
