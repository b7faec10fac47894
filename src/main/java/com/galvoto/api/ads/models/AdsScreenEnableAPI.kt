package com.galvoto.api.ads.models

import com.squareup.moshi.Json

/**
 * ┌───────────────────────────┬────────┬────────────┬───────────────────────────────────────────────┐
│ Field Name                │ Type   │ Default    │ Description                                   │
├───────────────────────────┼────────┼────────────┼───────────────────────────────────────────────┤
│ free_beats                │ bool   │ true       │ Do we show ads on FreeBeats screen            │
│ top_charts                │ bool   │ true       │ Do we show ads on TopCharts screen            │
│ search_list               │ bool   │ true       │ Do we show ads on SearchList screen           │
│ search_categories         │ bool   │ true       │ Do we show ads on SearchCategories screen     │
└───────────────────────────┴────────┴────────────┴───────────────────────────────────────────────┘
 */
class AdsScreenEnableAPI(
        @Json(name = "free_beats")
        var isFreeBeatsScreenEnable: Boolean = true,

        @Json(name = "top_charts")
        var isTopChartsScreenEnable: Boolean = true,

        @Json(name = "search_list")
        var isSearchListScreenEnable: Boolean = true,

        @Json(name = "search_categories")
        var isSearchCategoriesScreenEnable: Boolean = true)
