package com.galvoto.ads.models

import com.galvoto.api.ads.models.AdsItemsEnableAPI

/**
 * Kinds of content that may show sponsored items.
 */
enum class AdsItemEnableType {
    TRACKS,
    ALBUMS,
    MUSICIAN;

    companion object {
        /**
         * The kinds the configuration enables, in this order.
         */
        fun getAdsItemsList(adsItemsEnable: AdsItemsEnableAPI): MutableList<AdsItemEnableType> = mutableListOf<AdsItemEnableType>().apply {
            if (adsItemsEnable.isTracksAdsEnable) add(TRACKS)
            if (adsItemsEnable.isAlbumAdsEnable) add(ALBUMS)
            if (adsItemsEnable.isMusicianAdsEnable) add(MUSICIAN)
        }
    }
}
