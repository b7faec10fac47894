/*
 * Builds an AppleMusicArtist only when the fragment, its id, its attributes and the attribute name
 * are all present. Any missing piece returns null instead of a partial object.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.fragment.AppleMusicArtistFragment
import com.galvoto.models.auth.AppleMusicArtist

internal class AppleMusicArtistFactory {
    companion object {
        fun initWith(appleMusicArtist: AppleMusicArtistFragment?): AppleMusicArtist? {
            if (appleMusicArtist == null) return null
            val id: String = appleMusicArtist.id ?: return null
            val attributes = appleMusicArtist.attributes ?: return null
            return AppleMusicArtist(id = id, name = attributes.name ?: return null)
        }
    }
}
