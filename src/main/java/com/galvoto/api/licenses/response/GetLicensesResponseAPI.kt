/*
 * Response that splits licenses into nonexclusive and exclusive LicenseAPI lists, nested under the
 * JSON key list.
 */
package com.galvoto.api.licenses.response

import com.galvoto.api.licenses.models.LicenseAPI
import com.squareup.moshi.Json

@Deprecated("Use ContractsRequestsApollo after migration is complete")
class GetLicensesResponseAPI(
        @Json(name = "code")
        val code: Int? = null,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "list")
        val response: LicensesResponseAPI
) {
        /**
         * Both lists are var, so either can be replaced after parsing; neither has a default, so
         * each must be supplied.
         */
        @Deprecated("Use ContractsRequestsApollo after migration is complete")
        class LicensesResponseAPI(
                @Json(name = "nonexclusive")
                var nonExclusive: List<LicenseAPI>,
                @Json(name = "exclusive")
                var exclusive: List<LicenseAPI>
        )
}
