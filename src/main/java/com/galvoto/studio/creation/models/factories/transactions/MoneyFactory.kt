/*
 * Builds Money values from two fragment types, a maximum daily promote budget and a money amount,
 * and needs both a non-null amount and a non-null currency raw value from each. When either is
 * missing, a ParsingException is thrown whose message names the first missing field. Only the
 * budget overload logs that exception as non-fatal before throwing. initWithSafe routes the
 * fragment overload through AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.models.factories.transactions

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.MeConfigFragment
import com.galvoto.fragment.MoneyAmountFragment
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.transactions.Money
import com.galvoto.translations.R

class MoneyFactory {
    companion object {
        /**
         * Amount is checked before currency, so a budget missing both reports "amount is null". A
         * null maxBudget also lands in that branch, with the string "null" as its payload.
         */
        fun initWith(maxBudget: MeConfigFragment.MaxPromoteDailyBudget?): Money {
            val amount = maxBudget?.amount
            return if (amount != null) {
                val currency = maxBudget?.currency?.rawValue
                if (currency != null) {
                    Money(amount, currency)
                } else {
                    val exception: ParsingException =
                        ParsingException(
                            GalvoToException.CODE_ERROR_PARSING,
                            R.string.txt_decoding_error,
                            maxBudget.toString(),
                            "currency is null"
                        )
                    // Logging happens before the throw, so the failure is recorded even when a
                    // caller catches the exception.
                    AnalyticsManager.logNonFatalException(exception)
                    throw exception
                }
            } else {
                val exception: ParsingException =
                    ParsingException(
                        GalvoToException.CODE_ERROR_PARSING,
                        R.string.txt_decoding_error,
                        maxBudget.toString(),
                        "amount is null"
                    )
                AnalyticsManager.logNonFatalException(exception)
                throw exception
            }
        }

        /**
         * How a failure from the throwing overload reaches the caller is decided by
         * runSafelyAndLog, not here.
         */
        fun initWithSafe(moneyAmountFragment: MoneyAmountFragment?): Money {
            return AnalyticsManager.runSafelyAndLog { MoneyFactory.initWith(moneyAmountFragment) }
        }

        /**
         * Validates in a fixed order: fragment, then amount, then currency. It throws a decoding
         * ParsingException at the first null and does no logging of its own.
         */
        @Throws(ParsingException::class)
        fun initWith(moneyAmountFragment: MoneyAmountFragment?): Money {
            // The shadowing val narrows the parameter to non-null. When the parameter is null, the
            // exception payload is the string "null".
            val moneyAmountFragment = moneyAmountFragment ?: throw ParsingException.decodingException(
                moneyAmountFragment.toString(),
                "MoneyAmountFragment is Null"
            )
            val amount = moneyAmountFragment.amount ?: throw ParsingException.decodingException(
                moneyAmountFragment.toString(),
                "amount is Null"
            )

            val currency =
                moneyAmountFragment.currency?.rawValue ?: throw ParsingException.decodingException(
                    moneyAmountFragment.toString(),
                    "currency is Null"
                )

            return Money(amount = amount, currency = currency)
        }
    }
}
