/*
 * Wraps the customers-and-fans requests and turns each raw result into a Customer or Fan model
 * inside map. A request failure, or an exception thrown while converting, comes out as an error of
 * the returned Single.
 */
package com.galvoto.studio.customers.store

import com.galvoto.api.customers.CustomersAndFansRequests
import com.galvoto.studio.creation.transaction.factories.CustomerFactory
import com.galvoto.studio.customers.models.Fan
import com.galvoto.transactions.models.Customer

import io.reactivex.rxjava3.core.Single

class CustomersFansStore {

    fun getCustomers(params: CustomersAndFansRequests.Params): Single<List<Customer>> =
        CustomersAndFansRequests.getCustomers(params).map { list ->
            list.map {
                CustomerFactory.initWith(it)
            }
        }

    fun getFans(params: CustomersAndFansRequests.Params): Single<List<Fan>> =
        CustomersAndFansRequests.getFans(params).map { list ->
            list.map {
                // One Fan is built per raw item, so the output list keeps the order and length of
                // the response.
                Fan.initWith(it)
            }
        }
}
