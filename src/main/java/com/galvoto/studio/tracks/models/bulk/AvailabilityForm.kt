/*
 * Holds track IDs and a for-sale flag, and maps them to a bulk availability request.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.studio.tracks.api.requests.BulkAvailabilityUpdateRequest

@Deprecated("Remove after Track Refactor")
class AvailabilityForm(
    var trackIDs: List<Int> = emptyList(),
    var isForSale: Boolean = false
): ModelForm {
    /**
     * Only the ID list is required, since the flag always has a value.
     */
    override fun missingRequiredFields(): Int {
        var missingFieldCount = 0
        if (trackIDs.isEmpty()) { missingFieldCount += 1 }
        return missingFieldCount
    }

    /**
     * Builds the request even when the list is empty; the flag picks the FOR_SALE or NOT_FOR_SALE
     * value.
     */
    fun getBulkAvailabilityRequest() = BulkAvailabilityUpdateRequest(
        if(isForSale) BulkAvailabilityUpdateRequest.Availability.FOR_SALE.value else BulkAvailabilityUpdateRequest.Availability.NOT_FOR_SALE.value,
        trackIDs)

}
