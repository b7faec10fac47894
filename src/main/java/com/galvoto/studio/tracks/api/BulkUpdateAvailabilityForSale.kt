/*
 * Decides whether a bulk availability update left tracks for sale by checking the returned
 * availability against the FOR_SALE request value.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.requests.BulkAvailabilityUpdateRequest
import com.galvoto.studio.tracks.api.responses.BulkAvailabilityUpdateResponse

import io.reactivex.rxjava3.functions.Function

internal object BulkUpdateAvailabilityForSale : Function<BulkAvailabilityUpdateResponse, Boolean> {
    /**
     * Only the first returned track is compared and later tracks are never inspected; a null or
     * empty tracks list leaves null as the value compared.
     */
    override fun apply(response: BulkAvailabilityUpdateResponse) =
        response.tracks?.firstOrNull()?.availability == BulkAvailabilityUpdateRequest.Availability.FOR_SALE.value
}
