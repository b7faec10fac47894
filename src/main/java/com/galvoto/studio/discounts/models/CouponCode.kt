package com.galvoto.studio.discounts.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.translations.R
import com.squareup.moshi.Json

class CouponCode(

        @Json(name = "ID") var id: Int?,
        @Json(name = "coupon_code") var title: String,
        @Json(name = "never_expire") var neverExpire: Boolean,
        @Json(name = "expiration") var expiration: String?,
        @Json(name = "expiration_date") var expirationDate: String?,
        @Json(name = "isActive") var isActive: Boolean,
        @Json(name = "product_type") var productType: Int,
        @Json(name = "percent_off") var percentOff: Double,
        @Json(name = "created") var creationDate: String?,
        @Json(name = "created_timestamp") var creationTimestamp: Long?,
        @Json(name = "product_options") var licensesId: List<Int>?

) : Identifiable, Parcelable {

    /**
     * The title is read with !!, which throws if no string is present; writeToParcel always writes
     * the non-null title, so matching pairs stay consistent.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else arrayListOf<Int>().apply { repeat(parcel.readInt()){ add(parcel.readInt()) } }
    )


    override val identifier: Int get() = id ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.apply {
            // An explicit cast is needed because a mutable property cannot be smart-cast after the
            // null check.
            if (id == null) { writeInt(0) } else { writeInt(1); writeInt(id as Int) }
            writeString(title)
            writeInt(if (neverExpire) 1 else 0)
            writeString(expiration)
            writeString(expirationDate)
            writeInt(if (isActive) 1 else 0)
            writeInt(productType)
            writeDouble(percentOff)
            writeString(creationDate)
            // The timestamp is written as flag 1 followed by the long, or as a lone 0 when absent.
            if (creationTimestamp == null) { writeInt(0) } else { writeInt(1); writeLong(creationTimestamp as Long) }
            // A list [2, 5] is written as 1, 2, 2, 5, matching the constructor's flag, count and
            // element reads.
            if(licensesId == null) writeInt(0) else { writeInt(1); writeInt((licensesId as List<Int>).size); repeat((licensesId as List<Int>).size){
                writeInt((licensesId as List<Int>)[it])
            } }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels by constant name rather than by value or ordinal, so reordering the constants keeps
     * parcels readable but renaming them does not.
     */
    enum class ProductType(val value: Int) : Parcelable {

        TRACKS(0) {
            override val labelRes: Int get() = R.string.lb_tracks
        },
        SOUND_KITS(1) {
            override val labelRes: Int get() = R.string.lb_sound_kits
        },
        SERVICES(2) {
            override val labelRes: Int get() = R.string.lb_services
        };

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

        /**
         * Each constant overrides this with its own string resource for display.
         */
        abstract val labelRes: Int

        companion object CREATOR : Parcelable.Creator<ProductType> {
            override fun createFromParcel(parcel: Parcel): ProductType {
                // valueOf throws IllegalArgumentException if the name read matches no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProductType?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * A shared instance with id -1 and empty strings; because its id is not null, its
         * identifier is -1 rather than 0.
         */
        val NULL: CouponCode = CouponCode(-1, "", false, "", "", false, 0, 0.0, "", 0, listOf(0))

        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponCode> {
            override fun createFromParcel(parcel: Parcel): CouponCode {
                return CouponCode(parcel) }

            override fun newArray(size: Int): Array<CouponCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
