/*
 * Supplies the customer-type filter options as a fixed list of four values in a set order, built
 * anew on each call.
 */
package com.galvoto.studio.customers

import com.galvoto.studio.customers.models.CustomerType

class CustomersAndFansStore {

    companion object {
        private const val TAG = "CUSTOMER_FANS_STORE"

        fun fetchCustomerTypeFilters(): List<CustomerType> = listOf(
                CustomerType.PURCHASES,
                CustomerType.DOWNLOADS,
                CustomerType.SIGN_UPS,
                CustomerType.VOLOCO
        )
    }
}
