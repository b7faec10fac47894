/*
 * Moshi-mapped subscription: a fixed id plus a reassignable nested plan whose id, group,
 * legacyType and period are all read as strings.
 */
package com.galvoto.api.auth.models

import com.squareup.moshi.Json

class Subscription(
    @Json(name = "id")
    val id: String,
    @Json(name = "plan")
    var plan: Plan
) {
    class Plan(
        @Json(name = "id")
        val id: String,
        @Json(name = "group")
        val group: String,
        @Json(name = "legacyType")
        val legacyType: String,
        @Json(name = "period")
        val period: String
    )
}
