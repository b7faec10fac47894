/*
 * Ad count and placement numbers, with defaults of 1, 1 and 5.
 */
package com.galvoto.ads.models

class AdsRules(
    var adsCount: Int = 1,
    val start: Int = 1,
    val repeatAds: Int = 5
)
