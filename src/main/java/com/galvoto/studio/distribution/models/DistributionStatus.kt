/*
 * Models a distribution status made of an optional store, status type, request type and error
 * message. initWith builds it from a DistributionStatusFragment, and initWithSafe runs that same
 * call through AnalyticsManager.runSafelyAndLog. The class implements Parcelable so it can be
 * passed between Android components. For that, writeToParcel and Creator.createFromParcel must
 * read and write the same fields, in the same order and with the same null flags.
 */
package com.galvoto.studio.distribution.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.DistributionStatusFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.distribution.enums.DistributionRequestType
import com.galvoto.studio.distribution.enums.DistributionStatusType

class DistributionStatus(
    val store: Store? = null,
    val statusType: DistributionStatusType? = null,
    val requestType: DistributionRequestType? = null,
    val errorMessage: String? = null
) : Parcelable {

    /**
     * Each nullable field is written as an int flag, 0 for null and 1 for present, followed by the
     * payload only when present. Enums are written by name, so a null status type writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (store == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            store.writeToParcel(parcel, flags)
        }
        if (statusType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(statusType.name)
        }
        if (requestType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(requestType.name)
        }
        // No flag is written here because writeString already stores a null string.
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DistributionStatus> {
        override fun createFromParcel(parcel: Parcel): DistributionStatus {
            // The constructor arguments are evaluated in order, which matches the write order.
            // Each flag decides whether a payload is read. valueOf throws if a stored name no
            // longer matches an enum constant.
            return DistributionStatus(
                if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DistributionStatusType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) DistributionRequestType.valueOf(parcel.readString()!!) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DistributionStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistributionStatus> =
            DistributionStatus.Creator()

        /**
         * The result is nullable, unlike initWith, which declares ParsingException.
         */
        fun initWithSafe(distributionStatus: DistributionStatusFragment?): DistributionStatus? {
            return AnalyticsManager.runSafelyAndLog {
                return@runSafelyAndLog initWith(distributionStatus)
            }
        }

        @Throws(ParsingException::class)
        fun initWith(distributionStatus: DistributionStatusFragment?): DistributionStatus {
            if (distributionStatus == null) {
                // Here the interpolated value is always "null", because this branch only runs for
                // a null fragment.
                throw ParsingException.decodingException("$distributionStatus", "DistributionStatusFragment is Null")
            }
            // A missing dsp passes null into Store.initWithSafe. Status and request type
            // conversion is left to the initWith of each enum.
            val store = Store.initWithSafe(distributionStatus.dsp?.distributionStoreFragment)
            val status = DistributionStatusType.initWith(distributionStatus.status)
            val requestType = DistributionRequestType.initWith(distributionStatus.requestType)
            val errorMessage = distributionStatus.errorMessage
            return DistributionStatus(store, status, requestType, errorMessage)
        }
    }
}
