/*
 * Contract for a parcelable media item that combines medium presentation with social interaction
 * and adds pricing, sponsorship and cart-label members.
 */
package com.galvoto.models.interfaces

import android.content.Context
import android.os.Parcelable

import com.galvoto.analytics.models.SourceFeature

interface MediaInterface: MediumPresentation, SocialInteractionInterface, Parcelable {

    val sponsored: Boolean

    /**
     * Defaults to false, so an item is not offer-only unless an implementer overrides this.
     */
    fun verifyIfIsOfferOnly(): Boolean {
        return false
    }

    fun getCartLabel(context: Context): String

    val isFreeDownload: Boolean
        get() = false

    /**
     * Nullable, so the item may have no minimum price.
     */
    val minPrice: Double?

    val sourceFeature: SourceFeature
    val mediaId: Int
    val musicianId: Int?
    val reportId: String?
}
