/*
 * Request body that selects a plan by sending only its id, nested as plan.id.
 */
package com.galvoto.api.auth.requests

import com.squareup.moshi.Json

class SubscriptionRequest(
    @Json(name = "plan")
    val plan: Plan
) {
    class Plan(
        @Json(name = "id")
        val id: String
    )
}
