/*
 * Holds one wallet transaction and derives how it is shown: a signed, formatted amount, a colour
 * resource, a list icon picked from target and operation, and a paid or on-hold label. Retention
 * status comes first in each of these. A retained entry gets a trailing asterisk, a "retain" icon
 * whatever its operation, and the on-hold label. The object is Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order. The type, operation,
 * target, retention and description fields each carry an int presence flag ahead of their value.
 */
package com.galvoto.wallet.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.galvoto.global.R
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.transactions.Money

import java.util.Date

/**
 * Wallet transaction data model
 */
class WalletTransaction(val id: Long,
                        val title: String,
                        val subtitle: String?,
                        val date: Date?,
                        val type: WalletTransactionType?,
                        val operation: TransactionOperation?,
                        val target: TransactionTarget?,
                        val amount: Money,
                        val fee: Money?,
                        val gross: Money?,
                        val tax: Money?,
                        val appLink: String?,
                        val link: String?,
                        val reference: String?,
                        val retentionValue: ChronoType? = null,
                        val retentionUnit: Long? = null,
                        private val retained: Boolean?,
                        val walletTxDescriptionType: WalletTxDescriptionType? = null) : Parcelable, Identifiable {

    /**
     * Derived from the Long id's hashCode, which folds its high and low 32 bits together, so two
     * distinct ids can share an identifier; id 5 gives 5.
     */
    override val identifier: Int
        get() = id.hashCode()

    private val transactionAmount: String
        get() = amount.amount.toMoneyFormat()

    /**
     * A null retained flag counts as not retained.
     */
    val isRetained: Boolean
        get() = retained == true

    /**
     * With X as the formatted amount, a retained debit gives "-X*", a retained credit "X*", an
     * unretained debit "-X" and anything else "X". A null operation is treated as a credit.
     */
    val titleString: String
        get() = when {
            isRetained && operation == TransactionOperation.DEBIT -> "-%s*".format(transactionAmount)
            isRetained -> "%s*".format(transactionAmount)
            operation == TransactionOperation.DEBIT -> "-$transactionAmount"
            else -> transactionAmount
        }

    /**
     * Only DEBIT gets the negative colour; a null operation gets the positive one.
     */
    val titleTextColor: Int
        get() = if (operation == TransactionOperation.DEBIT) R.color.appNegativeColor else com.galvoto.global.R.color.appPositiveColor

    /**
     * A null target, or one not listed here, falls back to the wallet icons.
     */
    val listDrawable: Int
        get() = when (target) {
            TransactionTarget.BANK_ACCOUNT -> getBankAccountDrawable(operation)
            TransactionTarget.PAYPAL -> getPaypalDrawable(operation)
            TransactionTarget.STRIPE -> getStripeDrawable(operation)
            else -> getWalletDrawable(operation)
        }

    /**
     * Returns the resolved text rather than the resource id, so it needs a Context.
     */
    fun getPaymentStatusValue(context: Context) = if (isRetained) {
        com.galvoto.translations.R.string.lb_on_hold
    } else {
        com.galvoto.translations.R.string.lb_paid
    }.idToString(context)

    /**
     * Retention is checked before operation, so retained debits and credits share one icon; the
     * three helpers below follow the same order.
     */
    @DrawableRes
    private fun getBankAccountDrawable(operation: TransactionOperation?): Int = when {
        isRetained -> R.drawable.ic_bank_retain_40
        operation == TransactionOperation.DEBIT -> R.drawable.ic_bank_debit_40
        else -> R.drawable.ic_bank_credit_40
    }

    @DrawableRes
    private fun getPaypalDrawable(operation: TransactionOperation?): Int = when {
        isRetained -> R.drawable.ic_paypal_retain_40
        operation == TransactionOperation.DEBIT -> R.drawable.ic_paypal_debit_40
        else -> R.drawable.ic_paypal_credit_40
    }

    @DrawableRes
    private fun getStripeDrawable(operation: TransactionOperation?): Int = when {
        isRetained -> R.drawable.ic_stripe_retain_40
        operation == TransactionOperation.DEBIT -> R.drawable.ic_stripe_debit_40
        else -> R.drawable.ic_stripe_credit_40
    }

    @DrawableRes
    private fun getWalletDrawable(operation: TransactionOperation?): Int = when {
        isRetained -> R.drawable.ic_wallet_retain_40
        operation == TransactionOperation.DEBIT -> R.drawable.ic_wallet_debit_40
        else -> R.drawable.ic_wallet_credit_40
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; changing one without the other
     * misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeSerializable(date)
        // The flag 0 or 1 comes first, then the type writes its own constant name.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        // Enums are stored by name, so the reader's valueOf throws if the name no longer exists in
        // the enum.
        operation?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        target?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        // amount is non-nullable and the reader asserts it with !!, while fee, gross and tax may
        // be written as null.
        parcel.writeParcelable(amount, flags)
        parcel.writeParcelable(fee, flags)
        parcel.writeParcelable(gross, flags)
        parcel.writeParcelable(tax, flags)
        parcel.writeString(appLink)
        parcel.writeString(link)
        parcel.writeString(reference)
        retentionValue?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        retentionUnit?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // Two ints are written, a presence flag and then the value, so null, false and true stay
        // distinct after reading.
        retained?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        walletTxDescriptionType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WalletTransaction> {
        override fun createFromParcel(parcel: Parcel): WalletTransaction {
            // Arguments are read positionally in the constructor's parameter order. The title is
            // asserted non-null, and the last three flags decode retentionValue, retentionUnit and
            // retained in turn.
            val walletTransaction = WalletTransaction(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else WalletTransactionType.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TransactionOperation.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else TransactionTarget.valueOf(parcel.readString()!!),
                    parcel.readParcelable(WalletTransaction::class.java.classLoader)!!,
                    parcel.readParcelable(WalletTransaction::class.java.classLoader),
                    parcel.readParcelable(WalletTransaction::class.java.classLoader),
                    parcel.readParcelable(WalletTransaction::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ChronoType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) WalletTxDescriptionType.CREATOR.createFromParcel(parcel) else null)

            return walletTransaction
        }

        override fun newArray(size: Int): Array<WalletTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
