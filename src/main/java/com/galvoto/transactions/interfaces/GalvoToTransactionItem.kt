package com.galvoto.transactions.interfaces

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.images.Avatar
import com.galvoto.models.transactions.TransactionType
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

    /** The product this line sold. */
    val product: GalvoToTransactionItemProduct
    val artwork: Avatar?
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

    /**
     * The label of the item row's details line: an item with files to fetch offers their
     * download; anything else (merchandise, services, items without files) its details.
     */
    @StringRes
    fun getDetailsLabelText(type: TransactionType): Int =
        if (type != TransactionType.MERCHANDISE && links.isNotEmpty()) com.galvoto.translations.R.string.lb_download_files
        else com.galvoto.translations.R.string.lb_details

    /** The icon before the details line, matching getDetailsLabelText. */
    @DrawableRes
    fun getDetailsLabelIcon(type: TransactionType): Int =
        if (type != TransactionType.MERCHANDISE && links.isNotEmpty()) com.galvoto.designsystem.R.drawable.ic_download_01_line_24
        else com.galvoto.designsystem.R.drawable.ic_eye_visible_01_line_24
}
