package com.galvoto.transactions.interfaces

import android.content.Context
import android.os.Parcelable
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.images.Avatar
import com.galvoto.transactions.models.DownloadHistory
import com.galvoto.transactions.models.Merchandise
import com.galvoto.transactions.models.Payment
import java.io.File

/**
 * One line of a transaction: the product sold, its prices and payouts, its download links and
 * their download history, and any merchandise orders.
 */
interface GalvoToTransactionItem : Parcelable {
    val itemId: Int
    val artwork: Avatar
    val title: String
    val headerSubtitle: String
    val description: String
    val history: List<DownloadHistory>
    val links: List<DownloadLink>

    /** List price, discount and sale price. */
    val prices: Triple<Double, Double, Double>
    val itemPayments: List<Payment>?
    val serviceFee: Double
    val receivedAmount: Double
    val merchandiseOrdersList: List<Merchandise>?

    /** What the collaborators were paid. */
    val collabAmount: Double

    fun getItemSubtitle(context: Context): String

    fun getDownload(context: Context?): Download?

    fun getProductType(context: Context): String

    fun getProductFileDirectory(context: Context?): File?

    fun existProductFileDirectory(context: Context?): Boolean
}
