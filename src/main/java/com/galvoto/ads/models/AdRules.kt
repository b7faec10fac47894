/*
 * Placement rules for ads in a list or carousel, built from the API model.
 */
package com.galvoto.ads.models

import com.galvoto.api.ads.models.AdRulesAPI

class AdRules(
    var itemsBetweenAds: Int = 4,
    var firstAdShowPosition: Int = 2,
    var maxAds: Int = 999
) {
    companion object {
        fun initWith(adRulesAPI: AdRulesAPI): AdRules {
            return AdRules(
                itemsBetweenAds = adRulesAPI.itemsBetweenAds,
                firstAdShowPosition = adRulesAPI.firstAdShowPosition + 1,
                maxAds = adRulesAPI.maxAds
            )
        }
    }
}
