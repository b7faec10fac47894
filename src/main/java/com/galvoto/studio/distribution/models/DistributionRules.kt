package com.galvoto.studio.distribution.models

import com.galvoto.api.APIWrapper
import com.squareup.moshi.Json

class DistributionRules {
    val isAvailableOniOS: Boolean
    val isAvailableOnAndroid: Boolean
    val isAvailableOnWeb: Boolean

    /**
     * JSON keys are "iOS", "android" and "web". Each flag is a non-null Boolean.
     */
    constructor(@Json(name = "iOS") isAvailableOniOS: Boolean,
                @Json(name = "android") isAvailableOnAndroid: Boolean,
                @Json(name = "web") isAvailableOnWeb: Boolean) {
        this.isAvailableOniOS = isAvailableOniOS
        this.isAvailableOnAndroid = isAvailableOnAndroid
        this.isAvailableOnWeb = isAvailableOnWeb
    }

    companion object {
        fun initWith(objectString: String?): DistributionRules? {
            val moshi = APIWrapper.getAPI().moshi
            val jsonAdapter = moshi.adapter(DistributionRules::class.java)
            // Null input returns null without parsing. Malformed JSON makes fromJson throw, and a
            // JSON null literal yields null.
            return if (objectString != null) jsonAdapter.fromJson(objectString) else null
        }
    }
}
