/*
 * Holds a bulk offer's dates, counts, status and contracts page; each field is nullable, so any of
 * them may be absent.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.OfferStatus
import java.util.Date

data class BulkFragment(
    val id: String?,
    val created: Date?,
    val startDate: Date?,
    val endDate: Date?,
    val freeCount: Long?,
    val paidCount: Long?,
    val status: OfferStatus?,
    val contracts: Contracts?
) : Fragment.Data {
    /**
     * Carries the contracts' __typename together with its paginated review data.
     */
    data class Contracts(
        val __typename: String,
        val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
    )
}
