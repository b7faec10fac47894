/*
 * Supplies optional badge content for a group: generic text, item price, colour resource, and
 * sponsored and free-download flags, defaulting to null or false.
 */
package com.galvoto.models.interfaces.presentation

import android.content.Context

interface GroupBadgePresentation {
    fun getGenericText(context: Context?): String? = null

    val itemPrice : Double?
        get() = null

    val genericColorRes: Int?
        get() = null

    val isSponsored: Boolean
        get() = false

    val isFreeDownload: Boolean
        get() = false
}
