/*
 * Combines text, avatar, identity and musician-label presentation contracts with album fields;
 * isSponsored defaults to false unless overridden.
 */
package com.galvoto.models.interfaces

import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation

interface AlbumPresentationEssential : TextsPresentation, AvatarPresentation, Identifiable, SimpleMusicianLabelPresentation {

    /**
     * All three values are nullable, so callers must handle a missing id, track count or price.
     */
    val id: String?
    val numberOfTracks: Int?
    val price: Double?

    val isSponsored: Boolean
        get() = false
}
