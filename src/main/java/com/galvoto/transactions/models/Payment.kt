package com.galvoto.transactions.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A payout of a transaction item to one of its sellers (the owner or a collaborator).
 */
@Parcelize
class Payment(
    val id: Int,
    val amount: Double?
) : Parcelable
