/*
 * Models one product in a sales breakdown, with its id, name, optional artwork, type, net amount
 * and external id, and carries it across Parcels. initWith builds it from the API product. getCopy
 * makes a new instance with the same field values.
 */
package com.galvoto.studio.sales.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.sales.models.SalesProductAPI
import com.galvoto.models.images.Avatar
import com.galvoto.models.sales.SalesProductType

class SalesProduct(
    val id: Int,
    val name: String,
    val artwork: Avatar?,
    val type: SalesProductType,
    val net: Double,
    val externalId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel format and must match createFromParcel; type travels as its
     * enum name and is restored with SalesProductType.valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeParcelable(this.artwork, flags)
        dest.writeString(this.type.name)
        dest.writeDouble(this.net)
        dest.writeString(this.externalId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesProduct> = object : Parcelable.Creator<SalesProduct> {
            override fun createFromParcel(source: Parcel): SalesProduct = SalesProduct(
                source.readInt(),
                source.readString()!!,
                source.readParcelable(SalesProduct::class.java.classLoader),
                SalesProductType.valueOf(source.readString()!!),
                source.readDouble(),
                source.readString()!!
            )

            override fun newArray(size: Int): Array<SalesProduct?> =
                arrayOfNulls(size)
        }

        /**
         * Returns null when id, name, net or externalId is missing; a missing artwork or type does
         * not return null here, because those API values go to Avatar.initWith and
         * SalesProductType.initWithUsingName unchanged.
         */
        fun initWith(salesProductAPI: SalesProductAPI): SalesProduct? {
            val id = salesProductAPI.id ?: return null
            val name = salesProductAPI.name ?: return null
            val avatar = Avatar.initWith(avatarAPI = salesProductAPI.artwork)
            val type = SalesProductType.initWithUsingName(typeName = salesProductAPI.type?.name)
            val net = salesProductAPI.net ?: return null
            val externalSourceId = salesProductAPI.externalId ?: return null

            return SalesProduct(id, name, avatar, type, net, externalSourceId)
        }

        /**
         * Makes a new instance whose artwork is the same Avatar reference, not a copy of it.
         */
        fun getCopy(salesProduct: SalesProduct): SalesProduct =
            SalesProduct(salesProduct.id, salesProduct.name, salesProduct.artwork, salesProduct.type, salesProduct.net, salesProduct.externalId)
    }
}
