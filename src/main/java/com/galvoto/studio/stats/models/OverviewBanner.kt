/*
 * Converts an optional banner fragment into a simple banner model with an id, an optional avatar
 * image and an optional target URL.
 */
package com.galvoto.studio.stats.models

import com.galvoto.fragment.BannerFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.images.Avatar
import com.galvoto.studio.creation.models.factories.images.AvatarFactory

class OverviewBanner(
    val id: String = "",
    val image: Avatar? = null,
    val targetUrl: String? = null
) {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(bannerFragment: BannerFragment?): OverviewBanner? {
            // A missing fragment gives a null banner and not an empty one.
            bannerFragment ?: return null
            // The image and its artwork fragment may both be absent, and the possibly null artwork
            // fragment is passed to the factory as it is.
            val avatar = AvatarFactory.initWith(bannerFragment.image?.artworkFragment)
            // A missing fragment id becomes an empty string, which matches the default.
            return OverviewBanner(bannerFragment.id ?: "", avatar, bannerFragment.targetUrl)
        }
    }
}
