/*
 * Names the screens that can show ads, each with a string value equal to its name. It maps the
 * API's screen flags, or a raw string, to these constants.
 */
package com.galvoto.ads.models

import com.galvoto.api.ads.models.AdsScreenEnableAPI

enum class AdsScreenEnableType(val value: String) {
    FREE_BEATS("FREE_BEATS"),
    TOP_CHART("TOP_CHART"),
    SEARCH_CATEGORIES("SEARCH_CATEGORIES"),
    SEARCH_LIST_SCREEN("SEARCH_LIST_SCREEN"),
    NOTABLE("NOTABLE"),
    RECOMMENDED("RECOMMENDED")
    ;

    companion object {
        /**
         * Adds one constant per true flag in a fixed order, so if only free beats and search list
         * are enabled the result is [FREE_BEATS, SEARCH_LIST_SCREEN]. With no flag set the list is
         * empty, and each call returns a new mutable list.
         */
        fun getAdsScreenList(AdsScreenEnable: AdsScreenEnableAPI) : MutableList<AdsScreenEnableType> {
            val adsItemsList = mutableListOf<AdsScreenEnableType>()

            if (AdsScreenEnable.isFreeBeatsScreenEnable) {
                adsItemsList.add(FREE_BEATS)
            }

            if (AdsScreenEnable.isTopChartsScreenEnable) {
                adsItemsList.add(TOP_CHART)
            }

            if (AdsScreenEnable.isSearchCategoriesScreenEnable) {
                adsItemsList.add(SEARCH_CATEGORIES)
            }

            if (AdsScreenEnable.isSearchListScreenEnable) {
                adsItemsList.add(SEARCH_LIST_SCREEN)
            }

            return adsItemsList
        }

        fun newInstance(value: String): AdsScreenEnableType? {
            // Matches the string exactly, case included, so any other value such as "top_chart"
            // yields null.
            return when (value) {
                FREE_BEATS.value -> FREE_BEATS
                TOP_CHART.value -> TOP_CHART
                SEARCH_CATEGORIES.value -> SEARCH_CATEGORIES
                SEARCH_LIST_SCREEN.value -> SEARCH_LIST_SCREEN
                NOTABLE.value -> NOTABLE
                RECOMMENDED.value -> RECOMMENDED
                else -> null
            }
        }
    }
}
