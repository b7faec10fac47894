/*
 * Converts a nullable WalletTransactionFragment into a WalletTransaction model. A missing required
 * field throws ParsingException, while the safe variant returns a nullable result instead.
 * Enum-like fields and money amounts go through their own initWith factories, and the remaining
 * fields are copied across unchanged.
 */
package com.galvoto.studio.creation.wallet.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.WalletTransactionFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory
import com.galvoto.wallet.models.TransactionOperation
import com.galvoto.wallet.models.TransactionTarget
import com.galvoto.wallet.models.WalletTransaction
import com.galvoto.wallet.models.WalletTransactionType
import com.galvoto.wallet.models.WalletTxDescriptionType

class WalletTransactionFactory {

    companion object {
        /**
         * Nullable counterpart of initWith: the same build runs inside
         * AnalyticsManager.runSafelyAndLog, and that call's result is returned as is.
         */
        fun initWithSafe(fragment: WalletTransactionFragment?): WalletTransaction? =
            AnalyticsManager.runSafelyAndLog { initWith(fragment) }

        /**
         * The annotation declares the checked ParsingException for Java callers; Kotlin callers
         * are not forced to catch it.
         */
        @Throws(ParsingException::class)
        fun initWith(fragment: WalletTransactionFragment?): WalletTransaction {
            if (fragment == null) {
                // Here fragment is null, so fragment.toString() yields the text null through
                // Kotlin's nullable toString extension.
                throw ParsingException.decodingException(
                    fragment.toString(),
                    "WalletTransactionFragment is Null"
                )
            }

            // Only a missing id or title stops the build. retained falls back to false, and tax
            // alone goes through MoneyFactory.initWithSafe, unlike amount, fee and grossAmount.
            return WalletTransaction(
                fragment.id?.toLong() ?: throw ParsingException.decodingException(
                    fragment.toString(),
                    "ID is Null"
                ),
                fragment.title
                    ?: throw ParsingException.decodingException(fragment.toString(), "Title is Null"),
                fragment.subtitle,
                fragment.date,
                WalletTransactionType.initWith(fragment.type?.rawValue),
                TransactionOperation.initWith(fragment.operation?.rawValue),
                TransactionTarget.initWith(fragment.target?.rawValue),
                MoneyFactory.initWith(fragment.amount?.moneyAmountFragment),
                MoneyFactory.initWith(fragment.fee?.moneyAmountFragment),
                MoneyFactory.initWith(fragment.grossAmount?.moneyAmountFragment),
                MoneyFactory.initWithSafe(fragment.tax?.moneyAmountFragment),
                fragment.appTxLink,
                fragment.link,
                fragment.reference,
                ChronoUnitFactory.initWith(fragment.retentionUnit),
                fragment.retentionValue,
                fragment.retained ?: false,
                WalletTxDescriptionType.initWith(
                    fragment?.description?.name
                )
            )
        }
    }
}
