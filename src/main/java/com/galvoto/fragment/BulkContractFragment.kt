/*
 * Holds a bulk contract's typename and bulk flag along with its contract review data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class BulkContractFragment(
    val __typename: String,
    val attachedToBulk: Boolean?,
    val inventoryContractReviewFragment: InventoryContractReviewFragment
) : Fragment.Data
