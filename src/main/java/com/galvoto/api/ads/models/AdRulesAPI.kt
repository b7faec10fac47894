package com.galvoto.api.ads.models

import com.squareup.moshi.Json

/**
┌───────────────────┬──────┬──────────┬───────────────────────────────────────────────────┐
│ Field Name        │ Type │ Default  │ Description                                       │
├───────────────────┼──────┼──────────┼───────────────────────────────────────────────────┤
│ items_between_ads │ int  │ 15       │ How many items shown until we show an ad          │
│ first_ad_shown    │ int  │ 0        │ The index of the first ad shown                   │
│ max_ads           │ int  │ 999      │ The limit of how many ads are shown               │
└───────────────────┴──────┴──────────┴───────────────────────────────────────────────────┘
 */
class AdRulesAPI(
        @Json(name = "items_between_ads")    var itemsBetweenAds: Int = 15,
        @Json(name = "first_ad_shown")       var firstAdShowPosition: Int = 0,
        @Json(name = "max_ads")              var maxAds:Int = 999)
