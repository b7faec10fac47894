/*
 * Selling preferences for a track. It keeps bulk-discount exclusion and an exclusive
 * make-offer-only flag as its own fields, and passes privacy, not-for-sale, licenses, exclusive
 * license and song price to SellingPreferencesForm.
 */
package com.galvoto.studio.tracks.models.form

import com.galvoto.models.licenses.License

@Deprecated("Remove after Track Refactor")
class TrackSellingPreferencesForm(
    isPrivate: Boolean = false,
    var isExcludedFromBulkDiscounts: Boolean = false,
    isNotForSale: Boolean = false,
    licenses: MutableList<License>? = null,
    var isExclusiveMakeOfferOnly: Boolean = false,
    exclusiveLicense: License? = null,
    songPrice: Double? = null

) : SellingPreferencesForm(
    isPrivate = isPrivate,
    isNotForSale = isNotForSale,
    licenses = licenses,
    exclusiveLicense = exclusiveLicense,
    songPrice = songPrice,
)
