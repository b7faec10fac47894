/*
 * Turns a WalletInvoiceAPI response into a WalletInvoice in three layers. The outer factory keeps
 * the download URL and hands the data block to WalletInvoiceDataFactory, which in turn maps each
 * line item through WalletInvoiceItemFactory. Fields are defaulted rather than rejected, so a null
 * data block still yields an invoice with zero amounts.
 */
package com.galvoto.studio.creation.wallet.factories

import com.galvoto.api.wallet.WalletInvoiceAPI
import com.galvoto.api.wallet.WalletInvoiceItemAPI
import com.galvoto.global.extensions.toDateServer
import com.galvoto.wallet.activity.models.WalletInvoice
import com.galvoto.wallet.activity.models.WalletInvoiceData
import com.galvoto.wallet.activity.models.WalletInvoiceItem
import com.galvoto.wallet.activity.models.WalletInvoiceStatus

class WalletInvoiceFactory {
    companion object {
        fun initWith(invoiceAPI: WalletInvoiceAPI): WalletInvoice {
            val data = WalletInvoiceDataFactory.initWith(invoiceAPI.data)
            return WalletInvoice(data, invoiceAPI.downloadUrl)
        }
    }

    class WalletInvoiceDataFactory {
        companion object {
            /**
             * When data is null, the fields default as follows: an empty id, null dates and
             * customer id, zero amounts, discount total and tax, no items, and "USD" as the
             * currency.
             */
            fun initWith(data: WalletInvoiceAPI.WalletInvoiceDataAPI?): WalletInvoiceData {
                val id = data?.id ?: ""
                val date = data?.date?.toDateServer()
                val customerId = data?.customerId
                val status = WalletInvoiceStatus.initWith(data?.status)
                val datePaid = data?.datePaid?.toDateServer()
                val subTotalValue = data?.subTotalValue ?: 0
                val totalValue = data?.totalValue ?: 0
                val amountPaidValue = data?.amountPaidValue ?: 0
                val amountDueValue = data?.amountDueValue ?: 0
                // Discounts are summed into one total, and a discount with no amount counts as
                // zero. For example, amounts 300, null and 200 give 500.
                var discountTotal = 0
                data?.discounts?.forEach {
                    discountTotal += it.amount ?: 0
                }
                val tax = data?.tax ?: 0
                val items = data?.lineItems?.map { WalletInvoiceItemFactory.initWith(it) } ?: listOf()
                val currency = data?.currency ?: "USD"

                return WalletInvoiceData(id, date, customerId, status, subTotalValue, totalValue, amountPaidValue,
                                         amountDueValue, datePaid, items, discountTotal, tax, currency)
            }
        }
    }

    class WalletInvoiceItemFactory {
        companion object {
            fun initWith(item: WalletInvoiceItemAPI?): WalletInvoiceItem {
                // A null item yields a zero amount, null dates and an empty description.
                val amount = item?.amount ?: 0
                val dateFrom = item?.dateFrom?.toDateServer()
                val dateTo = item?.dateTo?.toDateServer()
                val description = item?.description ?: ""
                return WalletInvoiceItem(amount, dateFrom, dateTo, description)
            }
        }
    }
}
