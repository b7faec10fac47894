/*
 * Holds default metadata settings mapped from the API model and passes them between Android
 * components as Parcelables. initWith copies each field from DefaultMetadataAPI and converts the
 * nested publishing info through PublishingInformation.initWith, so a null stays null.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, because a
 * Parcel is read back by position, not by name. The nested PublishingInformation class and the
 * ReleasePlus enum follow the same write-then-read pattern.
 */
package com.galvoto.studio.preferences.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.preferences.models.DefaultMetadataAPI
import com.galvoto.translations.R

class DefaultMetadata(
    var primaryGenreId: Int,
    var primarySubgenreId: Int,
    var secondaryGenreId: Int,
    var primaryMoodId: Int,
    var secondaryMoodId: Int,
    var description: String,
    var publishingInfo: PublishingInformation?,
    var releasePlus: Int,
    var token: String?
) : Parcelable {

    companion object {

        /**
         * Copies fields one for one with no checks, so ids and releasePlus keep whatever values
         * the API gave.
         */
        fun initWith(defaultMetadataAPI: DefaultMetadataAPI): DefaultMetadata {
            return DefaultMetadata(
                defaultMetadataAPI.primaryGenreId,
                defaultMetadataAPI.primarySubgenreId,
                defaultMetadataAPI.secondaryGenreId,
                defaultMetadataAPI.primaryMoodId,
                defaultMetadataAPI.secondaryMoodId,
                defaultMetadataAPI.description,
                PublishingInformation.initWith(defaultMetadataAPI.publishingInfo),
                defaultMetadataAPI.releasePlus,
                defaultMetadataAPI.token,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultMetadata> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the contract with Creator.createFromParcel: five ints, description, the
     * presence flag with optional nested info, releasePlus, then token. Adding or moving a field
     * means changing both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(primaryGenreId)
        dest.writeInt(primarySubgenreId)
        dest.writeInt(secondaryGenreId)
        dest.writeInt(primaryMoodId)
        dest.writeInt(secondaryMoodId)
        dest.writeString(description)
        // A leading 0 marks missing publishing info, 1 marks that it follows
        val publishingInformation = publishingInfo
        if (publishingInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            publishingInformation.writeToParcel(dest, flags)
        }

        dest.writeInt(releasePlus)
        dest.writeString(token)
    }

    class Creator : Parcelable.Creator<DefaultMetadata> {

        /**
         * Reads in exactly the write order. The !! on description makes a parcel that holds null
         * there throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DefaultMetadata {
            return DefaultMetadata(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PublishingInformation.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DefaultMetadata?> {
            return arrayOfNulls(size)
        }
    }

    class PublishingInformation(
        var name: String,
        var rights: String
    ) : Parcelable {

        companion object {

            /**
             * Returns null when the API gave no publishing info, which leaves
             * DefaultMetadata.publishingInfo absent.
             */
            fun initWith(publishingInformationAPI: DefaultMetadataAPI.PublishingInformationAPI?): PublishingInformation? {
                return if (publishingInformationAPI != null) PublishingInformation(
                    publishingInformationAPI.name,
                    publishingInformationAPI.rights
                ) else null
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PublishingInformation> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Both strings are written unconditionally, and the reader applies !! to each, so they
         * must be non-null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(rights)
        }

        class Creator : Parcelable.Creator<PublishingInformation> {

            override fun createFromParcel(parcel: Parcel): PublishingInformation {
                return PublishingInformation(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PublishingInformation?> {
                return arrayOfNulls(size)
            }
        }

    }

    enum class ReleasePlus(val value: Int) : Parcelable {

        IMMEDIATELY(0),
        TOMORROW(1),
        DAY_AFTER_TOMORROW(2),
        ONE_WEEK_LATER(7);

        /**
         * Any value not matched by the first three branches falls to the one-week label; here that
         * is only ONE_WEEK_LATER's 7.
         */
        val labelRes: Int
            get() {
                return when (value) {
                    IMMEDIATELY.value -> R.string.lb_immediately
                    TOMORROW.value -> R.string.lb_tomorrow
                    DAY_AFTER_TOMORROW.value -> R.string.lb_day_after_tomorrow
                    else -> R.string.lb_one_week_later
                }
            }

        /**
         * Stores the constant's name rather than its value, so Creator rebuilds it with valueOf. A
         * name not in the enum makes valueOf throw IllegalArgumentException.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ReleasePlus> {
            override fun createFromParcel(parcel: Parcel): ReleasePlus {
                return ReleasePlus.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ReleasePlus?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReleasePlus> = Creator()
        }
    }
}
