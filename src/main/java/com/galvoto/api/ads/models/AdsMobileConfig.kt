package com.galvoto.api.ads.models

/**
 * The ads configuration the app runs with: where ads go in lists and carousels and which screens
 * and items show them.
 */
class AdsMobileConfig(
    val adSystemRules: AdSystemRulesAPI
)
