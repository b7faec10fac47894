/*
 * Builds a Customer from the API's customer record. Missing text fields become empty strings, and
 * the nested account is converted through CustomerAccountFactory.initWithSafe.
 */
package com.galvoto.studio.creation.transaction.factories

import com.galvoto.api.transactions.models.CustomerAPI
import com.galvoto.transactions.models.Customer

class CustomerFactory {
    companion object {

        fun initWith(customerAPI: CustomerAPI) : Customer
        {
            // A present name wins. Otherwise the first and last names are joined with one space,
            // so "Ana" and "Ruiz" give "Ana Ruiz".
            val name = customerAPI.name ?: customerAPI.firstName + " " + customerAPI.lastName

            val unitOrNumber = customerAPI.unitOrNumber ?: ""

            // Arguments are positional, so their order must match Customer's constructor.
            val customer = Customer(
                    name,
                    customerAPI.phoneNumber ?: "",
                    customerAPI.email ?: "",
                    unitOrNumber,
                    customerAPI.streetAddress ?: "",
                    customerAPI.city ?: "",
                    customerAPI.state ?: "",
                    customerAPI.zip ?: "",
                    customerAPI.country ?: "",
                    CustomerAccountFactory.initWithSafe(customerAPI.account)
            )
            return customer

        }
    }
}
