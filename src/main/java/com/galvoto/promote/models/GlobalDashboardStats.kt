/*
 * Holds dashboard totals in which every field is nullable. @Keep stops code shrinking from
 * removing or renaming the class, and because it is not a data class, equality is by reference.
 */
package com.galvoto.promote.models

import androidx.annotation.Keep
import com.galvoto.models.transactions.Money

@Keep
class GlobalDashboardStats(
    val earnings: Money?,
    val salesConversions: Int?,
    val plays: Int?,
    val impressions: Int?,
    val followersGained: Int?,
    val freeDownloads: Int?,
    val likes: Int?,
    val campaignsCreated: Int?
)
