// Stand-in for the app's backend (part of the stand-in server, see BackendServer): the reference data a member
// starts with, seeded like the countries — the A/B features a new member has (the system property
// galvoto.abFeatures, a comma-separated list such as PROMOTE_V2,IMPACT), the free plan's exposed configuration
// with each gate's value and reason, the subscription catalogue (the free and one paid producer product with their
// plans; Play Billing stays unpaid), the distribution state of a member with no shutdown and the stores it distributes to,
// the promote configuration (budget and bid limits, default length), the stores Content ID registers a track with, and
// the countries' currency.
package com.galvoto.backend

internal object Catalogue {

    fun seed(store: Store) {
        store.of("Country").forEach { it["currency"] = "USD" }
        store.of("Config").forEach { config -> // the member's
            config["abFeature"] = System.getProperty("galvoto.abFeatures").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            config["abFeatureOptInOut"] = emptyList<String>()
        }
        store.add("ExposedDistributionShutdown", mutableMapOf("status" to "PENDING"))
        // the stores a release is distributed to, with their type
        listOf("Spotify" to "SPOTIFY", "Apple Music" to "APPLE_MUSIC", "Deezer" to "DEEZER").forEach { (name, type) -> store.add("Dsp", mutableMapOf(
            "displayName" to name, "type" to type, "available" to true, "enabled" to true, "instrumentalOnly" to false, "streamOnly" to false)) }
        // the stores Content ID registers a track with (none of the member's tracks in them: no status)
        listOf("YouTube Content ID" to "YOUTUBE_CONTENT_ID", "Meta" to "META", "TikTok" to "TIKTOK").forEach { (name, id) ->
            store.add("ContentIdDsp", mutableMapOf("name" to name, "internalId" to id, "status" to null)) }
        val no = { reason: String? -> mutableMapOf("hasAccess" to false, "reason" to reason) }
        val denied = { mutableMapOf("permissions" to mutableMapOf("canUse" to false)) }
        store.add("ExposedConfiguration", mutableMapOf(
            "features" to mutableMapOf("publishing" to no("REQUIRES_SUBSCRIPTION"), "contentId" to no("REQUIRES_SUBSCRIPTION")),
            "discount" to mutableMapOf("permissions" to mutableMapOf("canSetupCoupons" to false, "canSetupBulkDiscounts" to false)),
            "customers" to denied(), "sales" to denied(), "statistics" to denied(), "proPage" to denied(),
            "inventory" to mutableMapOf("track" to mutableMapOf("permissions" to mutableMapOf("canUseStems" to false)),
                "soundKit" to mutableMapOf("permissions" to mutableMapOf("isEligibleForProKits" to false, "canUse" to false)))))
        // the promote configuration: a campaign's daily budget and bid limits, its default length in days, the cost of an impression
        // by what it promotes, and the member's promote credits (none)
        val usd = { amount: Double -> mapOf("amount" to amount, "currency" to "USD") }
        store.add("ExposedPromoteConfig", mutableMapOf("minDailyAmount" to usd(5.0), "maxDailyAmount" to usd(100.0), "minBiddingAmount" to usd(0.05),
            "maxBiddingAmount" to usd(1.0), "promoteAvailableBalance" to usd(0.0), "maxGeoTargetCount" to 3, "maxKeywordCount" to 5, "defaultEndDateInterval" to 7))
        store.rest["producer/promote/config"] = mapOf("minCampaignBudget" to usd(5.0), "availableCampaignBudget" to usd(100.0),
            "averageImpressionCost" to usd(0.01), "averageImpressionCostMap" to listOf("TRACK", "ALBUM", "PROFILE").associateWith { usd(0.01) })
        product(store, "Free", "FREE_PRODUCER", "Start selling your beats", emptyList(), false, listOf(plan("free", "MONTH", 0.0, 0.0, true)))
        product(store, "Growth", "GROWTH", "Grow your business", listOf("DISCOUNT_AND_COUPONS", "CONTENT_ID", "CUSTOMERS_HISTORY",
            "SALES_HISTORY", "STATISTICS_HISTORY", "SOUNDKIT_UPLOADS", "TRACK_STEMS_UPLOADS", "PRO_PAGE", "PUBLISHING", "LICENSE_AGREEMENTS",
            "TRACK_UPLOADS"), true,
            listOf(plan("growth.monthly", "MONTH", 9.99, 9.99, false), plan("growth.yearly", "YEAR", 99.99, 8.33, false)))
    }

    /** The currency of the member's country (its billing address's), else of the first country held. */
    fun currency(store: Store): Any? {
        val countries = store.of("Country")
        val iso = store.of("Address").firstOrNull { it["type"] == "BILLING" }?.get("country")
        return (countries.firstOrNull { it["iso"] == iso } ?: countries.firstOrNull())?.get("currency")
    }

    /** A plan change (a query naming the plan, planId) is resolved from the member's current subscription: none held, none to change. */
    fun planChangeError(store: Store, vars: Map<String, Any?>): String? =
        "USER_HAS_NO_SUBSCRIPTIONS".takeIf { vars["planId"] != null && store.records["ExposedCurrentSubscription"].isNullOrEmpty() }

    /** A producer product: the capabilities its plans provide (planCapability), its features and plans. */
    private fun product(store: Store, title: String, group: String, subTitle: String, capabilities: List<String>, paid: Boolean,
                        plans: List<Map<String, Any?>>) {
        val feature = { label: String, feature: String, value: String, type: String ->
            mapOf("label" to label, "value" to value, "feature" to feature, "productFeatureValueType" to type, "availableInTrial" to true) }
        store.add("ExposedSubscriptionProduct", mutableMapOf("title" to title, "subTitle" to subTitle, "audienceGroup" to "PRODUCER",
            "productGroup" to group, "planCapability" to capabilities, "plans" to plans,
            "primaryFeatures" to listOf(mapOf("feature" to "SELL_GALVOTO_MARKETPLACE", "text" to "Sell on the marketplace", "new" to false)),
            "features" to listOf(feature("Sell on the marketplace", "SELL_GALVOTO_MARKETPLACE", "true", "BOOL"),
                feature("Track uploads", "TRACK_LIMIT", if (paid) "Unlimited" else "10", "STRING"),
                feature("Coupons and discounts", "COUPONS_AND_DISCOUNTS", paid.toString(), "BOOL"),
                feature("Content ID", "CONTENT_ID", paid.toString(), "BOOL"),
                feature("Sales statistics", "SALES_STATISTICS", paid.toString(), "BOOL"))))
    }

    private fun plan(googleId: String, unit: String, price: Double, perMonth: Double, subscribed: Boolean) = mapOf(
        "googleId" to googleId, "flags" to emptyList<Any?>(), "duration" to mapOf("unit" to unit, "value" to 1),
        "price" to mapOf("amount" to price, "currency" to "USD"), "pricePerMonth" to mapOf("amount" to perMonth, "currency" to "USD"),
        "subscribed" to subscribed)
}
