/*
 * Collects the billing and shipping address fragments from the query response into a map keyed
 * "billing" and "shipping".
 */
package com.galvoto.studioapi.account

import com.galvoto.GetUserAddressQuery
import com.galvoto.fragment.AddressFragment

internal object UserAddressMapper: (GetUserAddressQuery.Data) -> Map<String, AddressFragment> {

    override fun invoke(inputData: GetUserAddressQuery.Data): Map<String, AddressFragment> {
        // A missing address is left out, not stored as null, so the map holds zero, one or two
        // entries and callers must check each key.
        val mutableMap = mutableMapOf<String, AddressFragment>()
        inputData.me?.details?.billing?.addressFragment?.let {
            mutableMap["billing"] = it
        }
        inputData.me?.details?.shipping?.addressFragment?.let {
            mutableMap["shipping"] = it
        }
        return mutableMap
    }

}
