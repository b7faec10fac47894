/*
 * Holds per-platform availability flags decoded by Moshi from a JSON string. The JSON keys "iOS",
 * "android" and "web" map to the three booleans.
 */
package com.galvoto.studio.distribution.models

import com.galvoto.api.APIWrapper
import com.squareup.moshi.Json

class DistributionRules(@Json(name = "iOS") val isAvailableOniOS: Boolean,
                        @Json(name = "android") val isAvailableOnAndroid: Boolean,
                        @Json(name = "web") val isAvailableOnWeb: Boolean) {
    companion object {
        fun initWith(objectString: String?): DistributionRules? {
            val moshi = APIWrapper.getAPI().moshi
            val jsonAdapter = moshi.adapter(DistributionRules::class.java)
            // A null string returns null without parsing; malformed JSON is left to Moshi's
            // fromJson.
            return if (objectString != null) jsonAdapter.fromJson(objectString) else null
        }
    }
}
