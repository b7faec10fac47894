/*
 * Builds an Invoice from an InvoiceAPI response plus a separately supplied url. Missing scalars
 * get defaults, and amounts and timestamps are rescaled. initWithSafe runs initWith through
 * AnalyticsManager.runSafelyAndLog and returns its nullable result.
 */
package com.galvoto.studio.creation.promote.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.promote.models.Discount
import com.galvoto.promote.models.Invoice
import com.galvoto.promote.models.InvoiceItem
import com.galvoto.promote.models.InvoiceTax
import com.galvoto.studioapi.promote.models.InvoiceAPI

class InvoiceFactory {

    companion object {

        fun initWithSafe(invoiceAPI: InvoiceAPI, url: String?): Invoice? = AnalyticsManager.runSafelyAndLog {
            initWith(invoiceAPI, url)
        }

        /**
         * Missing numbers become 0 first. Then every amount is divided by 100.0 and every
         * timestamp is multiplied by 1000, so a total of 1999 becomes 19.99 and a date of 60
         * becomes 60000. A missing currency becomes "USD", and a missing id or customerId becomes
         * an empty string.
         */
        fun initWith(invoiceAPI: InvoiceAPI, url: String?) = Invoice(
                id = invoiceAPI.id ?: "",
                date = (invoiceAPI.date ?: 0L) * 1000,
                total = (invoiceAPI.total ?: 0.0) / 100.0,
                currencyCode = invoiceAPI.currencyCode ?: "USD",
                customerId = invoiceAPI.customerId ?: "",
                lineItems = invoiceAPI.lineItems?.map {
                    // lineItems, discounts and taxes are mapped only when present, so an absent
                    // list stays null rather than becoming empty. Inside each entry, a missing
                    // description becomes an empty string.
                    InvoiceItem(
                            dateTo = (it.dateTo ?: 0L) * 1000,
                            description = it.description ?: "",
                            amount = (it.amount ?: 0.0) / 100.0
                    )
                },
                status = invoiceAPI.status,
                amountPaid = (invoiceAPI.amountPaid ?: 0.0) / 100.0,
                amountDue = (invoiceAPI.amountDue ?: 0.0) / 100.0,
                discounts = invoiceAPI.discounts?.map {
                    Discount(
                            amount = (it.amount ?: 0.0) / 100.0,
                            description = it.description ?: ""
                    )
                },
                taxes = invoiceAPI.taxes?.map {
                    InvoiceTax(
                            amount = (it.amount ?: 0.0) / 100.0,
                            description = it.description ?: ""
                    )
                },
                subTotal = (invoiceAPI.subTotal ?: 0.0) / 100.0,
                url = url
        )

    }

}
