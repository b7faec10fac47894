/*
 * Names what a wallet transaction was for and parcels itself by its constant name, so the name
 * written must match a constant when it is read back.
 */
package com.galvoto.wallet.models

import android.os.Parcel
import android.os.Parcelable

/**
 * What a wallet transaction was for, by the backend's description name.
 */
enum class WalletTxDescriptionType : Parcelable {
    GALVOTO_PURCHASE,
    BEAT_ID,
    CHARGEBACK,
    CONTENT_ID,
    CREDIT,
    DISTRIBUTION,
    GIFT,
    INVOICE,
    MARKETPLACE_PROMO,
    MARKETPLACE_PURCHASE,
    OTHER,
    OVERDRAFT,
    PROMOTES,
    PUBLISHING,
    REFUND,
    REVERT,
    WITHDRAW;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletTxDescriptionType> = object : Parcelable.Creator<WalletTxDescriptionType> {
            // valueOf throws IllegalArgumentException for a name with no matching constant, and a
            // null string fails at !!. initWith, by contrast, returns null for an unknown or null
            // name.
            override fun createFromParcel(parcel: Parcel): WalletTxDescriptionType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<WalletTxDescriptionType?> = arrayOfNulls(size)
        }

        /**
         * Null for a null or unknown description.
         */
        fun initWith(value: String?): WalletTxDescriptionType? = values().firstOrNull { it.name == value }
    }
}
