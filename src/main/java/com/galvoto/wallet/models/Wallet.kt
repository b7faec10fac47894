/*
 * Holds the three wallet balances as Money values and sums their amounts into a total; for
 * example, 10.0 revenue, 5.0 promo and 2.5 beatcoins give 17.5. The balances are written and read
 * through a hand-written Parcelable. writeToParcel and CREATOR must keep the same order,
 * beatcoins, promo, revenue, which is also the constructor's parameter order.
 */
package com.galvoto.wallet.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.models.transactions.Money
import java.util.Currency

/**
 * The user's wallet balances: revenue (what can be withdrawn), promote credits and beatcoins.
 */
class Wallet(
    beatCoinsBalance: Money,
    val promoBalance: Money,
    val revenueBalance: Money
) : Parcelable {

    val beatcoinsBalance: Money = beatCoinsBalance

    /**
     * The sum of the three balance amounts.
     */
    val totalBalance: Double
        get() = revenueBalance.amount + promoBalance.amount + beatcoinsBalance.amount

    /**
     * Withdrawals are requested in US dollars.
     */
    val defaultCurrency: Currency
        get() = Currency.getInstance(DEFAULT_CURRENCY_CODE)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(beatcoinsBalance, flags)
        parcel.writeParcelable(promoBalance, flags)
        parcel.writeParcelable(revenueBalance, flags)
    }

    companion object {
        private const val DEFAULT_CURRENCY_CODE = "USD"

        @JvmField
        val CREATOR: Parcelable.Creator<Wallet> = object : Parcelable.Creator<Wallet> {
            // Each value is read with Money's class loader. A null in the parcel makes !! throw
            // NullPointerException instead of building a wallet with a missing balance.
            override fun createFromParcel(parcel: Parcel): Wallet = Wallet(
                parcel.readParcelable(Money::class.java.classLoader)!!,
                parcel.readParcelable(Money::class.java.classLoader)!!,
                parcel.readParcelable(Money::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<Wallet?> = arrayOfNulls(size)
        }
    }
}
