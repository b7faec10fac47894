/*
 * Defines the sales status filters, each carrying a wire value, a title resource and an endpoint
 * action string. As a FilterList it supplies a localized title for filter UIs. As a Parcelable it
 * travels by its enum name. initWith turns an incoming value string back into a status and falls
 * back to ALL for null or unknown input.
 */
package com.galvoto.transactions.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.models.interfaces.FilterList
import com.galvoto.translations.R
import java.util.Locale

enum class StatusType(val value: String) : Parcelable, FilterList {
    ALL("ALL"),
    COMPLETED("COMPLETED"),
    CANCELLED("VOIDED_OR_CANCELLED_OR_REFUNDED"),
    PENDING("PENDING"),
    ABANDONED_CART("ABANDONED_CART");

    /**
     * ABANDONED_CART and PENDING both resolve to the pending label, so they read alike in the UI.
     */
    fun getTitleRes(): Int {
        return when(this) {
            ALL -> R.string.lb_all
            COMPLETED -> R.string.lb_completed
            CANCELLED -> R.string.lb_canceled
            ABANDONED_CART -> R.string.lb_pending
            PENDING -> R.string.lb_pending
        }
    }

    override fun getTitle(context: Context): String {
        return getTitleRes().idToString(context)
    }

    fun getTransactionsTitle(context: Context?): String {
        // Joins the status title and the sales label with a space. The label is lowercased with
        // Locale.ROOT, so the casing does not depend on the device locale.
        return String.format("%s %s", getTitleRes().idToString(context), R.string.lb_sales.idToString(context).lowercase(Locale.ROOT))
    }

    fun getEndpointAction(): String {
        return when(this) {
            StatusType.ALL -> "all"
            StatusType.COMPLETED -> "successful"
            StatusType.CANCELLED -> "cancelled"
            StatusType.PENDING -> "pending"
            StatusType.ABANDONED_CART -> "pending"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant name is written, not value. CREATOR restores the constant with valueOf, so
        // renaming a constant makes older parcels unreadable.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Matching is on value strings, so CANCELLED is found only through its full combined
         * value. Null or any unmatched string yields ALL.
         */
        fun initWith(endPoint: String?) : StatusType = when(endPoint) {
            COMPLETED.value -> COMPLETED
            CANCELLED.value -> CANCELLED
            ABANDONED_CART.value -> PENDING
            PENDING.value -> PENDING
            else -> ALL
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StatusType> = object : Parcelable.Creator<StatusType> {
            override fun createFromParcel(parcel: Parcel) = StatusType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<StatusType?> = arrayOfNulls(size)
        }
    }
}
