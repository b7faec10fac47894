/*
 * Contract for profile display data; isSponsored defaults to false and location to null.
 */
package com.galvoto.models.interfaces

import com.galvoto.models.images.Avatar

interface ProfileEssential {

    val displayName: String?
    val avatar: Avatar?
    val isVerified: Boolean
    val isPremium: Boolean
    /**
     * Unlike the nullable name and avatar, this integer id is always required.
     */
    val idV2: Int

    val isSponsored: Boolean
        get() = false

    val location: String?
        get() = null
}
