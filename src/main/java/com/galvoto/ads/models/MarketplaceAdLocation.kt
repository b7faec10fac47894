package com.galvoto.ads.models

/**
 * Where in the marketplace screens a promoted item is placed; IGNORE for places without ads.
 */
enum class MarketplaceAdLocation {
    IGNORE,
    EXPLORE_FOR_YOU,
    EXPLORE_TOP_CHARTS,
    EXPLORE_NEW_AND_NOTABLE,
    EXPLORE_FREE_BEATS,
    EXPLORE_MUSICIAN,
    EXPLORE_ALBUMS,
    EXPLORE_SOUND_KITS,
    EXPLORE_FEATURE_PLAYLIST,
    SEARCH_CAROUSEL_TRACK,
    SEARCH_CAROUSEL_ALBUM,
    SEARCH_CAROUSEL_SOUND_KIT,
    SEARCH_CAROUSEL_PLAYLIST,
    SEARCH_CAROUSEL_MUSICIAN,
    TRACK_DETAILS,
    SOUND_KIT_DETAILS
}
