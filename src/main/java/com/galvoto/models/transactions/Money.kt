package com.galvoto.models.transactions

import android.os.Parcelable
import com.galvoto.api.promote.models.MoneyAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.currencyFormatter
import com.galvoto.global.extensions.toMoneyFormat
import kotlinx.parcelize.Parcelize

/**
 * An amount in a currency (ISO code).
 */
@Parcelize
class Money(var amount: Double, val currency: String) : Parcelable {

    /**
     * The amount formatted in its currency for the device locale (e.g. "$12.50"); an unknown
     * currency code falls back to the US dollar format.
     */
    val moneyFormatLabel: String
        get() = try {
            amount.currencyFormatter(currency)
        } catch (e: IllegalArgumentException) {
            amount.toMoneyFormat()
        }

    companion object {
        /**
         * Zero US dollars, for amounts the API left out.
         */
        val moneyEmpty: Money
            get() = Money(0.0, "USD")

        /**
         * Throws ParsingException when there is no amount.
         */
        @Throws(ParsingException::class)
        fun initWith(moneyAPI: MoneyAPI?): Money {
            moneyAPI ?: throw ParsingException.decodingException(moneyAPI.toString(), "moneyAPI is Null")
            return Money(moneyAPI.amount, moneyAPI.currency)
        }

        /**
         * As initWith, with moneyEmpty for a missing amount.
         */
        fun initWithNonNull(moneyAPI: MoneyAPI?): Money = moneyAPI?.let { Money(it.amount, it.currency) } ?: moneyEmpty
    }
}
