package com.galvoto.api.app.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which part of a content list to fetch; value is the "retrieve" parameter and the argument that
 * the tab fragments keep.
 */
@Parcelize
enum class RetrieveType(val value: String) : Parcelable {
    ACTIVE("active"),
    ACTIVE_RELEASES("active_releases"),
    FUTURE_RELEASES("future_releases"),
    PENDING("pending");

    companion object {
        fun initWith(value: String?): RetrieveType? = values().firstOrNull { it.value == value }
    }
}
