/*
 * Holds one distribution store's identity, display data and availability flags, and carries it
 * between components as a Parcelable. Instances come from a DistributionStoreFragment through
 * initWith, which throws ParsingException when a required field is missing, or through
 * initWithSafe, which routes the same parse through AnalyticsManager.runSafelyAndLog.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package com.galvoto.studio.distribution.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.DistributionStoreFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.images.Avatar
import com.galvoto.studio.creation.models.factories.images.AvatarFactory

class Store: Parcelable {
    val id: String
    val displayName: String
    /**
     * Null when the source fragment has no icon, the icon has no artworkFragment, or
     * AvatarFactory.initWithSafe yields nothing.
     */
    val icon: Avatar?
    val isAvailable: Boolean
    val isInstrumentalOnly: Boolean
    val isStreamOnly: Boolean
    /**
     * False whenever the source fragment's enabled value is null.
     */
    val isEnabled: Boolean
    val type: String

    object Stores {
        const val SOUNDCLOUD = "35299696"
    }

    constructor(id: String, displayName: String, icon: Avatar?, isAvailable: Boolean, isInstrumentalOnly: Boolean, isStreamOnly: Boolean, isEnabled: Boolean, type: String){
        this.id = id
        this.displayName = displayName
        this.icon = icon
        this.isAvailable = isAvailable
        this.isInstrumentalOnly = isInstrumentalOnly
        this.isStreamOnly = isStreamOnly
        this.isEnabled = isEnabled
        this.type = type
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, displayName, icon, the four flags, then type. createFromParcel reads back
     * in exactly this order, so any change must be made in both places. Each flag is written as 1
     * for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeParcelable(icon, flags)
        parcel.writeInt((if (isAvailable) 1 else 0))
        parcel.writeInt((if (isInstrumentalOnly) 1 else 0))
        parcel.writeInt((if (isStreamOnly) 1 else 0))
        parcel.writeInt((if (isEnabled) 1 else 0))
        parcel.writeString(type)
    }

    class Creator: Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            // The !! reads throw NullPointerException if a string slot held null. The
            // constructor's non-null String parameters keep those slots filled when writing.
            return Store(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(Store::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()

        /**
         * Checks the fragment, id, displayName and type in that order, and the first missing one
         * throws. The icon and the flags never cause a failure.
         */
        @Throws(ParsingException::class)
        fun initWith(distributionStoreFragment: DistributionStoreFragment?): Store{
            if(distributionStoreFragment == null) throw ParsingException.decodingException(distributionStoreFragment.toString(), "DistributionStoreFragment is Null")

            val id = distributionStoreFragment.id ?: throw ParsingException.decodingException(distributionStoreFragment.toString(), "id is Null")

            val displayName = distributionStoreFragment.displayName ?: throw ParsingException.decodingException(distributionStoreFragment.toString(), "displayName is Null")

            val type = distributionStoreFragment.type ?: throw ParsingException.decodingException(distributionStoreFragment.toString(), "type is Null")

            val avatar = distributionStoreFragment.icon?.let{
                it.artworkFragment?.let {
                    AvatarFactory.initWithSafe(it)
                }
            }

            return Store(id,
                    displayName,
                    avatar,
                    distributionStoreFragment.available,
                    distributionStoreFragment.instrumentalOnly,
                    distributionStoreFragment.streamOnly,
                    distributionStoreFragment.enabled ?: false,
                    type)
        }

        /**
         * Any failure inside initWith is handled by runSafelyAndLog instead of being thrown to the
         * caller, so the result is typed nullable.
         */
        fun initWithSafe(distributionStoreFragment: DistributionStoreFragment?): Store? {
            return AnalyticsManager.runSafelyAndLog{
                initWith(distributionStoreFragment)
            }
        }
    }
}
