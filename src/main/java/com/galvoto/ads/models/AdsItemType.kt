package com.galvoto.ads.models

/**
 * Kind of content a promoted (sponsored) item is.
 */
enum class AdsItemType(val value: String) {
    TRACK("TRACK"),
    ALBUM("ALBUM"),
    SOUNDKIT("SOUNDKIT"),
    PROFILE("PROFILE")
}
