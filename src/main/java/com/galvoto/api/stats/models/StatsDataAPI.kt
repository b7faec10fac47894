/*
 * Generic wrapper in which count defaults to 0 and the "object" payload of type A defaults to
 * null.
 */
package com.galvoto.api.stats.models

import com.squareup.moshi.Json

class StatsDataAPI < A > (
        @Json(name = "count") val count: Int = 0,
        @Json(name = "object") var data: A? = null)
