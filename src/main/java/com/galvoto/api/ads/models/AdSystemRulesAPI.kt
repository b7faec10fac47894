/*
 * Builds the whole ad configuration from four JSON strings: list rules, carousel rules, per-screen
 * toggles and per-item-type toggles. initWith is the only way the companion builds it, and each
 * part falls back to its own default when missing. The carousel default AdRulesAPI(5, 2, 999)
 * differs from the list default AdRulesAPI() (15, 0, 999).
 */
package com.galvoto.api.ads.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

class AdSystemRulesAPI(
        val listAdRules: AdRulesAPI,
        val carouselAdRules: AdRulesAPI,
        val adsScreenEnableAPI: AdsScreenEnableAPI,
        val adsItemsEnableAPI: AdsItemsEnableAPI) {

    companion object {
        /**
         * A parse error from fromJson is not caught here and goes to the caller.
         */
        @Throws(IOException::class)
        fun initWith(listAdRulesJson: String, carouselAdRulesJson: String,
                     adsScreenEnableJson: String, adsItemsEnableJson: String): AdSystemRulesAPI {
            // If any single string is empty, all four parts take defaults, so a valid list string
            // is dropped when the carousel string is empty.
            if (listAdRulesJson.isEmpty() || carouselAdRulesJson.isEmpty() || adsScreenEnableJson.isEmpty() || adsItemsEnableJson.isEmpty()) {
                return AdSystemRulesAPI(AdRulesAPI(), AdRulesAPI(5, 2, 999),
                        AdsScreenEnableAPI(), AdsItemsEnableAPI())
            }

            // KotlinJsonAdapterFactory lets keys missing from the JSON keep their constructor
            // defaults, such as 15 or true.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

            val adRulesAdapter = moshi.adapter(AdRulesAPI::class.java).lenient()
            // fromJson returns null for the JSON literal null, which then becomes the default
            // rules.
            val listAdRules = adRulesAdapter.fromJson(listAdRulesJson) ?: AdRulesAPI()
            val carouselAdRules = adRulesAdapter.fromJson(carouselAdRulesJson) ?: AdRulesAPI(5, 2, 999)
            val screenEnableAdapter = moshi.adapter(AdsScreenEnableAPI::class.java).lenient()
            val adsEnabledOnScreensAPI = screenEnableAdapter.fromJson(adsScreenEnableJson) ?: AdsScreenEnableAPI()
            val itemsEnableAdapter = moshi.adapter(AdsItemsEnableAPI::class.java).lenient()
            val adsEnableOnItems = itemsEnableAdapter.fromJson(adsItemsEnableJson) ?: AdsItemsEnableAPI()
            return AdSystemRulesAPI(listAdRules, carouselAdRules,
                    adsEnabledOnScreensAPI, adsEnableOnItems)
        }
    }
}
