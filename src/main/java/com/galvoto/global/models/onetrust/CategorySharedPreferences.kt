/*
 * Exposes four read-only consent flags, one for each category of SDK.
 */
package com.galvoto.global.models.onetrust

interface CategorySharedPreferences {
    val functionalSDKConsent: Boolean
    val targetingSDKConsent: Boolean
    val socialMediaSDKConsent: Boolean
    val performanceSDKConsent: Boolean
}
