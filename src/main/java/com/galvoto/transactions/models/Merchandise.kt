package com.galvoto.transactions.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A printed merchandise order of a transaction, with its fulfilment status and estimate.
 */
@Parcelize
class Merchandise(
    val printfulOrderId: Int?,
    val status: String?,
    val estimedFulfillment: String?,
    val sellerId: Int
) : Parcelable
