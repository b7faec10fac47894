/*
 * An ad entry ready for display. It carries its ids, URLs and item type, the Identifiable content
 * it wraps, and a fixed unique id.
 */
package com.galvoto.ads.models

import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.global.interfaces.Identifiable

class ExposedAdItem<A : Identifiable>(
    val id: String,
    val bannerId: String,
    val placementId: String,
    val redirectUrl: String,
    val eligibleUrl: String,
    val type: AdsItemType,
    val content: A,
    override val fixedUniqueId: String,
    val name: String = ""
) : FixedUniqueIdentifiable
