/*
 * Converts the API rules into domain form. Lists and carousels each get their own AdRules through
 * AdRules.initWith, and the result also holds the enabled ad item types and the screens where ads
 * are enabled.
 */
package com.galvoto.ads.models

import com.galvoto.api.ads.models.AdSystemRulesAPI

class AdSystemRules(
    val listAdRules: AdRules,
    val carouselAdRules: AdRules,
    adsItemsEnable: List<AdsItemEnableType>,
    adsScreenEnable: List<AdsScreenEnableType>
) {
    val adsItemsEnable = adsItemsEnable
    val adsScreenEnable = adsScreenEnable

    companion object {
        fun initWith(adSystemRulesAPI: AdSystemRulesAPI): AdSystemRules {
            return AdSystemRules(
                listAdRules = AdRules.initWith(adSystemRulesAPI.listAdRules),
                carouselAdRules = AdRules.initWith(adSystemRulesAPI.carouselAdRules),
                adsItemsEnable = AdsItemEnableType.getAdsItemsList(adSystemRulesAPI.adsItemsEnableAPI),
                adsScreenEnable = AdsScreenEnableType.getAdsScreenList(adSystemRulesAPI.adsScreenEnableAPI)
            )
        }
    }
}
