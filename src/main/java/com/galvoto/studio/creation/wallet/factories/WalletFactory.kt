/*
 * Builds a Wallet from a WalletFragment by converting its beatcoins, promo and revenue balance
 * sub-fragments into Money through MoneyFactory. initWith throws ParsingException on a null
 * fragment, while initWithSafe wraps it in AnalyticsManager.runSafelyAndLog and returns a nullable
 * Wallet.
 */
package com.galvoto.studio.creation.wallet.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.WalletFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory
import com.galvoto.wallet.models.Wallet

class WalletFactory {
    companion object {
        fun initWithSafe(fragment: WalletFragment?): Wallet? =
            AnalyticsManager.runSafelyAndLog { initWith(fragment) }

        fun initWith(walletFragment: WalletFragment?): Wallet {
            val fragment = walletFragment ?:
            throw ParsingException.decodingException(walletFragment.toString(), "WalletFragment is null")

            // A missing balance sub-fragment is passed on to MoneyFactory as null rather than
            // rejected here.
            val beatCoinsBalance = MoneyFactory.initWith(fragment.beatcoinsBalance?.moneyAmountFragment)
            val promoBalance = MoneyFactory.initWith(fragment.promoBalance?.moneyAmountFragment)
            val revenueBalance = MoneyFactory.initWith(fragment.revenueBalance?.moneyAmountFragment)

            return Wallet(
                beatCoinsBalance = beatCoinsBalance,
                promoBalance = promoBalance,
                revenueBalance = revenueBalance
            )
        }
    }
}
