/*
 * Lists the wallet transaction kinds. Each kind carries a wire string and maps to a store
 * WalletTxType and a label string resource. initWith parses the wire string and returns null for
 * null or unknown input. Parcelling writes the constant name, which Creator reads back with
 * valueOf. The presentation members expose the label as both label and number text, with no stored
 * states.
 */
package com.galvoto.wallet.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.translations.R
import com.galvoto.wallet.store.WalletTxType

/**
 * Wallet Transaction type enum class
 * Maps each type to its store type and label
 */
enum class WalletTransactionType(val value: String) : Parcelable, MatchFilter, LabelPresentation, DrawablePresentation, StatePresentation, NumberFormatPresentation {

    BEATCOINS("BEATCOINS"),
    PROMO("PROMO"),
    REVENUE("REVENUE");

    /**
     * The when is exhaustive, so a new constant won't compile until it is mapped here and in
     * labelRes.
     */
    val walletTxType: WalletTxType
        get() = when (this) {
            BEATCOINS -> com.galvoto.wallet.store.WalletTxType.BEATCOINS
            PROMO -> com.galvoto.wallet.store.WalletTxType.PROMO
            REVENUE -> com.galvoto.wallet.store.WalletTxType.REVENUE
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WalletTransactionType> = Creator()

        /**
         * Matches on the value string, not the constant name, and is case-sensitive; "promo"
         * returns null.
         */
        fun initWith(type: String?): WalletTransactionType? {
            return when (type) {
                BEATCOINS.value -> BEATCOINS
                PROMO.value -> PROMO
                REVENUE.value -> REVENUE
                else -> null
            }
        }
    }

    class Creator : Parcelable.Creator<WalletTransactionType> {

        /**
         * Reads the name written by writeToParcel; an unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): WalletTransactionType {
            return WalletTransactionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WalletTransactionType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when the constraint is this same constant.
     */
    override fun filter(constraint: Any): Boolean {
        return constraint == this
    }

    override val labelRes: Int?
        get() = when (this) {
            BEATCOINS -> R.string.lb_beatcoins
            PROMO -> R.string.lb_promote_credits
            REVENUE -> R.string.lb_revenue
        }

    override fun getLabel(context: Context): String? {
        return labelRes.idToString(context)
    }

    /**
     * Reuses the label text, returning an empty string when no label resolves.
     */
    override fun getNumberValue(context: Context): String {
        return getLabel(context) ?: ""
    }

    /**
     * Each access returns a new empty map, so entries put into it are not kept.
     */
    override val states: MutableMap<String, DataState>
        get() = LinkedHashMap()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
