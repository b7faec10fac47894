/*
 * Parcelable Moshi model of the coupon-code listing: a nullable code and message, plus a list
 * object that groups coupons by product type.
 */
package com.galvoto.studio.discounts.api.response

import android.os.Parcelable
import com.galvoto.studio.discounts.models.CouponCode
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
class GetCouponCodesResponse(
    @Json(name = "code")
    var code: Int?,

    @Json(name = "message")
    var message: String?,

    @Json(name = "list")
    var response: CouponCodesResponse
) : Parcelable {

    /**
     * Each group is nullable, so callers must handle a missing list for tracks, services or sound
     * kits.
     */
    @Parcelize
    class CouponCodesResponse(
        @Json(name = "tracks")
        var tracks: List<CouponCode>?,

        @Json(name = "services")
        var services: List<CouponCode>?,

        @Json(name = "soundkits")
        var soundKits: List<CouponCode>?
    ) : Parcelable
}
