/*
 * Holds a purchasable product with its items, sellers, artwork and musician, and exposes it
 * through the GalvoToTransactionItemProduct getters. It also moves between Android components as a
 * Parcelable. Instances come either from initWith, which maps an API product, or from CREATOR,
 * which rebuilds one from a parcel that writeToParcel wrote. The private parcel constructor must
 * read fields in exactly the order writeToParcel writes them, or every later field is misread.
 */
package com.galvoto.studio.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.models.images.Avatar
import com.galvoto.models.musician.Profile
import com.galvoto.models.transactions.TransactionType
import com.galvoto.studio.creation.transaction.factories.ProductSellerFactory
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.transactions.interfaces.GalvoToTransactionItemProduct
import com.galvoto.transactions.models.Merchandise
import com.galvoto.transactions.models.ProductSeller

class TransactionProduct
    (
    var id: Int,
    var title: String,
    var artwork: Avatar?,
    var productItems: List<TransactionItem>,
    var type: TransactionType,
    var sellers: List<ProductSeller>,
    var description: String?,
    var musician: Profile?,
    var sellerIdentification: Int? = null,
    var isProKit: Boolean? = null,
    var licenseId: String? = null) : Parcelable, GalvoToTransactionItemProduct {

    override fun getLicenseProductId(): String? = licenseId


    override fun getProductTitle(): String {
        return title
    }

    override fun getProductType(): TransactionType {
        return type
    }

    override fun getProductDescription(): String? {
        return description
    }

    override fun getProductSize(): Int {
        return productItems.size
    }

    override fun getProductArtWork(): Avatar? {
        return artwork
    }

    // Returns the productItems list itself, typed as the interface, so its length always equals
    // getProductSize.
    override fun getProductTransactionItems(): List<GalvoToTransactionItem> {
        return productItems
    }

    override fun getSeller(): List<ProductSeller> {
        return sellers
    }

    override fun isProKit(): Boolean {
        return false
    }

    override fun getSellerId(): Int? {
        return sellerIdentification
    }

    // Kotlin evaluates these arguments left to right, so each read consumes the parcel in
    // writeToParcel's order. For each nullable number, a marker int is read first, and the value
    // is read only when the marker is nonzero.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable<Avatar>(TransactionProduct::class.java.classLoader),
        ArrayList<TransactionItem>().apply { repeat(parcel.readInt()) { add(TransactionItem.CREATOR.createFromParcel(parcel)) } },
        TransactionType.valueOf(parcel.readString()!!),
        ArrayList<ProductSeller>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable<ProductSeller>(TransactionProduct::class.java.classLoader)) } },
        parcel.readString(),
        parcel.readParcelable(TransactionProduct::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun getProductId(): Int {
        return id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeParcelable(artwork, flags)
        parcel.writeInt(productItems.size)
        // Items are written without a class name, so the constructor must read them back with
        // TransactionItem.CREATOR, not readParcelable.
        productItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(type.name)
        // The count goes first so the reader knows how many readParcelable calls to make; an empty
        // list writes just 0.
        parcel.writeInt(sellers.size)
        sellers.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(description)
        parcel.writeParcelable(musician, flags)
        // A presence marker comes before the value: 42 writes 1 then 42, while null writes only 0.
        if (sellerIdentification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellerIdentification!!)
        }
        // true writes 1, 1; false writes 1, 0; null writes 0, so all three states survive the
        // round trip.
        if (isProKit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProKit!!) 1 else 0)
        }
        parcel.writeString(licenseId)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionProduct> = Creator()

        /**
         * Returns null when productAPI is null or TransactionType.initWith does not recognise its
         * type. Items and sellers whose mapping returns null are dropped instead of failing the
         * whole product. The orders are passed to each TransactionItem.initWith.
         */
        fun initWith(productAPI: TransactionAPI.ItemProductAPI?, orders: List<Merchandise>) : TransactionProduct? {
            return productAPI?.let { nonNull ->
                TransactionType.initWith(nonNull.type)?.let { type ->
                    TransactionProduct(
                        nonNull.id,
                        nonNull.title,
                        Avatar.initWithSafe(nonNull.artwork),
                        nonNull.productItems.mapNotNull { TransactionItem.initWith(it, orders) },
                        type,
                        nonNull.sellers.mapNotNull { ProductSellerFactory.initWith(it) },
                        nonNull.description,
                        Profile.initWith(nonNull.musician),
                        nonNull.sellerId,
                        nonNull.isProKit,
                        nonNull.licenseId
                    )
                }
            }
        }
    }

    class Creator : Parcelable.Creator<TransactionProduct> {

        override fun createFromParcel(parcel: Parcel): TransactionProduct {
            return TransactionProduct(parcel)
        }

        override fun newArray(size: Int): Array<TransactionProduct?> {
            return arrayOfNulls(size)
        }
    }

}
