/*
 * Parcelable response with an optional code and message, plus licenses split into non-exclusive
 * and exclusive lists. The companion factory converts the API-layer license lists into the inner
 * LicensesResponse, mapping each entry through License.initWith and keeping its order.
 */
package com.galvoto.models

import android.os.Parcelable
import com.galvoto.api.licenses.response.GetLicensesResponseAPI
import com.galvoto.models.licenses.License
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
class GetLicensesResponse(
    @Json(name = "code")
    val code: Int?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "list")
    val response: LicensesResponse,
) : Parcelable {
    @Parcelize
    class LicensesResponse(
        @Json(name = "nonexclusive")
        var nonExclusive: List<License>,
        @Json(name = "exclusive")
        var exclusive: List<License>
    ) : Parcelable

    companion object {
        /**
         * Returns only the inner LicensesResponse, not a full GetLicensesResponse, so the caller
         * must supply the code and message.
         */
        fun initWith(licensesResponse: GetLicensesResponseAPI.LicensesResponseAPI): LicensesResponse {
            val nonexclusiveLicenses = licensesResponse.nonExclusive.map { License.initWith(it) }
            val exclusiveLicenses = licensesResponse.exclusive.map { License.initWith(it) }
            return LicensesResponse(
                nonexclusiveLicenses,
                exclusiveLicenses
            )
        }
    }
}
