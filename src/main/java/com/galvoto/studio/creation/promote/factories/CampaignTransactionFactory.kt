/*
 * Converts a nullable campaign transaction fragment into a TransactionItemData. initWith requires
 * the fragment, its id and its amount, and throws ParsingException if any is missing. Currency,
 * date and status get defaults or mappings, and initWithSafe runs the same conversion inside
 * AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.promote.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.ExposedCampaignTransactionFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toYearMonthDayDate
import com.galvoto.promote.models.TransactionItemData
import com.galvoto.type.CampaignInvoiceStatus

class CampaignTransactionFactory {
    companion object {

        @Throws(ParsingException::class)
        fun initWith(
            exposedCampaignTransactionFragment: ExposedCampaignTransactionFragment?
        ): TransactionItemData {

            val transactionFragment = exposedCampaignTransactionFragment
                ?: throw ParsingException.decodingException(
                    exposedCampaignTransactionFragment.toString(),
                    "dashboardCampaignFragment is Null"
                )

            // Currency falls back to "USD" when absent. The date is parsed with toYearMonthDayDate
            // only when present and is otherwise left null.
            return TransactionItemData(
                id = transactionFragment.id
                    ?: throw ParsingException.decodingException(
                        exposedCampaignTransactionFragment.toString(),
                        "dashboardCampaignFragment.id is Null"
                    ),
                amount = transactionFragment.amount
                    ?: throw ParsingException.decodingException(
                        exposedCampaignTransactionFragment.toString(),
                        "dashboardCampaignFragment.title is Null"
                    ),
                currency = transactionFragment.currency ?: "USD",
                date = transactionFragment.date?.toYearMonthDayDate(),
                status = when(transactionFragment.status){
                    // Only a PAID status maps to the app's PAID value; any other value, including
                    // null, becomes FAILED.
                    CampaignInvoiceStatus.PAID -> com.galvoto.promote.models.CampaignInvoiceStatus.PAID
                    else -> com.galvoto.promote.models.CampaignInvoiceStatus.FAILED
                }
            )
        }

        /**
         * Takes the same argument as initWith; the result type comes from
         * AnalyticsManager.runSafelyAndLog.
         */
        fun initWithSafe(exposedCampaignTransactionFragment: ExposedCampaignTransactionFragment?) = AnalyticsManager.runSafelyAndLog {
            initWith(exposedCampaignTransactionFragment = exposedCampaignTransactionFragment)
        }
    }
}
