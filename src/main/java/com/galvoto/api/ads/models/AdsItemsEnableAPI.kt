package com.galvoto.api.ads.models

import com.squareup.moshi.Json

/**
 * ┌────────────────────┬────────┬───────────┬───────────────────────────────────────┐
│ Field Name         │ Type   │ Default   │ Description                           │
├────────────────────┼────────┼───────────┼───────────────────────────────────────┤
│ tracks             │ bool   │ true      │ Do we show ads for tracks?            │
│ albums             │ bool   │ true      │ Do we show ads for albums?            │
│ musicians          │ bool   │ true      │ Do we show ads for musicians?         │
└────────────────────┴────────┴───────────┴───────────────────────────────────────┘
 */
class AdsItemsEnableAPI(
        @Json(name = "tracks")
        var isTracksAdsEnable: Boolean = true,

        @Json(name = "albums")
        var isAlbumAdsEnable: Boolean = true,

        @Json(name = "musicians")
        var isMusicianAdsEnable: Boolean = true)
