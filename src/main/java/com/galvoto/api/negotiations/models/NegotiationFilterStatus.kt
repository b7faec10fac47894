package com.galvoto.api.negotiations.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which offers a negotiations tab lists; value is the "status" parameter.
 */
@Parcelize
enum class NegotiationFilterStatus(val value: String) : Parcelable {
    ALL("all"),
    ACTIVE("active"),
    INACTIVE("inactive")
}
